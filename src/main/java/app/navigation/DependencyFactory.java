/*
 * Creates a helper object on demand for an activity: invoke reads the variant chosen at
 * construction and builds either a ReviewHelper or a CalendarSettings from the activity's
 * application context.
 */
package app.navigation;

import android.content.Context;

import settings.CalendarSettings;
import app.widget.ReviewHelper;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactory extends Lambda implements Function0 {
    public final int variant;
    public final ComponentActivity activity;

    public DependencyFactory(ComponentActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Context activity = this.activity;
        // Only 0 selects ReviewHelper; any other value, such as 1 or -5, falls through to
        // CalendarSettings.
        switch (variant) {
            case 0:
                {
                    Context applicationContext = activity.getApplicationContext();
                    // Throws NullPointerException if the activity returns a null application
                    // context, so neither helper is ever built from null.
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    return new ReviewHelper(applicationContext);
                }
            default:
                {
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    return new CalendarSettings(applicationContext);
                }
        }
    }
}
