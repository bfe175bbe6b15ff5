/*
 * An immutable pair of start and end indices with value equality. The constructor passes a failure
 * to AnimationErrors.fail when start is negative or end is below start. For example, (3, 2) fails,
 * while (2, 2), an empty span, passes.
 */
package unnamed;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int i, int i2) {
        this.start = i;
        this.end = i2;
        if (!(i >= 0)) {
            AnimationErrors.fail("negative start index");
        }
        if (i2 < i) {
            AnimationErrors.fail("end index greater than start");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start || this.end != interval.end) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (start 2, end 5) hashes to 31*2+5 = 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        return HashMath.joinInts("Interval(start=", this.start, ", end=", this.end, ")");
    }
}
