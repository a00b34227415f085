// Stands in for androidx.activity.OnBackPressedDispatcher: a back press runs the newest enabled callback.
package activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public final class BackDispatcher {
    private static final Map<Object, BackDispatcher> OWNED = new WeakHashMap<>();
    final ArrayList<BackCallback> callbacks = new ArrayList<>();

    // The dispatcher of an activity.
    public static BackDispatcher of(Object activity) {
        return OWNED.computeIfAbsent(activity, a -> new BackDispatcher());
    }

    // The callback takes part from now until it is removed; the owner's lifecycle is not followed.
    public void addCallback(LifecycleOwner owner, BackCallback callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleBack();
                return;
            }
        }
    }
}
