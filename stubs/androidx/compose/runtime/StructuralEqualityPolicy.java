// Stands in for Compose's structural equality policy: equal values are no change.
package androidx.compose.runtime;

import java.util.Objects;

public final class StructuralEqualityPolicy {
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
