/*
 * Stand-in for the date-time wheel picker library (dev.darkokoa datetime-wheel-picker), which no
 * Maven repository here serves: the date formatting options the app passes to WheelDatePicker.
 */
package dev.darkokoa.datetimewheelpicker.core.format

/** The order of the day, month and year wheels. */
enum class DateOrder { DMY, MDY, YMD }

/** How the month wheel names a month: 3, "Mar" or "March". */
enum class MonthDisplayStyle { NUMERIC, SHORT, FULL }

/** Whether the wheels add the CJK suffixes 日, 月 and 年 to their values. */
sealed class CjkSuffixConfig(val showDay: Boolean, val showMonth: Boolean, val showYear: Boolean) {
    data object HideAll : CjkSuffixConfig(false, false, false)
    data object ShowAll : CjkSuffixConfig(true, true, true)
}

class DateFormatter(
    val dateOrder: DateOrder = DateOrder.DMY,
    val monthDisplayStyle: MonthDisplayStyle = MonthDisplayStyle.SHORT,
    val cjkSuffixConfig: CjkSuffixConfig = CjkSuffixConfig.HideAll
) {
    fun day(day: Int): String = day.toString() + if (cjkSuffixConfig.showDay) "日" else ""

    fun year(year: Int): String = year.toString() + if (cjkSuffixConfig.showYear) "年" else ""

    fun month(month: Int): String {
        val name = java.time.Month.of(month)
            .getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault())
        return when (monthDisplayStyle) {
            MonthDisplayStyle.NUMERIC -> month.toString() + if (cjkSuffixConfig.showMonth) "月" else ""
            MonthDisplayStyle.SHORT -> name.take(3)
            MonthDisplayStyle.FULL -> name
        }
    }
}
