/*
 * Shifts the drawing of an ellipsized final line. The span adds no margin; drawLeadingMargin
 * serves only as a hook to translate the canvas for that line.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.android.TextAndroidCanvas;
import androidx.compose.ui.text.android.TextLayout_androidKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline,
            int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout != null && paint != null) {
            int line = layout.getLineForOffset(start);
            // Only the layout's last line is adjusted, and only when it is ellipsized; a null
            // layout or paint skips everything.
            if (line == layout.getLineCount() - 1) {
                TextAndroidCanvas helper = TextLayout_androidKt.SharedTextAndroidCanvas;
                if (layout.getEllipsisCount(line) > 0) {
                    // Shift the ellipsized last line by its computed offset.
                    float lineStart = IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, paint);
                    // The shift is the sum of both paddings, e.g. 0 left and 14 right moves
                    // drawing 14 px to the right; a zero sum leaves the canvas untouched.
                    float width = IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, paint) + lineStart;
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
        // Zero width, so adding this span never indents text.
        return 0;
    }
}
