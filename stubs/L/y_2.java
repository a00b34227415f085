// Stands in for material3's LocalColorScheme.
package L;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class y_2 {
    /** Defaults to a grey divider colour (ARGB 0xFFCAC4D0 in the high 32 bits). */
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(() -> new w_2(0xFFCAC4D0L << 32));
}
