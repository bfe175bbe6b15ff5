/*
 * Stand-in for the date-time wheel picker library (dev.darkokoa datetime-wheel-picker), which no
 * Maven repository here serves: the look of the band that marks the selected row.
 */
package dev.darkokoa.datetimewheelpicker.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class SelectorProperties(
    val enabled: Boolean,
    val shape: Shape,
    val color: Color,
    val border: BorderStroke?
)

object WheelPickerDefaults {
    fun selectorProperties(
        enabled: Boolean = true,
        shape: Shape = RoundedCornerShape(16.dp),
        color: Color = Color(0xFFE0E0E0),
        border: BorderStroke? = null
    ) = SelectorProperties(enabled, shape, color, border)
}
