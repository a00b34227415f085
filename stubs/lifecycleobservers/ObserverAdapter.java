// Stands in for the observer of LifecycleStartEffect: on start it runs the effects, whose result (a
// Function0) is the stop-or-dispose part, run on stop or when the effect is disposed.
package lifecycleobservers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ObserverAdapter implements LifecycleEventObserver {
    private final LifecycleCallbacks scope;
    private final Ref.ObjectRef effectResult;
    private final Function1 effects;
    private boolean removed;

    public ObserverAdapter(LifecycleCallbacks scope, Ref.ObjectRef effectResult, Function1 effects) {
        this.scope = scope;
        this.effectResult = effectResult;
        this.effects = effects;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (removed) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            effectResult.element = effects.invoke(scope);
        } else if (event == Lifecycle.Event.ON_STOP) {
            runStopOrDispose();
        }
    }

    // Stops listening (it is not taken off the lifecycle) and runs the pending stop part.
    public void remove() {
        removed = true;
        runStopOrDispose();
    }

    private void runStopOrDispose() {
        Object result = effectResult.element;
        effectResult.element = null;
        if (result != null) {
            ((Function0) result).invoke();
        }
    }
}
