// Stands in for Compose's Modifier: here only a height in dp.
package androidx.compose.ui;

public class Modifier {
    public static final Modifier Companion = new Modifier(0);

    public final float height;

    public Modifier(float height) {
        this.height = height;
    }
}
