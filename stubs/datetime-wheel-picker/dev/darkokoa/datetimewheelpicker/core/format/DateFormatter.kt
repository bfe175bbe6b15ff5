// Stand-in for the date-time wheel picker library (dev.darkokoa:datetime-wheel-picker), which no
// Maven repository here serves: only the members the app calls, written from its calls.
package dev.darkokoa.datetimewheelpicker.core.format

/** Order of the day, month and year wheels. */
enum class DateOrder { DMY, MDY, YMD }

/** How the month wheel names a month: its full name, a short name or its number. */
enum class MonthDisplayStyle { FULL, SHORT, NUMERIC }

/** Suffixes the library puts after numbers in Chinese, Japanese and Korean; the app hides them all. */
sealed class CjkSuffixConfig {
    data object HideAll : CjkSuffixConfig()
    data object ShowAll : CjkSuffixConfig()
}

/**
 * This stub never reads cjkSuffixConfig, so no wheel shows a suffix; the library adds them unless
 * they are hidden.
 */
class DateFormatter(
    val dateOrder: DateOrder = DateOrder.DMY,
    val monthDisplayStyle: MonthDisplayStyle = MonthDisplayStyle.SHORT,
    val cjkSuffixConfig: CjkSuffixConfig = CjkSuffixConfig.HideAll
)
