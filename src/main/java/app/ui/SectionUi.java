/*
 * Draws the rows of a widget's settings screen and of the widget list. Each section reads its
 * initial values from CalendarSettings by widget id and keeps them in remembered state. Each
 * option picker or switch passes the chosen value to a change handler and then calls
 * promptForReview with that row's ConfigKey. picker lays out a label with the current value,
 * followed by one button per option, using drawParameterized. The calendar list is read once from
 * the calendar provider and cached with remember.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.common.SingletonLists;
import app.compose.MultiStepContinuation;
import app.settings.widget.OptionLabelResolver;
import app.settings.widget.WidgetSettingChanged;
import app.widget.ConfigKey;
import app.widget.ReviewHelper;

import calendar.widget.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.MutableIntHolder;

import settings.CalendarSettings;
import settings.TextAlignment;
import settings.TextSize;
import settings.ViewScale;

/**
 * The sections of one widget's settings screen (their first argument is that widget's id), the
 * labelled group the pickers use, and the rows of the widget list.
 */
public final class SectionUi {
    /**
     * The text colour options. Each ARGB int sits in the upper 32 bits of the long, which is the
     * layout Color uses for an sRGB value.
     */
    private static final Color[] COLORS = {new Color(0xFFFFFFFFL << 32), new Color(0xFF000000L << 32), new Color(0xFF1E88E5L << 32)};
    /**
     * The day-count picker offers exactly these values, in this order.
     */
    private static final Integer[] DAY_COUNTS = {1, 3, 7, 14, 30};
    /**
     * Converts a colour back to ARGB and prints it as eight hex digits; for example, the second
     * option gives 0xFF000000 and prints "#FF000000".
     */
    private static final Function2 COLOR_LABEL = (color, context) -> String.format("#%08X", ColorKt.toArgb(((Color) color).value));

    /** label above content, with top dp of space before and bottom dp after. */
    public static void drawParameterized(int top, int bottom, String label, Function2 content, Composer composer, int changed) {
        // The spacer, title, content and spacer are drawn in this order, so top space goes above
        // the label and bottom space below the content.
        SpacerKt.Spacer(SizeKt.height(Modifier.Companion, top), composer);
        SettingsUi.drawTitle(0, composer, label);
        content.invoke(composer, 0);
        SpacerKt.Spacer(SizeKt.height(Modifier.Companion, bottom), composer);
    }

    /** A widget list row: a button labelled with the widget; onClick opens its settings. */
    public static void drawSettings(int widgetId, Function0 onClick, Composer composer, int changed, int index) {
        // The button's label is drawn by drawIntTriple, which shows index + 1 together with the
        // widget id.
        ButtonKt.Button(onClick, (row, rowComposer, rowChanged) -> {
            SettingsUi.drawIntTriple(widgetId, index, 0, (Composer) rowComposer);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The calendars to show and the number of days. */
    public static void drawSectionPrimary(String widgetId, ReviewHelper reviewHelper, CalendarSettings settings, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // Remembered so that the provider is queried once for this position in the composition,
        // not on every recomposition.
        List<Pair<String, String>> calendars = (List) c.remember(() -> readCalendars(c.getContext()));
        // The flags follow the same order and length as calendars: flags[i] is true when calendar
        // i's id is in the stored selection.
        boolean[] checked = (boolean[]) c.remember(() -> {
            Set<String> selected = settings.getSelectedCalendars(widgetId, null);
            boolean[] flags = new boolean[calendars.size()];
            for (int i = 0; i < flags.length; i++) {
                flags[i] = selected.contains(calendars.get(i).getFirst());
            }
            return flags;
        });
        // A change stores the ids of all checked calendars.
        Function2 onEntry = (index, value) -> {
            // Updates the flag in place, then rebuilds the whole id set, so unchecking a calendar
            // drops its id. For example, with calendars ("1","Home") and ("2","Work"), flags
            // [true,false] and onEntry(1,true), the stored set becomes {"1","2"}.
            checked[(Integer) index] = (Boolean) value;
            Set<String> ids = new HashSet<>();
            for (int i = 0; i < checked.length; i++) {
                if (checked[i]) {
                    ids.add(calendars.get(i).getFirst());
                }
            }
            // The selection is saved before the review prompt is triggered.
            settings.setSelectedCalendars(ids, widgetId);
            reviewHelper.promptForReview(ConfigKey.SELECT_CALENDARS);
            return Unit.INSTANCE;
        };
        // MultiStepContinuation kind 18 receives the calendars, the flag array and onEntry to
        // build the list.
        LazyDslKt.LazyColumn(new MultiStepContinuation(calendars, checked, onEntry, 18), composer);
        // The stored day count is read only when this holder is first created; after that, the
        // picker shows the holder's value.
        MutableIntHolder days = (MutableIntHolder) c.remember(() -> new MutableIntHolder(settings.getDayCount(widgetId)));
        // The change handler, MultiStepContinuation kind 19, receives the holder, the settings and
        // the widget id.
        picker(R.string.row_number_of_days, days.getIntValue(), DAY_COUNTS, OptionLabelResolver.NUMBER_LABEL,
                new MultiStepContinuation(days, settings, widgetId, 19), reviewHelper, ConfigKey.NUMBER_DAYS, composer);
    }

    /** Text alignment, vertical spacing, font size and text colour. */
    public static void drawSectionSecondary(String widgetId, ReviewHelper reviewHelper, CalendarSettings settings, Composer composer, int changed) {
        // Each stored value is read on every call but used only the first time; afterwards the row
        // reads the remembered state, so a change shows only if it also reaches that state.
        MutableState alignment = remembered(composer, settings.getTextAlignment(widgetId));
        MutableState scale = remembered(composer, settings.getViewScale(widgetId));
        MutableState size = remembered(composer, settings.getTextSize(widgetId));
        MutableState color = remembered(composer, settings.getColor(widgetId));
        // Each WidgetSettingChanged kind picks the setting to store: 0 to 3 for the four pickers
        // here, and 4 to 10 for the switches in drawSectionTertiary.
        picker(R.string.row_text_alignment, alignment.getValue(), TextAlignment.values(), OptionLabelResolver.VIEW_MODE_LABEL,
                new WidgetSettingChanged(alignment, settings, widgetId, 0), reviewHelper, ConfigKey.TEXT_ALIGNMENT, composer);
        picker(R.string.row_vertical_spacing, scale.getValue(), ViewScale.values(), OptionLabelResolver.VIEW_SCALE_LABEL,
                new WidgetSettingChanged(scale, settings, widgetId, 1), reviewHelper, ConfigKey.VERTICAL_SPACING, composer);
        picker(R.string.row_font_size, size.getValue(), TextSize.values(), OptionLabelResolver.VIEW_DENSITY_LABEL,
                new WidgetSettingChanged(size, settings, widgetId, 2), reviewHelper, ConfigKey.FONT_SIZE, composer);
        picker(R.string.row_text_color, color.getValue(), COLORS, COLOR_LABEL,
                new WidgetSettingChanged(color, settings, widgetId, 3), reviewHelper, ConfigKey.TEXT_COLOR, composer);
    }

    /** The on/off settings. */
    public static void drawSectionTertiary(String widgetId, ReviewHelper reviewHelper, CalendarSettings settings, Composer composer, int changed) {
        Context context = ((ComposerImpl) composer).getContext();
        // Same remembered-state pattern as drawSectionSecondary, one state per on/off setting.
        MutableState divider = remembered(composer, settings.getShowDivider(widgetId));
        MutableState alignBottom = remembered(composer, settings.getAlignBottom(widgetId));
        MutableState endTime = remembered(composer, settings.getShowEndTime(widgetId));
        MutableState hour12 = remembered(composer, settings.getUse12HourFormat(widgetId));
        MutableState location = remembered(composer, settings.getShowLocation(widgetId));
        MutableState actionButtons = remembered(composer, settings.getShowActionButtons(widgetId));
        MutableState noEvents = remembered(composer, settings.getShowNoUpcomingEvents(widgetId));
        // The six draw…Row helpers differ only in the ConfigKey they pass to switchRow; for
        // example, drawStateRow uses DATE_SEPARATOR.
        SettingsUi.drawStateRow(context.getString(R.string.row_date_separator), divider, new WidgetSettingChanged(divider, settings, widgetId, 4), reviewHelper, composer, 0);
        SettingsUi.drawClickRow(context.getString(R.string.row_align_bottom), alignBottom, new WidgetSettingChanged(alignBottom, settings, widgetId, 5), reviewHelper, composer, 0);
        SettingsUi.drawStyledRow(context.getString(R.string.row_show_end_time), endTime, new WidgetSettingChanged(endTime, settings, widgetId, 6), reviewHelper, composer, 0);
        SettingsUi.drawPlainRow(context.getString(R.string.row_use_12_hour), hour12, new WidgetSettingChanged(hour12, settings, widgetId, 7), reviewHelper, composer, 0);
        SettingsUi.drawSwitchRow(context.getString(R.string.row_show_location), location, new WidgetSettingChanged(location, settings, widgetId, 8), reviewHelper, composer, 0);
        SettingsUi.drawPickerRow(context.getString(R.string.row_show_action_buttons), actionButtons, new WidgetSettingChanged(actionButtons, settings, widgetId, 9), reviewHelper, composer, 0);
        // Any kind outside 0 to 9 stores the no-upcoming-events flag.
        SettingsUi.switchRow(context.getString(R.string.row_show_no_events), noEvents, new WidgetSettingChanged(noEvents, settings, widgetId, 10), reviewHelper, ConfigKey.SHOW_NO_EVENTS_TEXT, composer);
    }

    private static MutableState remembered(Composer composer, Object initial) {
        // Structural equality means setting a value equal to the current one counts as no change.
        return (MutableState) ((ComposerImpl) composer).remember(() -> SingletonLists.mutableStateOf(initial, StructuralEqualityPolicy.INSTANCE));
    }

    /** "Label: current", then a button per option; a press goes to onChange, then to promptForReview(key). */
    private static void picker(int labelRes, Object current, Object[] options, Function2 labelOf, Function1 onChange,
            ReviewHelper reviewHelper, ConfigKey key, Composer composer) {
        Context context = ((ComposerImpl) composer).getContext();
        // The title is the label text, then ": ", then labelOf(current); the options follow with 8
        // dp of space above and below.
        drawParameterized(8, 8, context.getString(labelRes) + ": " + labelOf.invoke(current, context), (optionsComposer, optionsChanged) -> {
            // Buttons appear in array order. Each button's lambda captures its own option.
            for (Object option : options) {
                ButtonKt.Button(() -> {
                    // The change handler runs before the review prompt.
                    onChange.invoke(option);
                    reviewHelper.promptForReview(key);
                    return Unit.INSTANCE;
                }, (row, rowComposer, rowChanged) -> {
                    // labelOf must return a String here, because its result is cast before it is
                    // drawn.
                    SettingsUi.drawTitle(0, (Composer) rowComposer, (String) labelOf.invoke(option, context));
                    return Unit.INSTANCE;
                }, (Composer) optionsComposer);
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** (id, display name) of each calendar on the device. */
    private static List<Pair<String, String>> readCalendars(Context context) {
        List<Pair<String, String>> calendars = new ArrayList<>();
        // No selection or sort order is given, so every calendar the provider returns is listed,
        // in the provider's default order.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{"_id", "calendar_displayName"}, null, null, null)) {
            // query can return null; the null check then leaves the list empty, and
            // try-with-resources skips closing a null resource.
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is _id and column 1 is the display name, matching the projection order.
                calendars.add(new Pair<>(cursor.getString(0), cursor.getString(1)));
            }
        }
        return calendars;
    }
}
