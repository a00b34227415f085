// Stands in for AndroidX LifecycleEventObserver: told of each lifecycle event.
package androidx.lifecycle;

public interface LifecycleEventObserver {
    void onStateChanged(y_2 source, Lifecycle.Event event);
}
