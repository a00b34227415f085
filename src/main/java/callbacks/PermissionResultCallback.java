package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.galreza.calendar.activity.PermissionsActivity;
import com.galreza.calendar.widget.AgendaWidget;

import java.util.Map;

/**
 * Answer to the calendar permission request: once read and write access are both granted, the
 * widgets are redrawn with the events and the activity closes.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final PermissionsActivity activity;

    public PermissionResultCallback(int variant, PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        Map granted = (Map) result;
        if (Boolean.TRUE.equals(granted.get("android.permission.READ_CALENDAR"))
                && Boolean.TRUE.equals(granted.get("android.permission.WRITE_CALENDAR"))) {
            new AgendaWidget().refresh(activity.getApplicationContext());
            activity.finishAndRemoveTask();
        }
    }
}
