// Stands in for the Compose ui-text holder of the B0.w_2 instance.
package B0;

public final class y_2 {
    public static final w_2 a = new w_2();
}
