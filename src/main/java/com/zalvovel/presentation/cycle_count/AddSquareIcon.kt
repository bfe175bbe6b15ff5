package com.zalvovel.presentation.cycle_count

import M.Z_2
import a.a_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import c0.b_2
import c0.n_2
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import j0.v_2

@Composable
fun AddSquareIcon() {
    // The 36 mdp icon sits centred inside 13 mdp padding on every side.
    Box(modifier = n_2.a.padding(13.mdp), contentAlignment = b_2.d) {
        // The empty content description gives this icon no spoken label of its own.
        Z_2.a(
            a_2.G(R.drawable.add_square),
            "",
            n_2.a.size(36.mdp),
            v_2.e
        )
    }
}
