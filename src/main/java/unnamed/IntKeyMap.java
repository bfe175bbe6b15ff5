/*
 * Maps int keys to objects with two parallel arrays kept in ascending key order, so put finds a
 * key or its insertion point by binary search over the first count slots. A slot whose value
 * equals ot.DELETED is reused when a new key lands on it. Whenever gcPending is set, keyAt,
 * valueAt and size call ot.gc before reading, while put calls it only when the arrays are full;
 * toString reads through size, keyAt and valueAt, so it gets the same treatment.
 */
package unnamed;

import java.util.Arrays;

public final class IntKeyMap implements Cloneable {
    public boolean gcPending;
    public int count;
    public int[] keys;
    public Object[] values;

    public IntKeyMap(int idealCapacity) {
        // Smallest allocation of the form 2^n - 12 bytes that holds 40 bytes.
        int size = 4;
        while (true) {
            if (size >= 32) {
                idealCapacity = 40;
                break;
            }
            idealCapacity = (1 << size) - 12;
            if (40 <= idealCapacity) {
                break;
            }
            size++;
        }
        // Traced: 2^4-12=4 and 2^5-12=20 are too small and 2^6-12=52 fits, so both arrays always
        // start with 13 slots.
        size = idealCapacity / 4;
        this.keys = new int[size];
        this.values = new Object[size];
    }

    @Override
    public final IntKeyMap clone() {
        try {
            Object copy = super.clone();
            IntKeyMap that = (IntKeyMap) copy;
            // The arrays are copied so the clone grows and shifts independently, but the stored
            // objects themselves are shared between both maps.
            Object keys = this.keys.clone();
            that.keys = (int[]) keys;
            Object values = this.values.clone();
            that.values = (Object[]) values;
            return that;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final int keyAt(int index) {
        if (this.gcPending) {
            ot.gc(this);
        }
        return keys[index];
    }

    public final void put(int key, Object value) {
        int i = CoroutineBuilders.binarySearch(count, key, keys);
        if (i >= 0) {
            values[i] = value;
            return;
        }

        // A miss comes back as the bitwise complement of the insertion point; complementing again
        // gives the index where the key belongs.
        i = ~i;
        if (i < count && values[i] == ot.DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }

        if (gcPending && count >= keys.length) {
            ot.gc(this);
            // The insertion point is searched again because the one above was taken before ot.gc
            // ran.
            i = ~CoroutineBuilders.binarySearch(count, key, keys);
        }

        if (count >= keys.length) {
            // Growth picks the smallest 2^n-12 byte size holding count+1 ints: at count 13 that is
            // 56 bytes, 52 is too small and 116 fits, giving 29 slots.
            int size = (count + 1) * 4;
            int shift = 4;
            while (true) {
                if (shift >= 32) {
                    break;
                }
                int candidate = (1 << shift) - 12;
                if (size <= candidate) {
                    size = candidate;
                    break;
                }
                shift++;
            }

            int newCapacity = size / 4;
            keys = Arrays.copyOf(keys, newCapacity);
            values = Arrays.copyOf(values, newCapacity);
        }

        // Moves entries i through count-1 one place right to free slot i, which keeps the keys
        // sorted.
        if (count - i != 0) {
            ArrayUtil.copyIntsInto(keys, keys, i + 1, i, count);
            ArrayUtil.copyObjectsInto(values, values, i + 1, i, count);
        }

        keys[i] = key;
        values[i] = value;
        count++;
    }

    public final int size() {
        if (gcPending) {
            ot.gc(this);
        }
        return count;
    }

    public final Object valueAt(int i) {
        if (gcPending) {
            ot.gc(this);
        }
        if (i >= values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return values[i];
    }

    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(count * 28);
        sb.append('{');
        int n = count;
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            int key = keyAt(i);
            sb.append(key);
            sb.append('=');
            Object value = valueAt(i);
            // A map stored inside itself prints as a marker instead of recursing forever.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        String s = sb.toString();
        return s;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
