// Stands in for Compose ui-text's Layout.getEllipsizedLeftPadding / getEllipsizedRightPadding: how far
// a line that starts outside the layout (as a negative indent makes it) must move to come back inside.
package androidx.compose.ui.text.android.style;

import android.graphics.Paint;
import android.text.Layout;

public final class IndentationFixSpan_androidKt {
    // A line that starts left of 0 moves right by that much.
    public static float getEllipsizedLeftPadding(Layout layout, int line, Paint paint) {
        float start = layout.getPrimaryHorizontal(layout.getLineStart(line));
        return start < 0 ? -start : 0f;
    }

    // A (right-to-left) line that starts right of the width moves left by that much, given as negative.
    public static float getEllipsizedRightPadding(Layout layout, int line, Paint paint) {
        float start = layout.getPrimaryHorizontal(layout.getLineStart(line));
        return start > layout.getWidth() ? layout.getWidth() - start : 0f;
    }
}
