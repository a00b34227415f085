package app.shape;

import geometry.DensityScope;

/**
 * The size of a shape's corner, in pixels, for a shape of the given packed size.
 */
public interface CornerSize {
    float computeSize(long shapeSize, DensityScope density);
}
