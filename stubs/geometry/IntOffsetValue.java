// Stands in for Compose's IntOffset (boxed): x in the high 32 bits, y in the low 32 bits.
package geometry;

public final class IntOffsetValue {
    public final long packed;

    public IntOffsetValue(long packed) {
        this.packed = packed;
    }
}
