package app.widget;

import h2.i_2;

import s.z_2;

import com.posthog.PostHog;
import com.posthog.PostHogInterface;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the result of a review request as an in_app_review event with a success flag.
 */
public final class ReviewSuccessListener implements h2.d_2, z_2 {

    @Override
    public float a(float f) {
        return f;
    }

    @Override
    public void b(i_2 task) {
        Intrinsics.checkNotNullParameter(task, "task");
        PostHogInterface analytics = PostHog.Companion;
        Boolean success = task.d();
        analytics.capture("in_app_review", null, MapsKt.mapOf(new Pair("success", success)), null, null, null, null);
    }
}
