// Stands in for Compose's SizeKt: Modifier.height.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    public static Modifier height(Modifier modifier, float height) {
        return new Modifier(height);
    }
}
