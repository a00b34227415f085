// Stands in for material3's Text: composes a TextView showing text.
package androidx.compose.material3;

import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TextKt {
    /**
     * Only text is used; every other argument is ignored and TextView defaults apply.
     */
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        TextView view = new TextView(c.getContext());
        view.setText(text);
        c.emit(view);
    }
}
