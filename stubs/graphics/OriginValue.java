// Stands in for Compose's TransformOrigin (boxed): pivot fractions x and y packed as float bits.
package graphics;

import common.SingletonLists;

public final class OriginValue {
    public static final long center = SingletonLists.offsetOf(0.5f, 0.5f);
    public final long packedValue;

    public OriginValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
