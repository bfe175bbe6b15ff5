/*
 * Implements arithmetic on durations packed into a long as a magnitude shifted left one bit plus a
 * unit bit. plus adds two packed values, keeping nanosecond precision while the sum stays in the
 * nanosecond range and otherwise falling back to milliseconds or the infinite bounds. toLong
 * unpacks a value into a requested unit, mapping the two infinite markers to the extremes of long.
 */
package unnamed;

// A raw duration value keeps its unit in the lowest bit: 0 for nanoseconds, 1 for milliseconds.
public abstract class Duration implements Comparable {
    public static final IndexedCompanion Companion = new IndexedCompanion(16);
    public static final long INFINITE = SharedUtils.durationOfMillis(4611686018427387903L);
    public static final long NEG_INFINITE = SharedUtils.durationOfMillis(-4611686018427387903L);

    /**
     * Merges a millisecond part and a nanosecond part: e.g. millis 5 and nanos 2,500,000 give 2
     * whole millis, a sum of 7 ms, and the packed nanosecond value 7,500,000 << 1 = 15,000,000.
     */
    public static final long addMillisAndNanos(long millis, long nanos) {
        long nanosInMillis = nanos / 1000000;
        long resultMillis = SharedUtils.addMillis(millis, nanosInMillis);
        // Only millisecond sums in this range still fit as nanoseconds after multiplying by
        // 1,000,000 and shifting; larger ones stay in milliseconds and drop the sub-millisecond
        // remainder.
        if (-4611686018426L <= resultMillis && resultMillis < 4611686018427L) {
            int marker = DurationConstants.loaded;
            return ((resultMillis * 1000000) + (nanos - (nanosInMillis * 1000000))) << 1;
        }
        return SharedUtils.durationOfMillis(resultMillis);
    }

    public static final long plus(long value, long other) {
        int unitBit = ((int) value) & 1;
        if (unitBit == (1 & ((int) other))) {
            if (unitBit == 0) {
                long sumNanos = (value >> 1) + (other >> 1);
                if (-4611686018426999999L <= sumNanos && sumNanos < 4611686018427000000L) {
                    int marker = DurationConstants.loaded;
                    return sumNanos << 1;
                }
                // Nanosecond sums outside the range are truncated to whole milliseconds.
                return SharedUtils.durationOfMillis(sumNanos / 1000000);
            }
            long v = SharedUtils.addMillis(value >> 1, other >> 1);
            if (v != 9223372036854759646L) {
                if (v == 4611686018427387903L || v == -4611686018427387903L) {
                    return SharedUtils.durationOfMillis(v);
                }
                if (-4611686018426L <= v && v < 4611686018427L) {
                    int marker = DurationConstants.loaded;
                    return (v * 1000000) << 1;
                }
                return SharedUtils.durationOfMillis(RangeUtils.coerceIn(v, -4611686018427387903L, 4611686018427387903L));
            }
            IllegalStateHelper.fail("Summing infinite durations of different signs yields an undefined result.");
            return 0;
        } else if (unitBit == 1) {
            return addMillisAndNanos(value >> 1, other >> 1);
        } else {
            return addMillisAndNanos(other >> 1, value >> 1);
        }
    }

    public static final long toLong(long j, DurationUnit durationUnit) {
        if (j == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (j == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        // The unit bit picks the source unit before the magnitude in the upper bits is converted.
        DurationUnit durationUnit2 = (((int) j) & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
        return durationUnit.timeUnit.convert(j >> 1, durationUnit2.timeUnit);
    }
}
