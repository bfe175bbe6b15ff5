/*
 * Value wrapper around a java.time ZoneId; toString, hashCode and equals all delegate to the
 * wrapped zone, so two wrappers are equal exactly when their zone ids are equal.
 */
package unnamed;

import java.time.ZoneId;

public class TimeZoneWrapper {
    public static final int DEFAULT_VALUE;
    public final ZoneId zoneId;

    public TimeZoneWrapper(ZoneId zoneId) {
        super();
        this.zoneId = zoneId;
    }

    public final String toString() {
        // For example, a wrapper around ZoneId.of("UTC") prints UTC.
        String string = this.zoneId.toString();
        return string;
    }

    public final int hashCode() {
        int hashCode = this.zoneId.hashCode();
        return hashCode;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            Object object = other;
            if (object instanceof TimeZoneWrapper && this.zoneId.equals(((TimeZoneWrapper) other).zoneId)) {
                return true;
            }
            return false;
        }
        return true;
    }

    static {
        DEFAULT_VALUE = 0;
        ZoneOffsetValue.Companion.getClass();
        ZoneOffsetValue zeroOffset = ZoneOffsetValue.ZERO;
        // ZoneId.of("UTC") yields a region-based id named UTC, which is a different object from
        // the fixed ZoneOffset.UTC.
        ZoneId zoneIdUTC = ZoneId.of("UTC");
        // The UTC zone is created only for its initialisation side effects.
        FixedOffsetZone utc = new FixedOffsetZone(zoneIdUTC);
    }
}
