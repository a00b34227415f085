// Stands in for kotlinx.coroutines' callUndeliveredElementCatchingException.
package channelsupport;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.UndeliveredElementException;

public final class UndeliveredElements {
    // Hands element to the handler; a failure of the handler is returned wrapped (or added to previous).
    public static UndeliveredElementException callOnUndelivered(Function1 onUndelivered, Object element, UndeliveredElementException previous) {
        try {
            onUndelivered.invoke(element);
        } catch (Throwable failure) {
            if (previous == null) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, failure);
            }
            previous.addSuppressed(failure);
        }
        return previous;
    }
}
