/*
 * Immutable map from long keys to values, held in parallel arrays sorted by key. Lookups
 * binary-search the first size keys, and put builds a new instance instead of changing this one. A
 * null value marks a removed slot, and put leaves such slots out of its copy.
 */
package unnamed;

public final class LongSparseMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongSparseMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final int indexOfKey(long key) {
        // When several keys are present, a hit returns its index and a miss returns -(insertion
        // point + 1). Searching 5 in [2, 4, 8] moves low to 2, then high to 1, and returns -3.
        int high = this.size - 1;
        if (high == -1) {
            return -1;
        } else if (high == 0) {
            long first = this.keys[0];
            return first == key ? 0 : (first > key ? -2 : -1);
        } else {
            long[] keys = this.keys;
            int low = 0;

            while (low <= high) {
                // The sum is computed before the unsigned shift, so this is (low + high) / 2
                // without a negative result on int overflow.
                int mid = low + high >>> 1;
                long diff = keys[mid] - key;
                if (diff < 0L) {
                    low = mid + 1;
                } else {
                    if (diff <= 0L) {
                        return mid;
                    }

                    high = mid - 1;
                }
            }

            return -(low + 1);
        }
    }

    // Returns a new map holding the non-null entries of this one plus the given entry, kept in key order.
    public final LongSparseMap put(long key, Object value) {
        Object[] values = this.values;
        int nonNull = 0;

        // Counts the non-null values across the whole values array, which fixes the size of the
        // new map.
        for (int index = 0; index < values.length; ++index) {
            Object existing = values[index];
            if (existing != null) {
                ++nonNull;
            }
        }

        int newSize = nonNull + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        int out = 0;
        int source = 0;
        // More than one slot means at least one existing entry survives and must be merged in key
        // order.
        if (newSize > 1) {
            // Non-null entries are copied while their keys are not greater than key. At the first
            // larger key the new pair is written and the scan stops, leaving source on that
            // unconsumed entry.
            while (out < newSize && source < this.size) {
                long existingKey = this.keys[source];
                Object existingValue = values[source];
                if (existingKey > key) {
                    newKeys[out] = key;
                    newValues[out] = value;
                    ++out;
                    break;
                }

                if (existingValue != null) {
                    newKeys[out] = existingKey;
                    newValues[out] = existingValue;
                    ++out;
                }

                ++source;
            }

            // When no larger key was found, the new pair goes last, at index nonNull.
            if (source == this.size) {
                newKeys[nonNull] = key;
                newValues[nonNull] = value;
            } else {
                // Copies the remaining non-null entries after the new pair. Putting 4 into [1, 3,
                // 5] copies 1 and 3, writes 4 on meeting 5, then copies 5, which gives [1, 3, 4,
                // 5].
                while (out < newSize) {
                    long existingKey = this.keys[source];
                    Object existingValue = values[source];
                    if (existingValue != null) {
                        newKeys[out] = existingKey;
                        newValues[out] = existingValue;
                        ++out;
                    }

                    ++source;
                }
            }
        } else {
            // With no surviving entries, the new map holds only the new pair.
            newKeys[0] = key;
            newValues[0] = value;
        }

        return new LongSparseMap(newSize, newKeys, newValues);
    }
}
