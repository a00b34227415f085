package h2;

// Stands in for gms TaskCompletionSource: a is its task.
public final class j_2 {
    public final r_2 a = new r_2();
}
