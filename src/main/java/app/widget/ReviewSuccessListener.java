/*
 * Completion callback for the review request task, which sends in_app_review with the task's
 * success flag. It also serves as an Easing curve that returns its input unchanged.
 */
package app.widget;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

import androidx.compose.animation.core.Easing;

import com.posthog.PostHog;
import com.posthog.PostHogInterface;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewSuccessListener implements OnCompleteListener, Easing {

    @Override
    public float transform(float f) {
        return f;
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        PostHogInterface analytics = PostHog.Companion;
        // Boxed so it can be stored as a value in the property map.
        Boolean success = task.isSuccessful();
        analytics.capture("in_app_review", null, MapsKt.mapOf(new Pair("success", success)), null, null, null, null);
    }
}
