// Stands in for com.posthog.internal.PostHogSerializer as the batch request uses it: its Gson writes JSON.
package analytics;

import com.google.gson.Gson;
import com.posthog.internal.PostHogSerializer;

import java.io.Writer;
import java.lang.reflect.Type;

public final class JsonSerializer {
    public final Encoder encoder;

    public JsonSerializer(PostHogSerializer serializer) {
        this.encoder = new Encoder(serializer.getGson());
    }

    public static final class Encoder {
        private final Gson gson;

        Encoder(Gson gson) {
            this.gson = gson;
        }

        public void writeJson(Object value, Type type, Writer writer) {
            gson.toJson(value, type, writer);
        }
    }
}
