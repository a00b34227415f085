/*
 * A one-argument change handler for per-widget settings. It first writes the new value into the
 * captured MutableState, then persists it for the widget id through CalendarSettings. Kinds 0 to 2
 * take an enum and call the matching CalendarSettings setter, kind 3 takes a Color and stores its
 * ARGB int, and every other kind takes a Boolean and delegates to onToggle, which maps the kind to
 * a preference key.
 */
package app.settings.widget;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import settings.CalendarSettings;
import settings.TextSize;
import settings.TextAlignment;
import settings.ViewScale;
import kotlin.jvm.internal.Intrinsics;
import app.util.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WidgetSettingChanged extends Lambda implements Function1 {

	public final int kind;

	public final MutableState state;

	public final CalendarSettings settings;

	public final String widgetId;

	/**
	 * widgetId goes into every key or setter call, which ties each saved value to one widget.
	 */
	public WidgetSettingChanged(MutableState mutableState, CalendarSettings calendarSettings, String str, int i) {
		super(1);
		this.kind = i;
		this.state = mutableState;
		this.settings = calendarSettings;
		this.widgetId = str;
	}

	public final void onToggle(boolean z) {
		int i = this.kind;
		String str = this.widgetId;
		CalendarSettings calendarSettings = this.settings;
		MutableState mutableState = this.state;
		// Keys by kind: 4 is separator visible, 5 align bottom, 6 show end time, 7 12-hour format,
		// 8 show location and 9 action buttons. Every other kind, including 0 to 3 if onToggle is
		// called directly, writes key_show_no_upcoming_events.
		switch (i) {
			case 4: {
				mutableState.setValue(Boolean.valueOf(z));
				// A null widgetId throws here, after the state has already changed but before any
				// key is built or saved.
				Intrinsics.checkNotNullParameter(str, "widgetId");
				String key = CalendarSettings.widgetKey("key_separator_visible", str);
				Helpers.saveBoolean(calendarSettings.preferences, key, z);
				return;
			}
			case 5: {
				mutableState.setValue(Boolean.valueOf(z));
				Intrinsics.checkNotNullParameter(str, "widgetId");
				String key = CalendarSettings.widgetKey("key_align_bottom", str);
				Helpers.saveBoolean(calendarSettings.preferences, key, z);
				return;
			}
			case 6: {
				mutableState.setValue(Boolean.valueOf(z));
				Intrinsics.checkNotNullParameter(str, "widgetId");
				String key = CalendarSettings.widgetKey("key_show_end_time", str);
				Helpers.saveBoolean(calendarSettings.preferences, key, z);
				return;
			}
			case 7: {
				mutableState.setValue(Boolean.valueOf(z));
				Intrinsics.checkNotNullParameter(str, "widgetId");
				String key = CalendarSettings.widgetKey("key_hour_format_12", str);
				Helpers.saveBoolean(calendarSettings.preferences, key, z);
				return;
			}
			case 8: {
				mutableState.setValue(Boolean.valueOf(z));
				Intrinsics.checkNotNullParameter(str, "widgetId");
				String key = CalendarSettings.widgetKey("key_show_location", str);
				Helpers.saveBoolean(calendarSettings.preferences, key, z);
				return;
			}
			case 9: {
				mutableState.setValue(Boolean.valueOf(z));
				Intrinsics.checkNotNullParameter(str, "widgetId");
				String key = CalendarSettings.widgetKey("key_show_action_buttons", str);
				Helpers.saveBoolean(calendarSettings.preferences, key, z);
				return;
			}
			default: {
				mutableState.setValue(Boolean.valueOf(z));
				Intrinsics.checkNotNullParameter(str, "widgetId");
				String key = CalendarSettings.widgetKey("key_show_no_upcoming_events", str);
				Helpers.saveBoolean(calendarSettings.preferences, key, z);
				return;
			}
		}
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		String str = this.widgetId;
		CalendarSettings calendarSettings = this.settings;
		MutableState mutableState = this.state;
		switch (this.kind) {
			case 0:
				// A value of another type fails this cast with ClassCastException before the state
				// changes.
				TextAlignment viewMode = (TextAlignment) obj;
				Intrinsics.checkNotNullParameter(viewMode, "newValue");
				mutableState.setValue(viewMode);
				calendarSettings.setViewMode(viewMode, str);
				return unit;
			case 1:
				ViewScale viewScale = (ViewScale) obj;
				Intrinsics.checkNotNullParameter(viewScale, "newValue");
				mutableState.setValue(viewScale);
				calendarSettings.setViewScale(viewScale, str);
				return unit;
			case 2:
				TextSize viewDensity = (TextSize) obj;
				Intrinsics.checkNotNullParameter(viewDensity, "newValue");
				mutableState.setValue(viewDensity);
				calendarSettings.setViewDensity(viewDensity, str);
				return unit;
			case 3: {
				// The Color's packed long is rewrapped for the state and converted by toArgb into
				// a 32-bit ARGB int, because the preference holds an int.
				long j = ((Color) obj).value;
				mutableState.setValue(new Color(j));
				Intrinsics.checkNotNullParameter(str, "widgetId");
				int argb = ColorKt.toArgb(j);
				String key = CalendarSettings.widgetKey("key_text_color", str);
				// This value is written directly with edit().putInt(...).apply() under the
				// per-widget key_text_color key, not through Helpers.saveBoolean.
				calendarSettings.preferences.edit().putInt(key, argb).apply();
				return unit;
			}
			// Kinds 4 to 9 and the default unbox the Boolean, so a null value throws
			// NullPointerException before onToggle runs.
			case 4:
				onToggle(((Boolean) obj).booleanValue());
				return unit;
			case 5:
				onToggle(((Boolean) obj).booleanValue());
				return unit;
			case 6:
				onToggle(((Boolean) obj).booleanValue());
				return unit;
			case 7:
				onToggle(((Boolean) obj).booleanValue());
				return unit;
			case 8:
				onToggle(((Boolean) obj).booleanValue());
				return unit;
			case 9:
				onToggle(((Boolean) obj).booleanValue());
				return unit;
			default:
				onToggle(((Boolean) obj).booleanValue());
				return unit;
		}
	}
}
