/*
 * Shows a dialog with a wheel date picker, opened on an ISO "yyyy-MM-dd" string or on today, and
 * returns the chosen date in two text forms. The parsed year, month and day seed both the wheel's
 * start date and the remembered selection. The wheel's snap callback overwrites that selection,
 * and the confirm button formats it, calls onSave and then onDismiss.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.Primary
import dev.darkokoa.datetimewheelpicker.WheelDatePicker
import dev.darkokoa.datetimewheelpicker.core.WheelPickerDefaults
import dev.darkokoa.datetimewheelpicker.core.format.CjkSuffixConfig
import dev.darkokoa.datetimewheelpicker.core.format.DateFormatter
import dev.darkokoa.datetimewheelpicker.core.format.DateOrder
import dev.darkokoa.datetimewheelpicker.core.format.MonthDisplayStyle
import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
fun DatePickerDialog(
    onDismiss: () -> Unit,
    date: String?  = null,
    yearRange: IntRange = 1900..2100,
    onSave: (String, String) -> Unit
) {
    // date = ISO (YYYY-MM-DD)
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // A null or empty date falls back to the current date and time.
    val parsedDate = date
        ?.takeIf { it.isNotEmpty() }
        ?.let { sdf.parse(it) }
        ?: Date()

    val calendar = Calendar.getInstance().apply { time = parsedDate }

    // Calendar.MONTH counts from zero, so adding 1 gives the 1..12 that LocalDate expects; index 2
    // becomes month 3.
    var month = calendar.get(Calendar.MONTH) + 1
    var year = calendar.get(Calendar.YEAR)
    var day = calendar.get(Calendar.DAY_OF_MONTH)

    // Starts at the shown starting date and follows the wheel once it snaps, so pressing save
    // before any scroll saves the date on display.
    val selectedDate = androidx.compose.runtime.remember(date) { mutableStateOf<LocalDate?>(LocalDate(year, month, day)) }

    // Labels are read here because stringResource must run during composition, not inside the
    // onConfirm lambda.
    val save = stringResource(R.string.save)
    val cancel = stringResource(R.string.cancel)
    // Dialog Window
    BasicDialog(
        onDismiss  = onDismiss,
        confirmText = save,
        onConfirm  = {
            selectedDate.value?.let {
                // Locale.US keeps the padding digits ASCII on any device locale. Month 3 and day 7
                // become "03" and "07".
                val monthPadded = "%02d".format(Locale.US, it.month.number)
                val dayPadded = "%02d".format(Locale.US, it.dayOfMonth)
                val isoDate = "${it.year}-$monthPadded-$dayPadded"
                // The second form is day/month/year, for example "07/03/" followed by the year,
                // which matches the wheel's DMY order.
                val formattedStr = "$dayPadded/${"%02d".format(Locale.US, it.month.number)}/${it.year}"
                onSave(
                    isoDate,
                    formattedStr
                )
                // The dialog closes only after onSave, and only when a selection exists.
                onDismiss()
            }
        },
        cancelText = cancel,
    ) {
        BoxWithConstraints {
            // The wheel spans the full width the dialog allows, at a fixed height of 128 mdp.
            val winWidth = this.maxWidth

            WheelDatePicker(
                startDate = LocalDate(year, month, day),
                yearsRange = yearRange,
                dateFormatter = DateFormatter(
                    dateOrder = DateOrder.DMY,
                    monthDisplayStyle = MonthDisplayStyle.FULL,
                    cjkSuffixConfig = CjkSuffixConfig.HideAll,
                ),
                size = DpSize(winWidth, 128.mdp),
                selectorProperties = WheelPickerDefaults.selectorProperties(
                    shape = RoundedCornerShape(8.mdp),
                    color = Primary.copy(alpha = 0.2f),
                ),
                onSnappedDate = { d -> selectedDate.value = d }
            )
        }
    }
}

/********   A P P L I C A T I O N   W I N D O W - P R E V I E W   ********/
@Preview
@Composable
private fun DatePickerDialogPreview() {
    // Uses no-op callbacks and no date, so the preview opens on today.
    MyScaffold(
        content = { DatePickerDialog(onDismiss = {}, onSave = { _, _ -> }) }
    )
}
