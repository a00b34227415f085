// Stands in for Compose's Column: a vertical LinearLayout holding what content emits.
package androidx.compose.foundation.layout;

import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

public final class ColumnKt {
    public static void Column(Function2 content, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        LinearLayout column = new LinearLayout(c.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        c.nest(column, () -> content.invoke(composer, 0));
    }
}
