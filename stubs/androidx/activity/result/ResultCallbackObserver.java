// Stands in for the observer of AndroidX ActivityResultRegistry.register: the callback receives
// results while the owner is started.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResultCallbackObserver implements LifecycleEventObserver {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;
    private final ActivityResultRegistry registry;
    private final String key;

    public ResultCallbackObserver(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Results that arrive while stopped are dropped here; AndroidX holds them until ON_START
        // and unregisters the key on ON_DESTROY.
        if (event == Lifecycle.Event.ON_START) {
            registry.started.put(key, this);
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.started.remove(key);
        }
    }
}
