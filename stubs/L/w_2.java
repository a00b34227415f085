// Stands in for material3's ColorScheme: only the colour the list divider reads.
package L;

public final class w_2 {
    public final long A;

    public w_2(long A) {
        this.A = A;
    }
}
