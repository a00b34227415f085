package app.text;

import kotlin.jvm.internal.Intrinsics;

import B0.w_2;
import B0.y_2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import w2.m0_2;

/**
 * A zero-width margin span, used only to shift the canvas before an ellipsized last line is drawn.
 */
public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline,
            int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout != null && paint != null) {
            int line = layout.getLineForOffset(start);
            // Only the layout's final line is adjusted, and only when it is actually ellipsized.
            if (line == layout.getLineCount() - 1) {
                w_2 helper = y_2.a;
                if (layout.getEllipsisCount(line) > 0) {
                    // Shift the ellipsized last line by its computed offset.
                    float lineStart = m0_2.q0(layout, line, paint);
                    float width = m0_2.r0(layout, line, paint) + lineStart;
                    // A zero offset needs no translation.
                    if (width != 0.0F) {
                        Intrinsics.checkNotNull(canvas);
                        canvas.translate(width, 0.0F);
                    }
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Contributes no indent; all of the effect comes from the translation.
        return 0;
    }
}
