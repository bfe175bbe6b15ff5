/*
 * Singleton chronology that supplies the leap-year rule.
 */
package unnamed;

import java.io.Serializable;

public final class LeapYearChronology extends ChronologyBase implements Serializable {
    public static final LeapYearChronology INSTANCE = new LeapYearChronology();

    public LeapYearChronology() {
        super(0);
    }

    /**
     * Returns INSTANCE so that deserialization never yields a second copy.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    public static boolean isLeapYear(long years) {
        // 3 & years is zero exactly when years is a multiple of 4, negatives included. For
        // example, 300 passes this test but fails the 100/400 test, while 400 is leap.
        if ((3 & years) == 0) {
            if (years % 100 != 0 || years % 400 == 0) {
                return true;
            }
        }
        return false;
    }
}
