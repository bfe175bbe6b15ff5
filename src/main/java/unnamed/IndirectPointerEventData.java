/*
 * Value wrapper around one long: equality, hash and text form all come from packedValue alone.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof IndirectPointerEventData)) {
            return false;
        }
        long value = this.packedValue;
        long otherValue = ((IndirectPointerEventData) other).packedValue;
        return value == otherValue;
    }

    public final int hashCode() {
        // Equal packedValue gives an equal hash, as equals requires.
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}
