/*
 * Builds the permission screen's Compose content: a column holding an explanatory text and a
 * button. Pressing the button hands the activity's permission launcher a request for both calendar
 * permissions at once.
 */
package ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import app.settings.widget.ContextButtonContent;

import calendar.widget.R;

import com.galreza.calendar.activity.PermissionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * PermissionsActivity's content: why calendar access is needed, and a button that asks again.
 */
public final class ContentLambda extends Lambda implements Function2 {
    public final PermissionsActivity activity;

    public ContentLambda(int variant, PermissionsActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The column body gets its own composer as the first argument, so the text and the button
        // are emitted through it rather than through the outer composer.
        Function2 content = (column, columnChanged) -> {
            Composer c = (Composer) column;
            TextKt.Text(activity.getString(R.string.permissions_why), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            ButtonKt.Button(() -> {
                // Both permissions go in one array, so a single request asks for write and read
                // together.
                activity.permissionLauncher.launch(new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"});
                return Unit.INSTANCE;
            }, new ContextButtonContent(activity, 2), c);
            return Unit.INSTANCE;
        };
        // The body is passed as a function and runs inside the column.
        ColumnKt.Column(content, (Composer) composer);
        return Unit.INSTANCE;
    }
}
