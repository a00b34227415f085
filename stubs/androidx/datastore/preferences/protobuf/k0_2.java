// Stands in for kotlin.NoWhenBranchMatchedException and kotlinx.coroutines' UndeliveredElementException.
package androidx.datastore.preferences.protobuf;

public final class k0_2 extends RuntimeException {
    public k0_2(int variant) {
    }

    public k0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
