// Stands in for Compose's Size: a packed size holds the width's float bits high and the height's low.
package e0;

public final class f_2 {
    // The smaller side of the packed size.
    public static float c(long packedSize) {
        return Math.min(Float.intBitsToFloat((int) (packedSize >> 32)), Float.intBitsToFloat((int) packedSize));
    }
}
