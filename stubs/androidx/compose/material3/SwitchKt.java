// Stands in for material3's Switch: an android Switch calling onCheckedChange with the new value.
package androidx.compose.material3;

import android.widget.Switch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    public static void Switch(boolean checked, Function1 onCheckedChange, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Switch view = new Switch(c.getContext());
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, value) -> onCheckedChange.invoke(value));
        c.emit(view);
    }
}
