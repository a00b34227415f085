// Stands in for AndroidX ActivityResultRegistry as ComponentActivity has it: permission requests go to
// Activity.requestPermissions, and their answers to the callback registered for the key.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import e.d_2;

import java.util.HashMap;

public class ActivityResultRegistry {
    /** Key to its lifecycle container (e.g_2). */
    public final HashMap c = new HashMap();
    /** Key to its observer, while the owner is started. */
    public final HashMap<String, d_2> started = new HashMap<>();
    private final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
    private final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    private final Activity activity;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives key a request code of its own, once. */
    public void c(String key) {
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
        d_2 observer = started.get(requestCodeToKey.get(requestCode));
        if (observer != null) {
            observer.callback.onActivityResult(observer.contract.parseResult(resultCode, data));
        }
    }
}
