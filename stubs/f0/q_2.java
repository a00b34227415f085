package f0;

/**
 * Stand-in for Compose's Color as a boxed value: an sRGB colour packs its ARGB int in the high 32 bits.
 */
public final class q_2 {
    public final long a;

    public q_2(long a) {
        this.a = a;
    }
}
