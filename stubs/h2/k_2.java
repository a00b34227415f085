package h2;

// Stands in for gms TaskExecutors: a is the main-thread executor.
public final class k_2 {
    public static final R1.p_2 a = new R1.p_2();
}
