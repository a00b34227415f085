/*
 * Reads and writes per-widget settings in the private SharedPreferences file calendar_settings.
 * Every accessor here builds its key with widgetKey, so each widget id gets its own copy of each
 * setting. Each getter supplies its own default when nothing is stored. Enum settings are stored
 * by constant name and read back with valueOf, and every setter writes through apply.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.graphics.Color;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's settings. Most of them are kept per widget, under keys built by widgetKey.
 */
public final class CalendarSettings {
    /**
     * Opened in the constructor and public, so other classes can read or edit the same file
     * directly.
     */
    public final SharedPreferences preferences;

    public CalendarSettings(Context context) {
        this.preferences = context.getSharedPreferences("calendar_settings", Context.MODE_PRIVATE);
    }

    public static String widgetKey(String key, String widgetId) {
        // For example widgetKey("key_show_location", "12") gives "key_show_location_12"; a null id
        // becomes the text "null".
        return key + "_" + widgetId;
    }

    private boolean getBoolean(String key, String id, boolean defaultValue) {
        return preferences.getBoolean(widgetKey(key, id), defaultValue);
    }

    /** The text colour, stored as an ARGB int and returned as a Compose colour. */
    public Color getColor(String id) {
        // The default 0xFFFFFFFF is opaque white in ARGB.
        int argb = preferences.getInt(widgetKey("key_text_color", id), 0xFFFFFFFF);
        // The 32 ARGB bits move into the upper half of the long and the lower half stays zero, the
        // packing Compose uses for sRGB colours; white becomes 0xFFFFFFFF00000000.
        return new Color((argb & 0xFFFFFFFFL) << 32);
    }

    public boolean getShowLocation(String id) {
        return getBoolean("key_show_location", id, false);
    }

    public boolean getShowEndTime(String id) {
        return getBoolean("key_show_end_time", id, true);
    }

    public boolean getUse12HourFormat(String id) {
        return getBoolean("key_hour_format_12", id, false);
    }

    public boolean getShowDivider(String id) {
        return getBoolean("key_separator_visible", id, true);
    }

    public boolean getAlignBottom(String id) {
        return getBoolean("key_align_bottom", id, false);
    }

    public boolean getShowActionButtons(String id) {
        return getBoolean("key_show_action_buttons", id, true);
    }

    public boolean getShowNoUpcomingEvents(String id) {
        return getBoolean("key_show_no_upcoming_events", id, true);
    }

    public ViewScale getViewScale(String id) {
        // valueOf throws IllegalArgumentException if the stored text names no constant;
        // COMFORTABLE is used only when the key is absent.
        return ViewScale.valueOf(preferences.getString(widgetKey("key_view_scale", id), ViewScale.COMFORTABLE.name()));
    }

    public void setViewScale(ViewScale viewScale, String id) {
        preferences.edit().putString(widgetKey("key_view_scale", id), viewScale.name()).apply();
    }

    public TextSize getTextSize(String id) {
        return TextSize.valueOf(preferences.getString(widgetKey("key_text_size", id), TextSize.MEDIUM.name()));
    }

    /**
     * Writes the same key_text_size key that getTextSize reads.
     */
    public void setViewDensity(TextSize textSize, String id) {
        preferences.edit().putString(widgetKey("key_text_size", id), textSize.name()).apply();
    }

    public TextAlignment getTextAlignment(String id) {
        return TextAlignment.valueOf(preferences.getString(widgetKey("key_text_alignment", id), TextAlignment.START.name()));
    }

    /**
     * Writes the same key_text_alignment key that getTextAlignment reads.
     */
    public void setViewMode(TextAlignment textAlignment, String id) {
        preferences.edit().putString(widgetKey("key_text_alignment", id), textAlignment.name()).apply();
    }

    public int getDayCount(String id) {
        return preferences.getInt(widgetKey("key_number_of_days", id), 7);
    }

    /** The ids of the chosen calendars; the fallback, or an empty set, when none are stored. */
    public Set<String> getSelectedCalendars(String id, Set<String> fallback) {
        Set<String> stored = preferences.getStringSet(widgetKey("key_selected_calendars", id), null);
        // A stored empty set is returned as it is; only an absent key falls back.
        if (stored != null) {
            return stored;
        }
        return fallback != null ? fallback : new HashSet<>();
    }

    public void setSelectedCalendars(Set<String> calendarIds, String id) {
        // apply writes to disk in the background, but the getters see the new value at once.
        preferences.edit().putStringSet(widgetKey("key_selected_calendars", id), calendarIds).apply();
    }
}
