// Stands in for foundation-layout's PaddingValuesImpl: start, top, end and bottom padding in dp.
package layoutmodifiers;

import geometry.LayoutDir;

public final class PaddingInsets implements PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    // The left padding is the start one left-to-right and the end one right-to-left.
    public float leftFor(LayoutDir dir) {
        return dir == LayoutDir.Ltr ? start : end;
    }
}
