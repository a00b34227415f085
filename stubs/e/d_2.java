// Stands in for the observer of AndroidX ActivityResultRegistry.register: the callback receives
// results while the owner is started.
package e;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.y_2;

public final class d_2 implements LifecycleEventObserver {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;
    private final ActivityResultRegistry registry;
    private final String key;

    public d_2(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(y_2 source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.started.put(key, this);
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.started.remove(key);
        }
    }
}
