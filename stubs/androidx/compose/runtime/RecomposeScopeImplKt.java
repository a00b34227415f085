// Stands in for Compose's RecomposeScopeImplKt.
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    /** This composer compares no change flags, so they pass through unchanged. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
