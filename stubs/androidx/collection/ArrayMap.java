// Stands in for androidx.collection.ArrayMap: a map made with an initial capacity.
package androidx.collection;

import java.util.HashMap;

public final class ArrayMap extends HashMap<Object, Object> {
    public ArrayMap(int capacity) {
        super(capacity);
    }
}
