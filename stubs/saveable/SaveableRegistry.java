// Stands in for Compose's SaveableStateHolderImpl: a registry holder per key, and the values saved per key.
package saveable;

import java.util.HashMap;

public final class SaveableRegistry {
    public final HashMap<Object, ValueProvider> providers = new HashMap<>();
    public final HashMap<Object, Object> restoredValues = new HashMap<>();
}
