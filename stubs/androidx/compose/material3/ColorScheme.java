// Stands in for material3's ColorScheme: only the colour the list divider reads.
package androidx.compose.material3;

public final class ColorScheme {
    public final long outlineVariant;

    public ColorScheme(long outlineVariant) {
        this.outlineVariant = outlineVariant;
    }
}
