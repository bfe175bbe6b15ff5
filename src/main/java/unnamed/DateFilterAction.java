/*
 * Runs one of three completion actions, picked by phase, on a value held in a mutable state cell.
 * Each action hands a result to onSelected before calling onComplete, so the receiver sees the
 * result before the completion signal. Phase 0 formats a held date, phase 1 forwards a held list,
 * and any other phase sends a fresh TextFieldState and then clears the cell.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class DateFilterAction implements ok1 {
    public final int phase;
    public final zk1 onSelected;
    public final ok1 onComplete;
    public final MutableStateCell valueHolder;

    @Override
    public Object a() {
        int phase = this.phase;
        ip5 unit = ip5.a;
        MutableStateCell filter = this.valueHolder;
        ok1 onComplete = this.onComplete;
        zk1 onSelected = this.onSelected;
        switch(phase) {
            case 0:
                // When the cell holds null, neither callback runs and the action does nothing.
                if ((CalendarDate)filter.getValue() != null) {
                    // Formats the selected date as yyyy-MM-dd
                    CalendarDate value = (CalendarDate)filter.getValue();
                    value.getClass();
                    int year = value.date.getYear();
                    Locale locale = Locale.US;
                    Object[] monthArgs = new Object[1];
                    CalendarDate monthValue = (CalendarDate)filter.getValue();
                    monthValue.getClass();
                    monthArgs[0] = xa0.M(monthValue.month());
                    // Month and day are padded to two digits under Locale.US, so the digits stay
                    // ASCII; month 3 and day 7 become 03 and 07, while the year is appended as is,
                    // without padding.
                    String month = String.format(locale, "%02d", Arrays.copyOf(monthArgs, 1));
                    Object[] dayArgs = new Object[1];
                    CalendarDate dayValue = (CalendarDate)filter.getValue();
                    dayValue.getClass();
                    dayArgs[0] = dayValue.date.getDayOfMonth();
                    onSelected.invoke(year + "-" + month + "-" + String.format(locale, "%02d", Arrays.copyOf(dayArgs, 1)));
                    onComplete.a();
                }

                return unit;
            case 1:
                onSelected.invoke((List)filter.getValue());
                onComplete.a();
                return unit;
            default:
                onSelected.invoke(new TextFieldState(7, 0L, null));
                onComplete.a();
                // This is the only branch that resets the cell, and it does so after both
                // callbacks have run.
                filter.setValue("");
                return unit;
        }
    }

    public DateFilterAction(zk1 onSelected, ok1 onComplete, MutableStateCell valueHolder, int phase) {
        this.phase = phase;
        this.onSelected = onSelected;
        this.onComplete = onComplete;
        this.valueHolder = valueHolder;
    }
}
