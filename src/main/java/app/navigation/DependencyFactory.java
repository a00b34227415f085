package app.navigation;

import android.content.Context;

import app.settings.CalendarSettings;
import app.widget.ReviewHelper;

import com.galreza.calendar.activity.MainActivity;

/**
 * Variant 0 creates a ReviewHelper. Any other variant creates CalendarSettings.
 */
public final class DependencyFactory extends w3.i_2 implements v3.a_2 {
    public final int variant;
    public final MainActivity activity;

    public DependencyFactory(MainActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        int variant = this.variant;
        Context activity = this.activity;
        switch (variant) {
            case 0:
                {
                    // The application context lives for the whole process, so the created object
                    // holds no activity reference through this argument.
                    Context applicationContext = activity.getApplicationContext();
                    o3.i_2.k0("getApplicationContext(...)", applicationContext);
                    return new ReviewHelper(applicationContext);
                }
            default:
                {
                    Context applicationContext = activity.getApplicationContext();
                    o3.i_2.k0("getApplicationContext(...)", applicationContext);
                    return new CalendarSettings(applicationContext);
                }
        }
    }
}
