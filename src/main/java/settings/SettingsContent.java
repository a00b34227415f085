/*
 * Renders the widget settings screen inside PreferencesActivity, for the widget id carried in the
 * activity's intent.
 */
package settings;

import android.appwidget.AppWidgetManager;

import androidx.compose.runtime.Composer;

import app.settings.widget.WidgetSettingsKt;

import com.galreza.calendar.activity.PreferencesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * PreferencesActivity's content: the settings of the widget its intent names.
 */
public final class SettingsContent extends Lambda implements Function2 {
    public final PreferencesActivity activity;

    public SettingsContent(PreferencesActivity activity, int variant) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Read again on every invocation; with no extra the id is
        // AppWidgetManager.INVALID_APPWIDGET_ID, which is passed on unchanged.
        int widgetId = activity.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        WidgetSettingsKt.WidgetSettings(widgetId, null, (Composer) composer, 0, 2);
        return Unit.INSTANCE;
    }
}
