// Stands in for androidx.collection.ArrayMap: a map made with an initial capacity.
package p;

import java.util.HashMap;

public final class f_2 extends HashMap<Object, Object> {
    public f_2(int capacity) {
        super(capacity);
    }
}
