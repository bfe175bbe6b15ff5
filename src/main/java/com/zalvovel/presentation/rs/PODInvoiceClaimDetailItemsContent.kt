/*
 * Adds one square grid cell per POD document id. Each cell loads that document's image from the
 * server, sending the session cookie taken from state, and registers as a shared element keyed by
 * the id. Tapping a cell sends a selection event carrying the same id.
 */
package com.zalvovel.presentation.rs

import android.content.Context
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.presentation.rs.contracts.PODInvoiceClaimDetailContract

/** Grid cells showing the claim's POD document images; a tap selects the document. */
@OptIn(ExperimentalSharedTransitionApi::class)
internal fun LazyGridScope.podDocImages(
    docs: List<String>,
    context: Context,
    state: PODInvoiceClaimDetailContract.State,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onEvent: (PODInvoiceClaimDetailContract.Event) -> Unit,
) {
    // Memory and disk caching are disabled, so every load fetches from the server. The URL is
    // built by plain concatenation, so baseUrl must end with "/". For example, doc "42" gives
    // "…/ImageHandler.ashx?DocumentTypeCode=PODImage&documentinfoID=42".
    items(docs) { doc ->
        val request = ImageRequest.Builder(context)
            .addHeader("Cookie", state.cookie)
            .data("${state.baseUrl}ImageHandler.ashx?DocumentTypeCode=PODImage&documentinfoID=$doc")
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()
        // sharedElement and rememberSharedContentState are only callable inside
        // SharedTransitionScope, hence the with block.
        with(sharedTransitionScope) {
            // The shadow comes before the clip so it is not cut off. The cell takes the full
            // column width and aspectRatio 1 makes it square. Clipping before clickable keeps the
            // ripple rounded. A failed load shows ic_picture and logs the throwable.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .shadow(1.mdp, RoundedCornerShape(8.mdp))
                    .background(Color.White)
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(8.mdp))
                    .sharedElement(rememberSharedContentState(doc), animatedContentScope)
                    .clickable { onEvent(PODInvoiceClaimDetailContract.Event.OnSelectDoc(doc)) },
                error = painterResource(R.drawable.ic_picture),
                onError = { Log.e("profile_image", "DashboardContent: ", it.result.throwable) },
                contentScale = ContentScale.Crop,
            )
        }
    }
}
