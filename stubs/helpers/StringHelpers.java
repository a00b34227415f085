// Stands in for an R8-inserted null check of a value whose use was removed.
package helpers;

import java.util.Objects;

public final class StringHelpers {
    public static void consume(Object value) {
        Objects.requireNonNull(value);
    }
}
