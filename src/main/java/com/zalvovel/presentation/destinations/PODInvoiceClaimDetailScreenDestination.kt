package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.data.rs.models.PODInvoiceDetailRow
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.navtype.pODInvoiceDetailRowNavType
import com.zalvovel.presentation.rs.PODInvoiceClaimDetailScreen

/**
 * The claim of one POD invoice line; isArchive makes it read-only.
 */
object PODInvoiceClaimDetailScreenDestination :
    TypedDestination<PODInvoiceClaimDetailScreenDestination.NavArgs> {

    data class NavArgs(
        val detail: PODInvoiceDetailRow,
        val isArchive: Boolean
    )

    override val baseRoute: String = "p_o_d_invoice_claim_detail_screen"

    override val route: String = "$baseRoute/{detail}/{isArchive}"

    override val style: DestinationStyle = ScreenTransition

    /**
     * The names in this list must match the {detail} and {isArchive} placeholders in route.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("detail") { type = pODInvoiceDetailRowNavType },
            navArgument("isArchive") { type = DestinationsBooleanNavType },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (detail, isArchive) = navArgs
        PODInvoiceClaimDetailScreen(navigator = destinationsNavigator, detail = detail, isArchive = isArchive)
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A null bundle or a missing "detail" entry throws, so this argument has no default.
        val detail = (if (bundle != null) pODInvoiceDetailRowNavType.get(bundle, "detail") else null)
            ?: error("'detail' argument is mandatory, but was not present!")
        val isArchive = (if (bundle != null) DestinationsBooleanNavType.get(bundle, "isArchive") else null)
            ?: error("'isArchive' argument is mandatory, but was not present!")
        return NavArgs(detail, isArchive)
    }

    /**
     * Uses the same keys as the Bundle overload, so renaming an argument means changing both
     * readers.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val detail = pODInvoiceDetailRowNavType.get(savedStateHandle, "detail")
            ?: error("'detail' argument is mandatory, but was not present!")
        val isArchive = DestinationsBooleanNavType.get(savedStateHandle, "isArchive")
            ?: error("'isArchive' argument is mandatory, but was not present!")
        return NavArgs(detail, isArchive)
    }

    override operator fun invoke(navArgs: NavArgs): Direction = invoke(
        detail = navArgs.detail,
        isArchive = navArgs.isArchive
    )

    /**
     * Uses the same segment layout as route: baseRoute, then the serialized row, then the
     * isArchive flag, so any change to route must be made here too.
     */
    operator fun invoke(
        detail: PODInvoiceDetailRow,
        isArchive: Boolean
    ): Direction {
        return Direction(
            baseRoute + "/" + pODInvoiceDetailRowNavType.serializeValue(detail) + "/" + isArchive.toString()
        )
    }
}
