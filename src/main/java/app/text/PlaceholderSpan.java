/*
 * Reserves an invisible slot in text: draw paints nothing. The measuring getSize records font
 * metrics from the paint, fixes the placeholder's ascent and size, and writes line metrics into
 * the caller's FontMetricsInt. The no-argument getters work only after that measuring call.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public int ascent;
    public int size;
    public boolean laidOut;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetrics = this.fontMetrics;
        if (fontMetrics == null) {
            // Reading before any measurement throws, since fontMetrics is set only in the
            // measuring getSize.
            Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
            throw null;
        }
        return fontMetrics;
    }

    public final int getSize() {
        if (!laidOut) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.".toString());
        }
        return size;
    }

    public final int getAscent() {
        if (!laidOut) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.".toString());
        }
        return ascent;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {}

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Set first so the getSize() and getAscent() calls below do not throw.
        laidOut = true;
        paint.getTextSize();
        fontMetrics = paint.getFontMetricsInt();
        // Equal values are rejected too, e.g. ascent 0 with descent 0.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.".toString());
        }
        // Ascent and size both come out as ceil(0) = 0.
        ascent = (int) (float) Math.ceil(0.0F);
        size = (int) (float) Math.ceil(0.0F);
        if (fm != null) {
            fm.ascent = getFontMetrics().ascent;
            fm.descent = getFontMetrics().descent;
            fm.leading = getFontMetrics().leading;
            // Keeps at least size pixels above the baseline; with size 0, only a positive ascent
            // is pulled down to 0.
            if (fm.ascent > -getSize()) {
                fm.ascent = -getSize();
            }
            fm.top = Math.min(getFontMetrics().top, fm.ascent);
            fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
        }
        // The returned width is the ascent, 0 here, so the span takes no horizontal space.
        return getAscent();
    }
}
