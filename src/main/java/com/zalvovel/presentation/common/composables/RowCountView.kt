/*
 * Shows one shaded bar that reads: visible count, a localized "of" label, total, a localized
 * "from" label, then limit. Numbers are bold at 18 sp and labels are normal at 17 sp. Spaces are
 * built into the label strings so the five texts read as one phrase.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.presentation.common.utils.getLabelOf
import com.zalvovel.ui.theme.black
import com.zalvovel.ui.theme.gray3
import com.zalvovel.ui.theme.primary

@Composable
fun RowCountView(modifier: Modifier = Modifier, visible: Int, total: Int,limit:Int) {
    // The caller's modifier comes first, and the row's shadow, full width, gray fill and padding
    // are added after it.
    Row(
        modifier
            .shadow(1.mdp)
            .fillMaxWidth()
            .background(gray3)
            .padding(12.mdp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The visible count is capped at the limit, so visible 150 with limit 100 shows 100, while
        // visible 40 shows 40.
        MyText(
            text = "${if(visible>limit)limit else visible} ",
            color = primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        MyText(
            text = " ${getLabelOf(stringResource(R.string.of))} ",
            color = black,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal
        )
        // The total is printed as given, even when it is larger than the limit.
        MyText(
            text = total.toString(),
            color = black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        MyText(
            text = " ${getLabelOf(stringResource(R.string.from))} ",
            color = black,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal
        )
        // The limit is printed unchanged, so the capped visible count can equal it but never
        // exceed it.
        MyText(
            text = limit.toString(),
            color = black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
