// Stands in for the ActivityResultLauncher that AndroidX ActivityResultRegistry.register returns
// (G1 = launch).
package e;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class e_2 {
    private final ActivityResultRegistry registry;
    private final String key;

    public e_2(ActivityResultRegistry registry, String key, ActivityResultContract contract, int variant) {
        this.registry = registry;
        this.key = key;
    }

    public void G1(Object input) {
        registry.onLaunch(key, input);
    }
}
