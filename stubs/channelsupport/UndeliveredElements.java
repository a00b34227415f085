// Stands in for kotlinx.coroutines' callUndeliveredElementCatchingException.
package channelsupport;

import androidx.datastore.preferences.protobuf.k0_2;

import kotlin.jvm.functions.Function1;

public final class UndeliveredElements {
    // Hands element to the handler; a failure of the handler is returned wrapped (or added to previous).
    public static k0_2 callOnUndelivered(Function1 onUndelivered, Object element, k0_2 previous) {
        try {
            onUndelivered.invoke(element);
        } catch (Throwable failure) {
            if (previous == null) {
                return new k0_2("Exception in undelivered element handler for " + element, failure);
            }
            previous.addSuppressed(failure);
        }
        return previous;
    }
}
