/*
 * Stores a map as parallel arrays: hashes holds each entry's key hash, and values holds the key
 * and value pairs in the same slot order. indexOf and indexOfNull hand a hash to
 * ArraySearch.binarySearch over the first size hashes, then scan outward through neighbouring
 * equal hashes, so entries that share a hash must sit next to each other. equals, hashCode and
 * toString read only the first size entries of both arrays.
 */
package app.collections;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleArrayMap {
    /**
     * Slot i holds the hash of the key stored at values[i << 1]; only slots below size are read.
     */
    public int[] hashes;
    // Keys and values interleaved: the key at index << 1, its value at (index << 1) + 1.
    public Object[] values;
    /**
     * Number of live entries: hashes[0..size) and values[0..2*size) are in use.
     */
    public int size;

    // Returns the index of a matching hash and key if found.
    // Otherwise, returns the complement (~) of the index after the run of equal hashes.
    public final int indexOf(int hashCode, Object foundValue) {
        int count = this.size;
        if (count == 0) {
            // An empty map gives -1, which is ~0, so the insertion point is slot 0.
            return -1;
        }
        // A negative result means no slot has this hash, so it is returned unchanged.
        int index = ArraySearch.binarySearch(count, hashCode, this.hashes);
        if (index < 0) {
            return index;
        }
        // Keys are compared with Intrinsics.areEqual, which is null-safe and otherwise uses
        // equals.
        if (Intrinsics.areEqual(foundValue, this.values[index << 1])) {
            return index;
        }
        // The probe can land anywhere inside a run of equal hashes, so both sides of it are
        // scanned.
        int firstClashIndex = index;
        // Search for a matching key after the clashing index.
        index++;
        while (index < count && this.hashes[index] == hashCode) {
            if (Intrinsics.areEqual(foundValue, this.values[index << 1])) {
                return index;
            }
            index++;
        }
        // Search for a matching key before the clashing index.
        for (int i = firstClashIndex - 1; i >= 0 && this.hashes[i] == hashCode; i--) {
            if (Intrinsics.areEqual(foundValue, this.values[i << 1])) {
                return i;
            }
        }
        // index now sits one past the end of the run. For example, with the run at slots 3..4 and
        // count 6, index is 5 and the result is -6.
        return ~index;
    }

    // Returns the index of a null key if found. Otherwise, returns the complement (~) of the
    // index after the run of zero hashes.
    public final int indexOfNull() {
        int count = this.size;
        if (count == 0) {
            return -1;
        }
        // A null key is looked up under hash 0, so it shares its run with any real key whose hash
        // is 0.
        int index = ArraySearch.binarySearch(count, 0, this.hashes);
        if (index < 0) {
            return index;
        }
        if (this.values[index << 1] == null) {
            return index;
        }
        // Search for a matching null after the clashing index.
        int firstClashIndex = index;
        index = firstClashIndex + 1;
        while (index < count && this.hashes[index] == 0) {
            if (this.values[index << 1] == null) {
                return index;
            }
            index++;
        }
        // Search for a matching null before the clashing index.
        int i = firstClashIndex - 1;
        while (i >= 0 && this.hashes[i] == 0) {
            if (this.values[i << 1] == null) {
                return i;
            }
            i--;
        }
        // As in indexOf, the complement of the slot after the run of zero hashes is returned.
        return ~index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // NullPointerException or ClassCastException thrown by key or value methods, or by the
        // other map, is caught, and the maps then compare unequal.
        try {
            if (o instanceof SimpleArrayMap) {
                SimpleArrayMap objectMap = (SimpleArrayMap) o;
                // Equal sizes combined with every entry here being found there means both maps
                // hold the same key set.
                if (this.size != objectMap.size) {
                    return false;
                }
                int i = 0;
                while (i < this.size) {
                    Object key = this.values[i << 1];
                    Object value = this.values[(i << 1) + 1];
                    // The key is looked up in the other map the same way its own lookups work,
                    // using the key's hashCode.
                    int index = key == null ? objectMap.indexOfNull() : objectMap.indexOf(key.hashCode(), key);
                    if (index >= 0) {
                        Object otherValue = objectMap.values[(index << 1) + 1];
                        if (value == null) {
                            // A null value matches only a null value stored under the same key in
                            // the other map.
                            if (otherValue != null || (key == null ? objectMap.indexOfNull() : objectMap.indexOf(key.hashCode(), key)) < 0) {
                                return false;
                            }
                        } else if (!Intrinsics.areEqual(value, otherValue)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                    i++;
                }
                return true;
            } else if (o instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) o;
                // For a general Map, get alone cannot tell an absent key from a null value, so
                // containsKey settles the null case below.
                if (this.size != map.size()) {
                    return false;
                }
                int i2 = 0;
                while (i2 < this.size) {
                    Object key2 = this.values[i2 << 1];
                    Object value2 = this.values[(i2 << 1) + 1];
                    Object otherValue2 = map.get(key2);
                    if (value2 == null) {
                        if (otherValue2 != null || !map.containsKey(key2)) {
                            return false;
                        }
                    } else if (!Intrinsics.areEqual(value2, otherValue2)) {
                        return false;
                    }
                    i2++;
                }
                return true;
            }
        } catch (NullPointerException ignored) {
        } catch (ClassCastException ignored2) {
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] hashes = this.hashes;
        Object[] values = this.values;
        int size = this.size;
        int hashCode = 0;
        // i walks the value slots (odd indexes), while j walks hashes in step.
        int i = 1;
        int j = 0;
        while (j < size) {
            Object obj = values[i];
            int hash = hashes[j];
            // Each entry adds the value hash XOR the stored key hash. For example, a hash of 5
            // with a value hash of 3 adds 6. When each stored hash is its key's hashCode, and 0
            // for null, this matches the sum-of-entries rule of java.util.Map.
            hashCode += (obj != null ? obj.hashCode() : 0) ^ hash;
            j++;
            i += 2;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        // The buffer starts with room for about 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i2 << 1];
            // A map stored inside itself prints as "(this Map)". Appending it directly would call
            // this toString again without end.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Map)");
            }
            sb.append('=');
            Object obj2 = this.values[(i2 << 1) + 1];
            if (obj2 != this) {
                sb.append(obj2);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
