// Stands in for kotlinx.coroutines' Job as the scroll animation cancels it.
package tasks;

import java.util.concurrent.CancellationException;

public interface CancellableTask {
    void cancel(CancellationException cause);
}
