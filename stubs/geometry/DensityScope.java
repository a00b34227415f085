// Stands in for Compose's Density: turns dp into pixels.
package geometry;

public interface DensityScope {
    float getDensity();

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }
}
