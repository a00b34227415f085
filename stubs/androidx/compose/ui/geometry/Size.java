// Stands in for Compose's Size: a packed size holds the width's float bits high and the height's low.
package androidx.compose.ui.geometry;

public final class Size {
    // The smaller side of the packed size.
    public static float getMinDimension(long packedSize) {
        return Math.min(Float.intBitsToFloat((int) (packedSize >> 32)), Float.intBitsToFloat((int) packedSize));
    }
}
