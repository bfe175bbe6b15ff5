/*
 * Holds a shared composable lambda that draws the add_square drawable as a white 36.mdp icon,
 * centered in a Box with 13.mdp padding on every side. Because the lambda is a top-level val
 * wrapping a private function, every caller reuses one instance. The file-level Suppress silences
 * unused-declaration warnings.
 */
@file:Suppress("unused")

package com.zalvovel.presentation.counting

import androidx.compose.material.Icon
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import androidx.compose.ui.graphics.Color

internal val addSquareIconContent: @Composable () -> Unit = { renderAddSquareIcon() }

@Composable
private fun renderAddSquareIcon() {
    Box(
        Modifier
            .padding(
                13.mdp
            ), contentAlignment = Alignment.Center
    ) {
        Icon(
            painterResource(R.drawable.add_square),
            "",
            Modifier.size(36.mdp),
            Color.White
        )
    }
}
