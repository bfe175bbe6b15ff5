/*
 * Holds a shared composable lambda that renders the header for a scan list, with bold "Barcode"
 * and "Count Qty" labels in one full-width row on a grey-tinted band. The lambda emits two nodes
 * into its caller: the Column with the labels, then a 7.mdp-wide Spacer.
 */
@file:Suppress("unused")

package com.zalvovel.presentation.counting

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.presentation.common.composables.MyText
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement

internal val scanLabelsContent: @Composable () -> Unit = { renderScanLabels() }

@Composable
private fun renderScanLabels() {
    // Modifier order matters here: the outer 6.mdp side padding is applied before the backgrounds,
    // so those edges stay unpainted. White is drawn first and 20% black is layered over it, giving
    // grey. The final 10.mdp pads the labels inside the band.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = 1.mdp, start = 6.mdp)
            .padding(end = 6.mdp)
            .background(Color.White)
            .background(Color.Black.copy(alpha = 0.2f))
            .padding(10.mdp)
        , horizontalAlignment = Alignment.Start
    ) {
        Row(Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 1 and 0.5 split the width left after the fixed spacers 2:1, so Barcode gets
            // two thirds and Count Qty one third.
            Row(Modifier.weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyText(
                    text = "Barcode",
                    color = Color.Black,
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.subtitle1
                )
            }
            Spacer(Modifier.width(5.mdp))
            Row(Modifier.weight(0.5f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyText(
                    text = "Count Qty",
                    color = Color.Black,
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.subtitle1
                )
            }
            Spacer(Modifier.width(5.mdp))
            // Together with the 5.mdp spacer before it, 29.mdp at the row's end stays blank.
            Spacer(Modifier.width(24.mdp))
        }
    }
    // Sits outside the Column, so where its width lands depends on the layout that invokes
    // scanLabelsContent.
    Spacer(Modifier.width(7.mdp))
}
