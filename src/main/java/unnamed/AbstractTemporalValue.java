/*
 * Base for a date-time value that answers epoch-second conversion and temporal queries by casting
 * itself to DateTimeValue and reading its date and time fields. Any subclass that is not a
 * DateTimeValue therefore gets a ClassCastException from both methods. Queries not matched here go
 * on to the superclass.
 */
package unnamed;

public abstract class AbstractTemporalValue extends TemporalAccessorBase implements TemporalValue, Comparable {
    public AbstractTemporalValue() {
        super(0);
    }

    public final long toEpochSecond(ZoneOffsetValue offset) {
        Preconditions2.checkNotNull("offset", offset);
        DateTimeValue dateTime = (DateTimeValue) this;
        // Example: epoch day 1 at 01:00:00 with offset +3600 gives 86400 + 3600 - 3600 = 86400.
        return (dateTime.date.toEpochDay() * 86400L) + dateTime.time.toSecondOfDay() - offset.totalSeconds;
    }

    @Override
    public Object query(TemporalQueryKey query) {
        // The date is only null-checked; the chronology returned is ISO regardless of its value.
        if (query == TemporalQueryKeys.CHRONOLOGY) {
            ((DateTimeValue) this).date.getClass();
            return IsoCalendar.INSTANCE;
        } else if (query == TemporalQueryKeys.PRECISION) {
            return DateTimeUnit.NANOS;
        } else {
            if (query == TemporalQueryKeys.LOCAL_DATE) {
                return DateValue.ofEpochDay(((DateTimeValue) this).date.toEpochDay());
            }
            if (query == TemporalQueryKeys.LOCAL_TIME) {
                return ((DateTimeValue) this).time;
            }
            if (query == TemporalQueryKeys.ZONE || query == TemporalQueryKeys.ZONE_ID
                    || query == TemporalQueryKeys.OFFSET) {
                return null;
            }
            return super.query(query);
        }
    }

    public AbstractTemporalValue(int ignored) {
        super(0);
    }
}
