// Stands in for a null check of a value that is not used further.
package helpers;

import java.util.Objects;

public final class StringHelpers {
    public static void consume(Object value) {
        Objects.requireNonNull(value);
    }
}
