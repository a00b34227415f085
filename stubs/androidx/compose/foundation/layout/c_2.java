// Stands in for Compose's SizeKt: Modifier.height.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static Modifier c(Modifier modifier, float height) {
        return new Modifier(height);
    }
}
