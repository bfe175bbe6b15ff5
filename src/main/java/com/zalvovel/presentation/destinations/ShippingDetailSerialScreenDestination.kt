/*
 * Declares a destination that takes one ShippingSerialRow through the "shipping" path segment and
 * shows it with ShippingDetailSerialScreen. invoke encodes the row with shippingSerialRowNavType
 * into a Direction. The argsFrom overloads decode it with the same nav type, so both ends share
 * one encoding. It reuses the nav type of the scan destination's first argument but has its own
 * route base, so the two routes never collide.
 */
package com.zalvovel.presentation.destinations

import androidx.navigation.navArgument
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.presentation.navtype.shippingSerialRowNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.zalvovel.presentation.shipping.ShippingDetailSerialScreen
import com.zalvovel.presentation.common.utils.ScreenTransition

@kotlin.Suppress("REDUNDANT_PROJECTION")
public object ShippingDetailSerialScreenDestination :
    TypedDestination<com.zalvovel.presentation.destinations.ShippingDetailSerialScreenDestination.NavArgs> {

  override val route: kotlin.String =
      "shipping_detail_serial_screen/{shipping}"

  override val baseRoute: kotlin.String = "shipping_detail_serial_screen"

  override val arguments: kotlin.collections.List<androidx.navigation.NamedNavArgument> =
      listOf(navArgument(
            name = "shipping"  ) {
         // The cast to a nullable ShippingSerialRow type only satisfies navArgument. Presence is
         // enforced in argsFrom.
         type =
             shippingSerialRowNavType as
             androidx.navigation.NavType<com.zalvovel.data.shipping.models.ShippingSerialRow?>
         }
         )

  override val deepLinks: kotlin.collections.List<androidx.navigation.NavDeepLink> =
      emptyList()

  override val style: com.ramcosta.composedestinations.spec.DestinationStyle = ScreenTransition

  /**
   * If the serializer yields s, the Direction route is "shipping_detail_serial_screen/s", filling
   * the single {shipping} placeholder.
   */
  public operator fun invoke(shipping: ShippingSerialRow):
      com.ramcosta.composedestinations.spec.Direction = com.ramcosta.composedestinations.spec.Direction("$baseRoute/${shippingSerialRowNavType.serializeValue(shipping)}")

  public override operator fun invoke(navArgs: NavArgs): com.ramcosta.composedestinations.spec.Direction = invoke(navArgs.shipping)

  @androidx.compose.runtime.Composable
  override fun DestinationScope<NavArgs>.Content() {
    val (shipping) = navArgs
    ShippingDetailSerialScreen(destinationsNavigator, shipping)
  }

   override fun argsFrom(bundle: android.os.Bundle?): NavArgs {
    // A missing bundle and a missing value take the same path: an exception names the missing
    // argument.
    val shipping = if (bundle != null) shippingSerialRowNavType.get(bundle, "shipping") else null
    if (shipping == null) {
      error("'shipping' argument is mandatory, but was not present!")
    }
    return NavArgs(shipping)
  }

   /**
    * This reads the same key as the bundle overload. A missing or null value throws the same
    * error.
    */
   override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle): NavArgs {
    val shipping = shippingSerialRowNavType.get(savedStateHandle, "shipping")
    if (shipping == null) {
      error("'shipping' argument is mandatory, but was not present!")
    }
    return NavArgs(shipping)
  }

  /**
   * The field is non-null, so Content can pass it to the screen without checks.
   */
  public data class NavArgs(
    public val shipping: ShippingSerialRow,
  )
}
