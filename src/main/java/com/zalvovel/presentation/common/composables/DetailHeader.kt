/*
 * Draws one header row of five grey, single-line titles, each in a weighted, centred cell, so the
 * titles line up over the detail rows beneath them.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.zalvovel.data.common.utils.mdp

/**
 * Column titles over the five-column DetailItem rows, with the same weights (1, .5, .5, 1, 1.2) and
 * paddings so each title stands over its column; an empty title leaves its column blank.
 */
@Composable
fun DetailHeader(first: String, second: String, third: String, forth: String, fifth: String) {
    // The two horizontal paddings add up to 16 mdp a side (6 + 10). The rows underneath need the
    // same insets, or the titles drift off their columns.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.mdp)
            .padding(horizontal = 10.mdp, vertical = 5.mdp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // After the four 5 mdp spacers are taken out, the weights sum to 4.2. The first cell gets
        // 1/4.2 of the rest, about 24%, and the fifth gets 1.2/4.2, about 29%.
        HeaderCell(first, 1f)
        Spacer(modifier = Modifier.width(5.mdp))
        HeaderCell(second, 0.5f)
        Spacer(modifier = Modifier.width(5.mdp))
        HeaderCell(third, 0.5f)
        Spacer(modifier = Modifier.width(5.mdp))
        HeaderCell(forth, 1f)
        Spacer(modifier = Modifier.width(5.mdp))
        HeaderCell(fifth, 1.2f)
    }
}

/**
 * Defined on RowScope so it can use weight. maxLines 1 with MyText's default Clip overflow cuts a
 * long title short rather than letting the header grow taller.
 */
@Composable
private fun RowScope.HeaderCell(title: String, weight: Float) {
    Row(
        modifier = Modifier.weight(weight),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyText(
            text = title,
            color = Color.Gray,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
