/*
 * Stand-in for the date-time wheel picker library (dev.darkokoa datetime-wheel-picker), which no
 * Maven repository here serves: WheelDatePicker, three snapping wheels (day, month, year) that
 * report the date in the middle row whenever scrolling stops.
 */
package dev.darkokoa.datetimewheelpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import dev.darkokoa.datetimewheelpicker.core.SelectorProperties
import dev.darkokoa.datetimewheelpicker.core.WheelPickerDefaults
import dev.darkokoa.datetimewheelpicker.core.format.DateFormatter
import dev.darkokoa.datetimewheelpicker.core.format.DateOrder
import kotlinx.datetime.LocalDate
import kotlin.math.abs

@Composable
fun WheelDatePicker(
    modifier: Modifier = Modifier,
    startDate: LocalDate = java.time.LocalDate.now().let { LocalDate(it.year, it.monthValue, it.dayOfMonth) },
    yearsRange: IntRange? = 1922..2122,
    dateFormatter: DateFormatter = DateFormatter(),
    size: DpSize = DpSize(256.dp, 128.dp),
    rowCount: Int = 3,
    selectorProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    onSnappedDate: (snappedDate: LocalDate) -> Unit = {}
) {
    val years = yearsRange ?: (startDate.year - 100)..(startDate.year + 100)
    var year by remember { mutableStateOf(startDate.year.coerceIn(years)) }
    var month by remember { mutableStateOf(startDate.monthNumber) }
    var day by remember { mutableStateOf(startDate.dayOfMonth) }
    val daysInMonth = java.time.YearMonth.of(year, month).lengthOfMonth()
    val itemHeight = size.height / rowCount

    fun snapped(newYear: Int = year, newMonth: Int = month, newDay: Int = day) {
        year = newYear
        month = newMonth
        day = newDay.coerceAtMost(java.time.YearMonth.of(newYear, newMonth).lengthOfMonth())
        onSnappedDate(LocalDate(year, month, day))
    }

    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        if (selectorProperties.enabled) {
            val band = Modifier
                .size(size.width, itemHeight)
                .background(selectorProperties.color, selectorProperties.shape)
            Box(selectorProperties.border?.let { band.border(it, selectorProperties.shape) } ?: band)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            val width = size.width / 3
            val dayWheel = @Composable {
                Wheel(daysInMonth, day - 1, width, itemHeight, rowCount, { dateFormatter.day(it + 1) }) {
                    snapped(newDay = it + 1)
                }
            }
            val monthWheel = @Composable {
                Wheel(12, month - 1, width, itemHeight, rowCount, { dateFormatter.month(it + 1) }) {
                    snapped(newMonth = it + 1)
                }
            }
            val yearWheel = @Composable {
                Wheel(years.count(), year - years.first, width, itemHeight, rowCount, {
                    dateFormatter.year(years.first + it)
                }) { snapped(newYear = years.first + it) }
            }
            when (dateFormatter.dateOrder) {
                DateOrder.DMY -> listOf(dayWheel, monthWheel, yearWheel)
                DateOrder.MDY -> listOf(monthWheel, dayWheel, yearWheel)
                DateOrder.YMD -> listOf(yearWheel, monthWheel, dayWheel)
            }.forEach { it() }
        }
    }
}

/** One wheel: count rows, the one in the middle is the selected one; onSnapped(index) when it stops. */
@Composable
private fun Wheel(
    count: Int,
    selected: Int,
    width: Dp,
    itemHeight: Dp,
    rowCount: Int,
    text: (Int) -> String,
    onSnapped: (Int) -> Unit
) {
    val state = rememberLazyListState(initialFirstVisibleItemIndex = selected.coerceIn(0, count - 1))
    val padding = itemHeight * (rowCount / 2)
    LaunchedEffect(state.isScrollInProgress, count) {
        if (!state.isScrollInProgress) {
            val info = state.layoutInfo
            val middle = (info.viewportStartOffset + info.viewportEndOffset) / 2
            val index = info.visibleItemsInfo.minByOrNull { abs(it.offset + it.size / 2 - middle) }?.index
                ?: state.firstVisibleItemIndex
            onSnapped(index.coerceIn(0, count - 1))
        }
    }
    LazyColumn(
        modifier = Modifier.width(width).height(itemHeight * rowCount),
        state = state,
        contentPadding = PaddingValues(vertical = padding),
        flingBehavior = rememberSnapFlingBehavior(state),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items(count) { index ->
            Box(Modifier.height(itemHeight), contentAlignment = Alignment.Center) {
                Text(text(index), modifier = Modifier.alpha(if (index == selected) 1f else 0.6f))
            }
        }
    }
}
