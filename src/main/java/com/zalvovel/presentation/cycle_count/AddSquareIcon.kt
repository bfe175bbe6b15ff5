/*
 * Draws the add_square drawable tinted white at 36 mdp, centred in a box with 13 mdp padding on
 * every side, so the whole box measures 36 + 2 × 13 = 62 mdp square.
 */
package com.zalvovel.presentation.cycle_count

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp

@Composable
fun AddSquareIcon() {
    Box(modifier = Modifier.padding(13.mdp), contentAlignment = Alignment.Center) {
        Icon(
            painterResource(R.drawable.add_square),
            "",
            Modifier.size(36.mdp),
            Color.White
        )
    }
}
