/*
 * Renders a form field label: the title in semibold body text, followed after a small gap by a red
 * asterisk when the field is required.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.zalvovel.data.common.utils.mdp

@Composable
fun TitleView(modifier: Modifier = Modifier, title: String, isRequired: Boolean = true) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        MyText(
            text = title,
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.width(3.mdp))
        // An optional field gets an empty mark instead of dropping the second text, so the spacer
        // stays and the title keeps the same layout either way.
        val mark = if (isRequired) "*" else
            ""
        MyText(
            text = mark, color = Color.Red,
            style = MaterialTheme.typography.titleLarge
        )
    }

}
