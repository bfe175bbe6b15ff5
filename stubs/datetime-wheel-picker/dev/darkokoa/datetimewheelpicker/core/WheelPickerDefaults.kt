// Stand-in for the date-time wheel picker library (dev.darkokoa:datetime-wheel-picker), which no
// Maven repository here serves: only the members the app calls, written from its calls.
package dev.darkokoa.datetimewheelpicker.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The band drawn behind the selected row of the wheels. */
class SelectorProperties(val enabled: Boolean, val shape: Shape, val color: Color, val border: BorderStroke?)

object WheelPickerDefaults {
    fun selectorProperties(
        enabled: Boolean = true,
        shape: Shape = RoundedCornerShape(16.dp),
        color: Color = Color(0x1A000000),
        border: BorderStroke? = null
    ): SelectorProperties = SelectorProperties(enabled, shape, color, border)
}
