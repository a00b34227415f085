// Stands in for kotlin.coroutines.CoroutineContext, here a context holding one exception handler.
package support;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class ContextElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    protected ContextElement() {
        super(CoroutineExceptionHandler.Key);
    }
}
