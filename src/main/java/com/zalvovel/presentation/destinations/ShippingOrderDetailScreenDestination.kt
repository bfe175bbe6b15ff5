package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import unnamed.ArgType
import unnamed.ArgumentSpec
import unnamed.ArgumentSpecBuilder
import unnamed.DeepLinkSpec
import unnamed.HashUtil
import unnamed.LogUtil
import unnamed.NamedArgument
import unnamed.NavTransition
import unnamed.NavTransitions
import unnamed.RouteSpec
import unnamed.RouteTarget
import unnamed.ScreenScope
import unnamed.ShippingOrderDetailScreen
import unnamed.SimpleRouteTarget
import unnamed.StateHandle

/**
 * Navigation destination for the shipping order detail screen, taking two mandatory string
 * arguments carried as route path segments.
 */
object ShippingOrderDetailScreenDestination : TypedDestination<ShippingOrderDetailScreenDestination.NavArgs> {

    override val baseRoute: String = "shipping_order_detail_screen"

    override val style: NavTransition
        get() = NavTransitions.DEFAULT

    @Composable
    override fun ScreenScope<NavArgs>.Content() {
        val (referenceNumber, storeCode) = navArgs
        ShippingOrderDetailScreen(destinationsNavigator, referenceNumber, storeCode, null)
    }

    /**
     * Returns null, after logging, when the bundle is null or either argument is absent; both
     * arguments must be present to build NavArgs.
     */
    override fun argsFrom(bundle: Bundle?): ShippingOrderDetailScreenDestination.NavArgs? {
        return ShippingOrderDetailScreenDestination.NavArgs(
            referenceNumber = bundle?.let {
                RouteSpec.get(it,
                    "referenceNumber")
            } as String? ?: run {
                LogUtil.logError("'referenceNumber' argument is mandatory, but was not present!")
                return null
            },
            storeCode = bundle?.let {
                RouteSpec.get(it,
                    "storeCode")
            } as String? ?: run {
                LogUtil.logError("'storeCode' argument is mandatory, but was not present!")
                return null
            })
    }

    /**
     * Field order matters because Content destructures this class positionally into
     * referenceNumber then storeCode.
     */
    data class NavArgs(
        val referenceNumber: String,
        val storeCode: String
    )

    /**
     * Both arguments are declared with the same builder setup, so each gets the builder's default
     * value and nullability.
     */
    override val arguments: List<NamedArgument>
        get() {
            val referenceNumberBuilder = ArgumentSpecBuilder()
            referenceNumberBuilder.type = RouteSpec
            // Without an explicit type, the type is inferred from the default value.
            val referenceNumberType = referenceNumberBuilder.type
                ?: ArgType.inferFromValue(referenceNumberBuilder.defaultValue)
            val referenceNumberArgument = NamedArgument(
                "referenceNumber",
                ArgumentSpec(referenceNumberType, referenceNumberBuilder.defaultValue, referenceNumberBuilder.isNullable))
            val storeCodeBuilder = ArgumentSpecBuilder()
            storeCodeBuilder.type = RouteSpec
            val storeCodeType = storeCodeBuilder.type
                ?: ArgType.inferFromValue(storeCodeBuilder.defaultValue)
            return listOf(
                referenceNumberArgument,
                NamedArgument(
                    "storeCode",
                    ArgumentSpec(storeCodeType, storeCodeBuilder.defaultValue, storeCodeBuilder.isNullable)))
        }

    override val deepLinks: List<DeepLinkSpec>
        get() = emptyList()

    /**
     * The placeholder names must match the keys read in argsFrom and the names used in arguments,
     * or lookups return nothing.
     */
    override val route: String = HashUtil.concat(baseRoute, "/{referenceNumber}/{storeCode}")

    /**
     * Builds a concrete route like "shipping_order_detail_screen/A1/S2" in the same segment order
     * as route.
     */
    operator fun invoke(referenceNumber: String, storeCode: String): RouteTarget {
        val routeWithArgs = buildString {
            append(baseRoute)
            append("/")

            // Each value is encoded so that characters such as "/" cannot split it into extra path
            // segments.
            append(RouteSpec.encodeArg("referenceNumber", referenceNumber))
            append("/")

            append(RouteSpec.encodeArg("storeCode", storeCode ))

        }
        return SimpleRouteTarget(routeWithArgs)
    }

    override fun invoke(navArgs: ShippingOrderDetailScreenDestination.NavArgs): RouteTarget {
        return invoke(navArgs.referenceNumber, navArgs.storeCode)
    }

    /**
     * Same mandatory checks as the bundle variant, reading from the saved state handle instead.
     */
    override fun argsFrom(stateHandle: StateHandle): ShippingOrderDetailScreenDestination.NavArgs? {
        return ShippingOrderDetailScreenDestination.NavArgs(
            referenceNumber = stateHandle.get("referenceNumber") as String? ?: run {
                LogUtil.logError("'referenceNumber' argument is mandatory, but was not present!")
                return null
            },
            storeCode = stateHandle.get("storeCode") as String? ?: run {
                LogUtil.logError("'storeCode' argument is mandatory, but was not present!")
                return null
            })
    }

}
