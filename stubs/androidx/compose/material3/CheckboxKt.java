// Stands in for material3's Checkbox: an android CheckBox calling onCheckedChange with the new value.
package androidx.compose.material3;

import android.widget.CheckBox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;

public final class CheckboxKt {
    public static void Checkbox(boolean checked, Function1 onCheckedChange, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        CheckBox view = new CheckBox(c.getContext());
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, value) -> onCheckedChange.invoke(value));
        c.emit(view);
    }
}
