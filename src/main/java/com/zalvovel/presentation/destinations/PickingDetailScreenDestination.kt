package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.picking.models.PickingListGroupedRow
import com.zalvovel.presentation.navtype.pickingListGroupedRowNavType
import unnamed.ArgumentBuilder
import unnamed.DeepLink
import unnamed.DestinationScope
import unnamed.LogUtil
import unnamed.NamedNavArgument
import unnamed.NavEntryScope
import unnamed.NavRoute
import unnamed.NavRouteImpl
import unnamed.NavStyle
import unnamed.NavStyles
import unnamed.NavType
import unnamed.PickingDetailScreen
import unnamed.ScopedRegistry
import unnamed.TypedNavArgument

object PickingDetailScreenDestination : TypedDestination<PickingDetailScreenDestination.NavArgs> {

    override val baseRoute: String = "picking_detail_screen"

    // The actual route including required Navigation Arguments
    override val route: String = "$baseRoute/{pickRow}"

    override val style: NavStyle = NavStyles.DEFAULT

    override val arguments: List<NamedNavArgument>
        get() {
            val builder = ArgumentBuilder()
            builder.type = pickingListGroupedRowNavType
            var type = builder.type
            // Without an explicit type, infer one from the default value
            if (type == null) {
                type = NavType.inferFromValue(builder.defaultValue)
            }
            return listOf(
                NamedNavArgument("pickRow", TypedNavArgument(type, builder.defaultValue, builder.isNullable))
            )
        }

    override val deepLinks: List<DeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val entryScope = this as NavEntryScope<NavArgs>
        val (pickRow) = entryScope.navArgs.value
        PickingDetailScreen(entryScope.navigator, pickRow, null)
    }

    data class NavArgs(val pickRow: PickingListGroupedRow)

    operator fun invoke(pickRow: PickingListGroupedRow): NavRoute =
        NavRouteImpl("$baseRoute/${pickingListGroupedRowNavType.serializeValue(pickRow)}")

    override fun invoke(args: NavArgs): NavRoute = invoke(pickRow = args.pickRow)

    override fun argsFrom(bundle: Bundle?): NavArgs =
        NavArgs(
            pickRow = bundle?.let { pickingListGroupedRowNavType.get(it, "pickRow") } ?: run {
                LogUtil.fail("'pickRow' argument is mandatory, but was not present!")
                null
            }!!
        )

    override fun argsFrom(registry: ScopedRegistry): NavArgs =
        NavArgs(
            pickRow = pickingListGroupedRowNavType[registry, "pickRow"] ?: run {
                LogUtil.fail("'pickRow' argument is mandatory, but was not present!")
                null
            }!!
        )
}
