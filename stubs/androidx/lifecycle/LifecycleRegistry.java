// Stands in for AndroidX LifecycleRegistry (d = current state): tells its observers of each event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    public Lifecycle.State d = Lifecycle.State.INITIALIZED;
    private final y_2 owner;
    private final List<Object> observers = new ArrayList<>();

    public LifecycleRegistry(y_2 owner) {
        this.owner = owner;
    }

    /** A new observer is first brought up to the current state. */
    @Override
    public void a(Object observer) {
        observers.add(observer);
        for (Event event : new Event[]{Event.ON_CREATE, Event.ON_START, Event.ON_RESUME}) {
            if (d.isAtLeast(event.target)) {
                dispatch(observer, event);
            }
        }
    }

    public void handleLifecycleEvent(Event event) {
        d = event.target;
        for (Object observer : new ArrayList<>(observers)) {
            dispatch(observer, event);
        }
    }

    private void dispatch(Object observer, Event event) {
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}
