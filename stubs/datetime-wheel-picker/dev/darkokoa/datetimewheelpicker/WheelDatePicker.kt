// Stand-in for the date-time wheel picker library (dev.darkokoa:datetime-wheel-picker), which no
// Maven repository here serves: only the members the app calls, written from its calls.
package dev.darkokoa.datetimewheelpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import dev.darkokoa.datetimewheelpicker.core.SelectorProperties
import dev.darkokoa.datetimewheelpicker.core.WheelPickerDefaults
import dev.darkokoa.datetimewheelpicker.core.format.DateFormatter
import dev.darkokoa.datetimewheelpicker.core.format.DateOrder
import dev.darkokoa.datetimewheelpicker.core.format.MonthDisplayStyle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import java.time.format.TextStyle as MonthTextStyle
import java.util.Locale

/**
 * Day, month and year wheels in dateFormatter's order; every time the wheels come to rest on a
 * date, onSnappedDate gets it (a day past the month's end is moved back to its last day).
 */
@Composable
fun WheelDatePicker(
    modifier: Modifier = Modifier,
    startDate: LocalDate,
    yearsRange: IntRange? = IntRange(1922, 2122),
    dateFormatter: DateFormatter = DateFormatter(),
    size: DpSize = DpSize(256.dp, 128.dp),
    rowCount: Int = 3,
    textStyle: TextStyle = MaterialTheme.typography.titleMedium,
    selectorProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    onSnappedDate: (snappedDate: LocalDate) -> Unit = {}
) {
    val years = (yearsRange ?: startDate.year..startDate.year).toList()
    var day by remember { mutableIntStateOf(startDate.dayOfMonth) }
    var month by remember { mutableIntStateOf(startDate.month.number) }
    var year by remember { mutableIntStateOf(startDate.year) }
    val rowHeight = size.height / rowCount

    LaunchedEffect(day, month, year) {
        val lastDay = java.time.YearMonth.of(year, month).lengthOfMonth()
        onSnappedDate(LocalDate(year, month, minOf(day, lastDay)))
    }

    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        if (selectorProperties.enabled) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(rowHeight)
                    .clip(selectorProperties.shape)
                    .background(selectorProperties.color)
                    .then(selectorProperties.border?.let { Modifier.border(it, selectorProperties.shape) } ?: Modifier)
            )
        }
        Row(Modifier.fillMaxWidth().fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
            // This day wheel always lists 1-31, where the library's lists only the days of the
            // chosen month; so a wheel left on 31 in April reports April 30 here.
            val dayWheel: @Composable () -> Unit = {
                Wheel((1..31).toList(), day - 1, rowCount, rowHeight, textStyle, Modifier.weight(1f), { "$it" }) { day = it }
            }
            val monthWheel: @Composable () -> Unit = {
                Wheel((1..12).toList(), month - 1, rowCount, rowHeight, textStyle, Modifier.weight(1f), {
                    val name = java.time.Month.of(it)
                    when (dateFormatter.monthDisplayStyle) {
                        MonthDisplayStyle.FULL -> name.getDisplayName(MonthTextStyle.FULL, Locale.getDefault())
                        MonthDisplayStyle.SHORT -> name.getDisplayName(MonthTextStyle.SHORT, Locale.getDefault())
                        MonthDisplayStyle.NUMERIC -> "$it"
                    }
                }) { month = it }
            }
            val yearWheel: @Composable () -> Unit = {
                Wheel(years, years.indexOf(year).coerceAtLeast(0), rowCount, rowHeight, textStyle, Modifier.weight(1f), { "$it" }) { year = it }
            }
            when (dateFormatter.dateOrder) {
                DateOrder.DMY -> { dayWheel(); monthWheel(); yearWheel() }
                DateOrder.MDY -> { monthWheel(); dayWheel(); yearWheel() }
                DateOrder.YMD -> { yearWheel(); monthWheel(); dayWheel() }
            }
        }
    }
}

// One snapping column; blank rows above and below let the first and last items reach the middle.
@Composable
private fun <T> Wheel(
    items: List<T>,
    startIndex: Int,
    rowCount: Int,
    rowHeight: Dp,
    textStyle: TextStyle,
    modifier: Modifier,
    label: (T) -> String,
    onSnapped: (T) -> Unit
) {
    val state = rememberLazyListState(initialFirstVisibleItemIndex = startIndex)
    val padding = rowCount / 2
    LaunchedEffect(state) {
        snapshotFlow { state.isScrollInProgress to state.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { (scrolling, first) -> if (!scrolling) onSnapped(items[first.coerceIn(0, items.lastIndex)]) }
    }
    LazyColumn(
        modifier = modifier.height(rowHeight * rowCount),
        state = state,
        flingBehavior = rememberSnapFlingBehavior(lazyListState = state),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items(padding) { Box(Modifier.height(rowHeight)) }
        items(items.size) { index ->
            Box(Modifier.height(rowHeight), contentAlignment = Alignment.Center) {
                Text(label(items[index]), style = textStyle, textAlign = TextAlign.Center, maxLines = 1)
            }
        }
        items(padding) { Box(Modifier.height(rowHeight)) }
    }
}
