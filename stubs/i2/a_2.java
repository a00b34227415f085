package i2;

// Stands in for the Play review library's ReviewException.
public final class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
