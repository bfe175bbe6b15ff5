package com.zalvovel.presentation.common.composables

import androidx.compose.runtime.Composable

/**
 * Both callbacks are empty, so dismissing or picking a date has no effect.
 */
@Composable
fun datePickerDialog(
) {

    DatePickerDialog({}) { _, _ -> }


}
