/*
 * Four fixed display mode constants with no fields or behavior of their own.
 */
package unnamed;

public enum DisplayMode {
    ShowAll,
    HideAll,
    YearOnly,
    MonthDayOnly
}
