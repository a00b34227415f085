/*
 * Records events from any request path on one loopback port, whereas PostHog serves separate
 * endpoints, and only bodies with a top-level batch array are recorded, so a single-event post is
 * answered but nothing is kept.
 */
package posthogserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Stands in for the PostHog ingestion server: accepts the client's batch posts on 127.0.0.1:18765,
// prints each event's name and properties and keeps them for tests.
public final class PostHogStubServer {
    // Each entry: {event name, its properties without PostHog's own "$" ones}.
    private static final List<Object[]> events = new ArrayList<>();
    private static HttpServer server;

    /** Starts listening on 127.0.0.1:18765, unless already started. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18765), 0);
        server.createContext("/", PostHogStubServer::handle);
        server.start();
    }

    /** Waits up to 10 s for an event of that name, removes the first one and gives its properties; null if none came. */
    public static synchronized Map<String, Object> take(String event) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            for (Iterator<Object[]> it = events.iterator(); it.hasNext(); ) {
                Object[] received = it.next();
                if (received[0].equals(event)) {
                    it.remove();
                    return (Map<String, Object>) received[1];
                }
            }
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return null;
            }
            PostHogStubServer.class.wait(left);
        }
    }

    /** Forgets every event received so far. */
    public static synchronized void clear() {
        events.clear();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        InputStream body = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = new GZIPInputStream(body);
        }
        String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        try {
            JSONArray batch = text.isEmpty() ? null : new JSONObject(text).optJSONArray("batch");
            for (int i = 0; batch != null && i < batch.length(); i++) {
                JSONObject event = batch.getJSONObject(i);
                JSONObject props = event.getJSONObject("properties");
                Map<String, Object> properties = new LinkedHashMap<>();
                for (Iterator<String> keys = props.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // Properties whose names start with $ are dropped here, while PostHog stores
                    // them with the event.
                    if (!key.startsWith("$")) {
                        properties.put(key, props.get(key));
                    }
                }
                System.out.println("PostHog event: " + event.getString("event") + " " + properties);
                synchronized (PostHogStubServer.class) {
                    events.add(new Object[]{event.getString("event"), properties});
                    PostHogStubServer.class.notifyAll();
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] answer = "{\"status\":1}".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }
}
