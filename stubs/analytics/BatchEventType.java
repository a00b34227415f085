// Stands in for the TypeToken of PostHogBatchEvent that PostHogApi's batch request serializes with.
package analytics;

import com.google.gson.reflect.TypeToken;
import com.posthog.internal.PostHogBatchEvent;

import java.lang.reflect.Type;

public final class BatchEventType extends TypeToken<PostHogBatchEvent> {
    public final Type type = getType();
}
