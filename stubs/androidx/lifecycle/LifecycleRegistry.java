// Stands in for AndroidX LifecycleRegistry: tells its observers of each event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;
    /**
     * Held strongly; AndroidX keeps the owner through a weak reference.
     */
    private final LifecycleOwner owner;
    private final List<Object> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** A new observer is first brought up to the current state. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        for (Event event : new Event[]{Event.ON_CREATE, Event.ON_START, Event.ON_RESUME}) {
            if (state.isAtLeast(event.getTargetState())) {
                dispatch(observer, event);
            }
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (Object observer : new ArrayList<>(observers)) {
            dispatch(observer, event);
        }
    }

    private void dispatch(Object observer, Event event) {
        // Only a LifecycleEventObserver receives events here; AndroidX also adapts
        // DefaultLifecycleObserver, which this stub skips.
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}
