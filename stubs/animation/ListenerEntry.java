// Stands in for AnimatedContent's transition scope: the target sizes it keeps per content key.
package animation;

import java.util.HashMap;

public final class ListenerEntry {
    public final HashMap<Object, Object> targetSizeMap = new HashMap<>();
}
