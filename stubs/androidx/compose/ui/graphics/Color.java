package androidx.compose.ui.graphics;

/**
 * Stand-in for Compose's Color as a boxed value: an sRGB colour packs its ARGB int in the high 32 bits.
 */
public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }
}
