// Stands in for SaveableStateHolderImpl's RegistryHolder: the values registered under one key.
package saveable;

import java.util.HashMap;
import java.util.Map;

public final class ValueProvider {
    public final HashMap<String, Object> values = new HashMap<>();

    // Saves the values under key; with none, the key's saved entry is dropped.
    public void saveTo(Map<Object, Object> saved, Object key) {
        if (values.isEmpty()) {
            saved.remove(key);
        } else {
            saved.put(key, new HashMap<>(values));
        }
    }
}
