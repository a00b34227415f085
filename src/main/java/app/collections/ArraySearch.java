package app.collections;

/**
 * Binary search over the first size entries of a sorted int array.
 */
public final class ArraySearch {
    private ArraySearch() {}

    // Returns an index holding value, or the complement (~) of the index where it would be inserted.
    public static int binarySearch(int size, int value, int[] array) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
