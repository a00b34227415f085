// Stands in for AndroidX ActivityResultRegistry as ComponentActivity has it: permission requests go to
// Activity.requestPermissions, and their answers to the callback registered for the key.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityResultRegistry {
    /** Key to its lifecycle container. */
    public final HashMap keyToLifecycleContainers = new HashMap();
    /** Key to its observer, while the owner is started. */
    public final HashMap<String, ResultCallbackObserver> started = new HashMap<>();
    private final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
    private final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    private final Activity activity;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives key a request code of its own, once. */
    public void registerKey(String key) {
        if (!keyToRequestCode.containsKey(key)) {
            int requestCode = keyToRequestCode.size();
            keyToRequestCode.put(key, requestCode);
            requestCodeToKey.put(requestCode, key);
        }
    }

    public void onLaunch(String key, Object input) {
        activity.requestPermissions((String[]) input, keyToRequestCode.get(key));
    }

    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        ResultCallbackObserver observer = started.get(requestCodeToKey.get(requestCode));
        if (observer != null) {
            observer.callback.onActivityResult(observer.contract.parseResult(resultCode, data));
        }
    }

    /** A lifecycle and its observers. */
    public static final class LifecycleContainer {
        public final Lifecycle lifecycle;
        public final List observers = new ArrayList();

        public LifecycleContainer(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }
    }
}
