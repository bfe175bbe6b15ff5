/*
 * Holds a rule built from a Month, a day indicator, an optional DayOfWeek, a LocalTime, an
 * end-of-day flag, a d constant and three ZoneOffsets, and converts it to and from a compact
 * binary form. The writer b packs the fields into one int: month at bit 28, day plus 32 at bit 22,
 * weekday at bit 19, time code at bit 14, d ordinal at bit 12, standard-offset code at bit 4, and
 * the before and after codes at bits 2 and 0. A value that does not fit its code is written as an
 * escape code followed by a full int. The static reader a undoes this in the same order and
 * validates the result before building the rule.
 */
package j$.time.zone;

import j$.time.DayOfWeek;
import j$.time.LocalTime;
import j$.time.Month;
import j$.time.ZoneOffset;
import j$.time.temporal.ChronoField;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;

public final class e implements Serializable {
    private static final long serialVersionUID = 6889046316657758795L;
    /**
     * Day indicator; a only accepts -28 to 31 excluding 0, and toString prints -1 as the last day
     * of the month and -3 as the last day minus 2.
     */
    public final byte b;
    /**
     * May be null; the packed form writes 0 for null, and a reads 0 back as null.
     */
    public final DayOfWeek c;
    public final boolean e;
    public final Month a_2;
    public final ZoneOffset i;
    public final ZoneOffset h;
    public final ZoneOffset g;
    public final LocalTime d_2;
    public final d f;

    public e(Month month, int dayOfMonthIndicator, DayOfWeek dayOfWeek, LocalTime time, boolean endOfDay, d timeDefinition, ZoneOffset standardOffset, ZoneOffset offsetBefore, ZoneOffset offsetAfter) {
        this.a_2 = month;
        this.b = (byte) dayOfMonthIndicator;
        this.c = dayOfWeek;
        this.d_2 = time;
        this.e = endOfDay;
        this.f = timeDefinition;
        this.g = standardOffset;
        this.h = offsetBefore;
        this.i = offsetAfter;
    }

    // Reads a rule packed into one int, followed by any values that did not fit into it.
    public static e a(DataInput in) throws IOException {
        LocalTime time;
        ZoneOffset stdOffset;
        ZoneOffset beforeOffset;
        ZoneOffset afterOffset;
        int day;
        boolean timeEndOfDay;
        // The packed int comes first, and the extra ints after it are read in the order b writes
        // them (time, standard, before, after), so both methods must change together.
        int year = in.readInt();
        // The shift is unsigned because months 8 and up set the int's sign bit, and a signed shift
        // would give a negative month.
        Month month = Month.of(year >>> 28);
        // Six bits hold the indicator plus 32, so a stored 31 comes back as -1 and a stored 33 as
        // 1.
        int dom = ((264241152 & year) >>> 22) - 32;
        int dowByte = (3670016 & year) >>> 19;
        DayOfWeek dow = dowByte == 0 ? null : DayOfWeek.of(dowByte);
        int timeByte = (507904 & year) >>> 14;
        d defn = d.values()[(12288 & year) >>> 12];
        int stdByte = (year & 4080) >>> 4;
        int beforeByte = (year & 12) >>> 2;
        int afterByte = year & 3;
        // Code 31 marks a time that is not on a whole hour; the exact seconds follow as an int and
        // are split into hours, minutes and seconds, so 5400 gives 1:30:00.
        if (timeByte == 31) {
            long secondOfDay = in.readInt();
            ChronoField.SECOND_OF_DAY.K(secondOfDay);
            int hours = (int) (secondOfDay / 3600L);
            long remainder = secondOfDay - hours * 3600;
            int minutes = (int) (remainder / 60L);
            time = LocalTime.x(hours, minutes, (int) (remainder - minutes * 60), 0);
        } else {
            // Codes 0 to 23 are whole hours; the modulo maps end-of-day code 24 to hour 0, and the
            // flag is set further down.
            int hour = timeByte % 24;
            ChronoField.HOUR_OF_DAY.K(hour);
            time = LocalTime.h_2[hour];
        }
        // 255 escapes a standard offset that is not a multiple of 900; otherwise the code is
        // value/900 + 128, so 132 decodes to 3600 and 108 to -18000.
        if (stdByte == 255) {
            stdOffset = ZoneOffset.L(in.readInt());
        } else {
            stdOffset = ZoneOffset.L((stdByte - 128) * 900);
        }
        ZoneOffset std = stdOffset;
        // Before and after are stored as 0, 1 or 2 steps of 1800 added to std.b; code 3 means the
        // full value follows as an int.
        if (beforeByte == 3) {
            beforeOffset = ZoneOffset.L(in.readInt());
        } else {
            beforeOffset = ZoneOffset.L((beforeByte * 1800) + std.b);
        }
        ZoneOffset before = beforeOffset;
        if (afterByte == 3) {
            afterOffset = ZoneOffset.L(in.readInt());
        } else {
            afterOffset = ZoneOffset.L((afterByte * 1800) + std.b);
        }
        ZoneOffset after = afterOffset;
        if (timeByte == 24) {
            day = dom;
            timeEndOfDay = true;
        } else {
            day = dom;
            timeEndOfDay = false;
        }
        Objects.requireNonNull(month, "month");
        Objects.requireNonNull(time, "time");
        Objects.requireNonNull(defn, "timeDefnition");
        // Validation runs only after every extra int has been read, so a rejected rule still
        // leaves the stream just past its record.
        if (day >= -28 && day <= 31 && day != 0) {
            if (!timeEndOfDay || time.equals(LocalTime.g)) {
                LocalTime checkedTime = time;
                if (time.d == 0) {
                    return new e(month, day, dow, checkedTime, timeEndOfDay, defn, std, before, after);
                }
                throw new IllegalArgumentException("Time's nano-of-second must be zero");
            }
            throw new IllegalArgumentException("Time must be midnight when end of day flag is true");
        }
        throw new IllegalArgumentException("Day of month indicator must be between -28 and 31 inclusive excluding zero");
    }

    /**
     * Direct deserialization is refused; writeReplace puts a Ser carrying tag 3 and this rule into
     * the stream instead.
     */
    private void readObject(ObjectInputStream s) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    private Object writeReplace() {
        return new Ser((byte) 3, this);
    }

    // Writes the rule as one packed int; values that do not fit follow as extra ints.
    public final void b(DataOutput out) throws IOException {
        int timeSecs;
        int timeByte;
        int stdByte;
        int beforeByte;
        int afterByte;
        if (this.e) {
            timeSecs = 86400;
        } else {
            timeSecs = this.d_2.R();
        }
        int stdOffset = this.g.b;
        int beforeDiff = this.h.b - stdOffset;
        int afterDiff = this.i.b - stdOffset;
        if (timeSecs % 3600 == 0) {
            if (this.e) {
                timeByte = 24;
            } else {
                timeByte = this.d_2.a_2;
            }
        } else {
            timeByte = 31;
        }
        if (stdOffset % 900 == 0) {
            stdByte = (stdOffset / 900) + 128;
        } else {
            stdByte = 255;
        }
        // Only differences of 0, 1800 or 3600 fit codes 0 to 2; for example, a before offset 3600
        // above standard is code 2, while a difference of -3600 escapes as 3.
        if (beforeDiff == 0 || beforeDiff == 1800 || beforeDiff == 3600) {
            beforeByte = beforeDiff / 1800;
        } else {
            beforeByte = 3;
        }
        if (afterDiff == 0 || afterDiff == 1800 || afterDiff == 3600) {
            afterByte = afterDiff / 1800;
        } else {
            afterByte = 3;
        }
        int dowByte = this.c == null ? 0 : this.c.getValue();
        out.writeInt((this.a_2.getValue() << 28) + ((this.b + 32) << 22) + (dowByte << 19) + (timeByte << 14) + (this.f.ordinal() << 12) + (stdByte << 4) + (beforeByte << 2) + afterByte);
        if (timeByte == 31) {
            out.writeInt(timeSecs);
        }
        if (stdByte == 255) {
            out.writeInt(stdOffset);
        }
        if (beforeByte == 3) {
            out.writeInt(this.h.b);
        }
        if (afterByte == 3) {
            out.writeInt(this.i.b);
        }
    }

    @Override
    public final boolean equals(Object otherRule) {
        if (otherRule == this) {
            return true;
        }
        if (!(otherRule instanceof e)) {
            return false;
        }
        e other = (e) otherRule;
        if (!(this.a_2 == other.a_2 && this.b == other.b && this.c == other.c && this.f == other.f && this.d_2.equals(other.d_2) && this.e == other.e && this.g.equals(other.g) && this.h.equals(other.h) && this.i.equals(other.i))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Shifts several fields into separate positions and then XORs in the three offset hashes;
        // every input is also compared by equals, so equal rules hash alike.
        return ((this.f.ordinal() + (((this.d_2.R() + (this.e ? 1 : 0)) << 15) + (this.a_2.ordinal() << 11) + ((this.b + 32) << 5) + ((this.c == null ? 7 : this.c.ordinal()) << 2))) ^ this.g.hashCode() ^ this.h.hashCode()) ^ this.i.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder("TransitionRule[");
        buf.append(this.i.b - this.h.b > 0 ? "Gap " : "Overlap ").append(this.h).append(" to ").append(this.i).append(", ");
        if (this.c != null) {
            if (this.b == -1) {
                buf.append(this.c.name()).append(" on or before last day of ").append(this.a_2.name());
            } else if (this.b < 0) {
                buf.append(this.c.name()).append(" on or before last day minus ").append((-this.b) - 1).append(" of ").append(this.a_2.name());
            } else {
                buf.append(this.c.name()).append(" on or after ").append(this.a_2.name()).append(' ').append(this.b);
            }
        } else {
            buf.append(this.a_2.name()).append(' ').append(this.b);
        }
        buf.append(" at ").append(this.e ? "24:00" : this.d_2.toString()).append(" ").append(this.f).append(", standard").append(" offset ").append(this.g).append(']');
        return buf.toString();
    }
}
