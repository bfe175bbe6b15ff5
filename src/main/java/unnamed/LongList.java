/*
 * Growable list of primitive long values backed by an array that may be longer than size; only the
 * first size slots count. add appends and grows the array by half when it is full. equals,
 * hashCode and toString read only those first size entries, so spare capacity never changes their
 * results.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {

    public long[] values;

    public int size;

    public LongList() {
        this(16);
    }

    public LongList(int i) {
        // A capacity of zero shares EmptyLongs.EMPTY rather than allocating; the first add then
        // replaces that array with a new one.
        this.values = i == 0 ? EmptyLongs.EMPTY : new long[i];
    }

    public final void add(long j) {
        int i = this.size + 1;
        long[] jArr = this.values;
        if (jArr.length < i) {
            // Grows to max(size + 1, length * 3 / 2): a full 16-slot array becomes 24, a 0-slot
            // array becomes 1, and a 1-slot array becomes 2.
            long[] copyOf = Arrays.copyOf(jArr, Math.max(i, (jArr.length * 3) / 2));
            this.values = copyOf;
            jArr = copyOf;
        }
        int i2 = this.size;
        jArr[i2] = j;
        this.size = i2 + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongList) {
            LongList other = (LongList) obj;
            int i = other.size;
            int i2 = this.size;
            // Lists of different sizes are never equal; with equal sizes, elements are compared
            // pairwise until one differs.
            if (i == i2) {
                long[] jArr = this.values;
                long[] jArr2 = other.values;
                IndexRange range = MathUtils.until(0, i2);
                int i4 = range.first;
                int i5 = range.last;
                if (i4 <= i5) {
                    for (; jArr[i4] == jArr2[i4]; i4++) {
                        if (i4 == i5) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j;
        long[] jArr = this.values;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            j = jArr[i3];
            // Sums each element's hash times 31 with int wraparound, so order does not matter: [1,
            // 2] and [2, 1] both give (1 + 2) * 31 = 93.
            i2 += Long.hashCode(j) * 31;
        }
        return i2;
    }

    @Override
    public final String toString() {
        // Produces elements joined by ", " inside brackets, such as "[3, 7]", and "[]" when size
        // is 0.
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] jArr = this.values;
        int size = this.size;
        int i = 0;
        while (true) {
            if (i < size) {
                long value = jArr[i];
                if (i != -1) {
                    if (i != 0) {
                        sb.append((CharSequence) ", ");
                    }
                    sb.append(value);
                    i++;
                    continue;
                }
                sb.append((CharSequence) "...");
            } else {
                sb.append((CharSequence) "]");
            }
            return sb.toString();
        }
    }
}
