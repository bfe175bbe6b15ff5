/*
 * Date adjuster that moves a date to a target weekday, forward when bit 0 of relativeMode is 0 and
 * backward when it is 1. Modes 0 and 1 leave a date already on the target day unchanged, while
 * modes 2 and 3 always move at least one day. kind only records the constructor and changes
 * toString.
 */
package unnamed;

public final class DayOfWeekAdjuster implements DateAdjuster {
    public final int kind;
    public int relativeMode;
    public int dayValue;

    // 🧩 Constructor for a day of the week (kind = 3)
    public DayOfWeekAdjuster(int relativeMode, WeekDay dayOfWeek) {
        this.kind = 3;
        ComposeTextField.requireNonNull("dayOfWeek", dayOfWeek);
        this.relativeMode = relativeMode;
        this.dayValue = dayOfWeek.getValue();
    }

    public IntPair toPair() {
        return new IntPair(this.relativeMode, this.dayValue);
    }

    @Override
    public ChronoChain adjustInto(ChronoChain ef) {
        int targetDay = this.dayValue;
        int currentDay = ef.get(DateField.DAY_OF_WEEK);
        int modeFlag = this.relativeMode;

        // ✅ No adjustment needed
        if (modeFlag < 2 && currentDay == targetDay) {
            return ef;
        }

        // ✅ Forward adjustment (next)
        if ((modeFlag & 1) == 0) {
            // Example: current Wednesday (3), target Monday (1) gives diff 2 and adds 5 days, and
            // current 1, target 3 gives diff -2 and adds 2; the same day in mode 2 gives diff 0
            // and adds 7.
            int diff = currentDay - targetDay;
            int daysToAdd = diff >= 0 ? 7 - diff : -diff;
            return ef.plus(daysToAdd, DateUnit.DAYS);
        }

        // ✅ Backward adjustment (previous)
        int diff = targetDay - currentDay;
        // Example: target 1, current 3 gives diff -2 and subtracts 2 days; the same day in mode 3
        // gives diff 0 and subtracts 7.
        int daysToSubtract = diff >= 0 ? 7 - diff : -diff;
        return ef.minus(daysToSubtract, DateUnit.DAYS);
    }

    @Override
    public String toString() {
        if (this.kind != 1) {
            return super.toString(); // default for every other kind
        }
        return "<" + this.relativeMode + " " + this.dayValue + ">";
    }

    /**
     * Raw constructor that sets every field directly with no weekday check; kind 1 is the only
     * value that enables the bracketed toString.
     */
    public DayOfWeekAdjuster(int relativeMode, int dayValue, int kind) {
        this.kind = kind;
        this.relativeMode = relativeMode;
        this.dayValue = dayValue;
    }

    public DayOfWeekAdjuster() {
        this.kind = 0;
    }
}
