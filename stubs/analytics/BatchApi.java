// Stands in for com.posthog.internal.PostHogApi: the config its batch request reads, and its request log.
package analytics;

import com.posthog.PostHogConfig;
import com.posthog.internal.PostHogBatchEvent;
import com.posthog.internal.PostHogDateProvider;

public final class BatchApi {
    public final Config config;

    public BatchApi(PostHogConfig config) {
        this.config = new Config(config);
    }

    // Logs the request and its body when the config asks for debug output.
    public void applyKey(String url, PostHogBatchEvent batch) {
        if (config.posthog.getDebug()) {
            config.posthog.getLogger().log("Request " + url + ": " + config.posthog.getSerializer().serializeObject(batch));
        }
    }

    // The PostHogConfig parts the request reads.
    public static final class Config {
        public final PostHogConfig posthog;
        public final PostHogDateProvider dateProvider;

        Config(PostHogConfig posthog) {
            this.posthog = posthog;
            this.dateProvider = posthog.getDateProvider();
        }

        public JsonSerializer serializer() {
            return new JsonSerializer(posthog.getSerializer());
        }
    }
}
