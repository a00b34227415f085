/*
 * Gives a corner size as a percent of the smaller side of the shape's Size. The percent is checked
 * against 0 to 100 when the object is built, and equality and hashing follow that percent.
 */
package app.shape;

import androidx.compose.ui.geometry.Size;

import geometry.DensityScope;

public final class RelativeCornerSize implements CornerSize {

    public final float percent;

    public RelativeCornerSize(float f) {
        this.percent = f;
        // The check runs after the field is set, and NaN passes it because both comparisons are
        // false.
        if (f < 0.0f || f > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float computeSize(long size, DensityScope density) {
        // With 25 percent and a value of 200 from Size.getMinDimension, the result is 50. Density is not used.
        return (this.percent / 100.0f) * Size.getMinDimension(size);
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare treats 0.0 and -0.0 as different and NaN as equal to itself, which stays
        // consistent with Float.hashCode.
        return this == obj || ((obj instanceof RelativeCornerSize) && Float.compare(this.percent, ((RelativeCornerSize) obj).percent) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
