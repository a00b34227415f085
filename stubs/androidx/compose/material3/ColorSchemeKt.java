// Stands in for material3's LocalColorScheme.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    /** Defaults to a grey divider colour (ARGB 0xFFCAC4D0 in the high 32 bits). */
    public static final ProvidableCompositionLocal LocalColorScheme = new ProvidableCompositionLocal(() -> new ColorScheme(0xFFCAC4D0L << 32));
}
