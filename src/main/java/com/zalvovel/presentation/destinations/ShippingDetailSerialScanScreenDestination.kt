/*
 * Declares a destination that takes two arguments, a ShippingSerialRow and a
 * ShippingDetailSerialRow, each with its own nav type and path segment. invoke serializes both in
 * route order, shipping then detail. The argsFrom overloads decode them by key in that same order.
 * Content destructures NavArgs and passes both values, with the navigator, to
 * ShippingDetailSerialScanScreen. Both arguments are mandatory, so each argsFrom overload throws
 * on the first one it finds missing.
 */
package com.zalvovel.presentation.destinations

import androidx.navigation.navArgument
import com.zalvovel.data.shipping.models.ShippingDetailSerialRow
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.presentation.navtype.shippingDetailSerialRowNavType
import com.zalvovel.presentation.navtype.shippingSerialRowNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.zalvovel.presentation.shipping.ShippingDetailSerialScanScreen
import com.zalvovel.presentation.common.utils.ScreenTransition

@kotlin.Suppress("REDUNDANT_PROJECTION")
public object ShippingDetailSerialScanScreenDestination :
    TypedDestination<com.zalvovel.presentation.destinations.ShippingDetailSerialScanScreenDestination.NavArgs> {

  /**
   * The placeholder order must match the segment order that invoke writes. Swapping them would
   * hand the detail string to the shipping nav type.
   */
  override val route: kotlin.String =
      "shipping_detail_serial_scan_screen/{shipping}/{detail}"

  override val baseRoute: kotlin.String = "shipping_detail_serial_scan_screen"

  override val arguments: kotlin.collections.List<androidx.navigation.NamedNavArgument> =
      listOf(navArgument(
            name = "shipping"  ) {
         type =
             shippingSerialRowNavType as
             androidx.navigation.NavType<com.zalvovel.data.shipping.models.ShippingSerialRow?>
         }
         ,
      navArgument(
            name = "detail"  ) {
         // As with shipping, the nullable cast only fits the navArgument type. argsFrom enforces
         // that the value is present.
         type =
             shippingDetailSerialRowNavType as
             androidx.navigation.NavType<com.zalvovel.data.shipping.models.ShippingDetailSerialRow?>
         }
         )

  override val deepLinks: kotlin.collections.List<androidx.navigation.NavDeepLink> =
      emptyList()

  override val style: com.ramcosta.composedestinations.spec.DestinationStyle = ScreenTransition

  /**
   * With serialized values a and b, the path is "shipping_detail_serial_scan_screen/a/b". Each
   * value fills one placeholder, in declaration order.
   */
  public operator fun invoke(shipping: ShippingSerialRow, detail: ShippingDetailSerialRow):
      com.ramcosta.composedestinations.spec.Direction = com.ramcosta.composedestinations.spec.Direction("${baseRoute}/${shippingSerialRowNavType.serializeValue(shipping)}/${shippingDetailSerialRowNavType.serializeValue(detail)}")

  public override operator fun invoke(navArgs: NavArgs): com.ramcosta.composedestinations.spec.Direction = invoke(navArgs.shipping, navArgs.detail)

  @androidx.compose.runtime.Composable
  override fun DestinationScope<NavArgs>.Content() {
    // Destructuring follows the NavArgs field order, so shipping binds first and detail second,
    // matching the screen's parameter order.
    val (shipping, detail) = navArgs
    ShippingDetailSerialScanScreen(destinationsNavigator, shipping, detail)
  }

   override fun argsFrom(bundle: android.os.Bundle?): NavArgs {
    // Shipping is checked first. If it is missing, detail is never read, and only the shipping
    // error is thrown.
    val shipping = if (bundle != null) shippingSerialRowNavType.get(bundle, "shipping") else null
    if (shipping == null) {
      error("'shipping' argument is mandatory, but was not present!")
    }
    // Detail is required as well. A present shipping row alone still throws, so NavArgs is
    // never built with only one value.
    val detail = if (bundle != null) shippingDetailSerialRowNavType.get(bundle, "detail") else null
    if (detail == null) {
      error("'detail' argument is mandatory, but was not present!")
    }
    return NavArgs(shipping, detail)
  }

   override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle): NavArgs {
    // This uses the same order and keys as the bundle overload. Either missing value stops the
    // lookup and throws.
    val shipping = shippingSerialRowNavType.get(savedStateHandle, "shipping")
    if (shipping == null) {
      error("'shipping' argument is mandatory, but was not present!")
    }
    val detail = shippingDetailSerialRowNavType.get(savedStateHandle, "detail")
    if (detail == null) {
      error("'detail' argument is mandatory, but was not present!")
    }
    return NavArgs(shipping, detail)
  }

  /**
   * Both fields are non-null. argsFrom only builds one after both null checks have passed.
   */
  public data class NavArgs(
    public val shipping: ShippingSerialRow,
    public val detail: ShippingDetailSerialRow,
  )
}
