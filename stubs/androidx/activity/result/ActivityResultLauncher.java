// Stands in for the ActivityResultLauncher that AndroidX ActivityResultRegistry.register returns.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher {
    private final ActivityResultRegistry registry;
    private final String key;

    /**
     * Ignores contract and variant; in AndroidX, launch hands the contract to onLaunch.
     */
    public ActivityResultLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract, int variant) {
        this.registry = registry;
        this.key = key;
    }

    public void launch(Object input) {
        registry.onLaunch(key, input);
    }
}
