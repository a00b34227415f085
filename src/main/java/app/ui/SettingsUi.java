package app.ui;

import android.content.Context;

import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import app.widget.ConfigKey;
import app.widget.ReviewHelper;

import calendar.widget.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings screens' texts and on/off rows. Each row shows its label and current value; a change
 * goes to its handler and then to promptForReview with the row's ConfigKey.
 */
public final class SettingsUi {
    /** The value of an on/off setting as text. */
    public static void drawBoolean(boolean value, Composer composer, int changed) {
        Context context = ((ComposerImpl) composer).getContext();
        TextKt.Text(context.getString(value ? R.string.on : R.string.off), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /** The label of a widget list row: its place in the list (index from 0) and the widget id. */
    public static void drawIntTriple(int widgetId, int index, int changed, Composer composer) {
        Context context = ((ComposerImpl) composer).getContext();
        TextKt.Text(context.getString(R.string.widget_row, index + 1, widgetId), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public static void drawTitle(int changed, Composer composer, String title) {
        TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public static void drawStateRow(String label, MutableState state, Function1 onChange, ReviewHelper reviewHelper, Composer composer, int changed) {
        switchRow(label, state, onChange, reviewHelper, ConfigKey.DATE_SEPARATOR, composer);
    }

    public static void drawClickRow(String label, MutableState state, Function1 onChange, ReviewHelper reviewHelper, Composer composer, int changed) {
        switchRow(label, state, onChange, reviewHelper, ConfigKey.ALIGN_BOTTOM, composer);
    }

    public static void drawStyledRow(String label, MutableState state, Function1 onChange, ReviewHelper reviewHelper, Composer composer, int changed) {
        switchRow(label, state, onChange, reviewHelper, ConfigKey.SHOW_END_TIME, composer);
    }

    public static void drawPlainRow(String label, MutableState state, Function1 onChange, ReviewHelper reviewHelper, Composer composer, int changed) {
        switchRow(label, state, onChange, reviewHelper, ConfigKey.USE_12_HOUR, composer);
    }

    public static void drawSwitchRow(String label, MutableState state, Function1 onChange, ReviewHelper reviewHelper, Composer composer, int changed) {
        switchRow(label, state, onChange, reviewHelper, ConfigKey.SHOW_LOCATION, composer);
    }

    public static void drawPickerRow(String label, MutableState state, Function1 onChange, ReviewHelper reviewHelper, Composer composer, int changed) {
        switchRow(label, state, onChange, reviewHelper, ConfigKey.SHOW_ACTION_BUTTONS, composer);
    }

    /** The label, the value held in state, and a switch that hands a new value to onChange. */
    static void switchRow(String label, MutableState state, Function1 onChange, ReviewHelper reviewHelper, ConfigKey key, Composer composer) {
        boolean value = (Boolean) state.getValue();
        drawTitle(0, composer, label);
        drawBoolean(value, composer, 0);
        SwitchKt.Switch(value, checked -> {
            onChange.invoke(checked);
            reviewHelper.promptForReview(key);
            return Unit.INSTANCE;
        }, composer);
    }
}
