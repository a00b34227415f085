// Stands in for material3's Button: a clickable LinearLayout holding what content emits.
package androidx.compose.material3;

import android.widget.LinearLayout;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {
    private static final RowScope ROW_SCOPE = new RowScope() {
    };

    public static void Button(Function0 onClick, Function3 content, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        LinearLayout button = new LinearLayout(c.getContext());
        // Every click runs onClick; there is no enabled flag, unlike material3's Button.
        button.setOnClickListener(view -> onClick.invoke());
        c.nest(button, () -> content.invoke(ROW_SCOPE, composer, 0));
    }
}
