/*
 * Setting keys, each string sent as item_name in the update_pref event that promptForReview logs.
 * The strings are the stable values analytics sees, so renaming a constant does not change them.
 */
package app.widget;

public enum ConfigKey {
    SELECT_CALENDARS("select_calendars"),
    NUMBER_DAYS("number_of_days"),
    SHOW_END_TIME("show_end_time"),
    SHOW_ACTION_BUTTONS("show_action_buttons"),
    SHOW_NO_EVENTS_TEXT("show_no_events_text"),
    SHOW_LOCATION("show_location"),
    USE_12_HOUR("use_12_hour"),
    DATE_SEPARATOR("date_separator"),
    ALIGN_BOTTOM("align_bottom"),
    TEXT_COLOR("text_color"),
    FONT_SIZE("font_size"),
    VERTICAL_SPACING("vertical_spacing"),
    TEXT_ALIGNMENT("text_alignment"),
    OPACITY("opacity");

    public final String value;

    ConfigKey(String str) {
        this.value = str;
    }
}
