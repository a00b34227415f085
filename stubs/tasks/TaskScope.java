// Stands in for kotlinx.coroutines' CoroutineScope (served).
package tasks;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
