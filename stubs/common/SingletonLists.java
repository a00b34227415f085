// Stands in for ActivityResultLauncher's unregister and Compose's Offset(x, y).
package common;

public abstract class SingletonLists {
    public abstract void unregister();

    // Packs x's float bits into the high 32 bits and y's into the low 32 bits.
    public static long offsetOf(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
