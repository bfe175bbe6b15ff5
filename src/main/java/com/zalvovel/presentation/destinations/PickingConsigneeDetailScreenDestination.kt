package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow
import com.zalvovel.presentation.navtype.pickingListGroupedByB2BRowNavType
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
import unnamed.PickingConsigneeDetailScreen
import unnamed.ScopedRegistry
import unnamed.TypedNavArgument

object PickingConsigneeDetailScreenDestination : TypedDestination<PickingConsigneeDetailScreenDestination.NavArgs> {

    override val baseRoute: String = "picking_consignee_detail_screen"

    // The actual route including required Navigation Arguments
    override val route: String = "$baseRoute/{pickRow}"

    override val style: NavStyle = NavStyles.DEFAULT

    override val arguments: List<NamedNavArgument>
        get() {
            val builder = ArgumentBuilder()
            builder.type = pickingListGroupedByB2BRowNavType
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
        PickingConsigneeDetailScreen(entryScope.navigator, pickRow, null)
    }

    data class NavArgs(val pickRow: PickingListGroupedByB2BRow)

    operator fun invoke(pickRow: PickingListGroupedByB2BRow): NavRoute =
        NavRouteImpl("$baseRoute/${pickingListGroupedByB2BRowNavType.serializeValue(pickRow)}")

    override fun invoke(args: NavArgs): NavRoute = invoke(pickRow = args.pickRow)

    override fun argsFrom(bundle: Bundle?): NavArgs =
        NavArgs(
            pickRow = bundle?.let { pickingListGroupedByB2BRowNavType.get(it, "pickRow") } ?: run {
                LogUtil.fail("'pickRow' argument is mandatory, but was not present!")
                null
            }!!
        )

    override fun argsFrom(registry: ScopedRegistry): NavArgs =
        NavArgs(
            pickRow = pickingListGroupedByB2BRowNavType[registry, "pickRow"] ?: run {
                LogUtil.fail("'pickRow' argument is mandatory, but was not present!")
                null
            }!!
        )
}
