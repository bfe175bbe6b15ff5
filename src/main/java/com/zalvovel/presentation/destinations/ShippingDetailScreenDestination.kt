/*
 * Declares a navigation destination that carries one ShippingRow inside the route path. invoke
 * serializes the row with shippingRowNavType into a Direction. On arrival, argsFrom reads the
 * "shipping" key back from a Bundle or a SavedStateHandle, and Content passes the decoded row and
 * the navigator to ShippingDetailScreen. The key "shipping" must match across route, arguments,
 * invoke and argsFrom, or the lookup returns null and throws.
 */
package com.zalvovel.presentation.destinations

import androidx.navigation.navArgument
import com.zalvovel.data.shipping.models.ShippingRow
import com.zalvovel.presentation.navtype.shippingRowNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.zalvovel.presentation.shipping.ShippingDetailScreen
import com.zalvovel.presentation.common.utils.ScreenTransition

@kotlin.Suppress("REDUNDANT_PROJECTION")
public object ShippingDetailScreenDestination : TypedDestination<com.zalvovel.presentation.destinations.ShippingDetailScreenDestination.NavArgs> {

  /**
   * The {shipping} placeholder must have the same name as the navArgument below, so the serialized
   * row fills that slot.
   */
  override val route: kotlin.String = "shipping_detail_screen/{shipping}"

  override val baseRoute: kotlin.String = "shipping_detail_screen"

  override val arguments: kotlin.collections.List<androidx.navigation.NamedNavArgument> =
      listOf(navArgument(
            name = "shipping"  ) {
         // The cast gives the nav type a nullable ShippingRow type to fit the navArgument type
         // property; argsFrom checks for null instead.
         type =
             shippingRowNavType as
             androidx.navigation.NavType<com.zalvovel.data.shipping.models.ShippingRow?>
         }
         )

  override val deepLinks: kotlin.collections.List<androidx.navigation.NavDeepLink> =
      emptyList()

  override val style: com.ramcosta.composedestinations.spec.DestinationStyle = ScreenTransition

  /**
   * If the serializer yields the string s, the path becomes "shipping_detail_screen/s", which
   * fills the {shipping} slot of route.
   */
  public operator fun invoke(shipping: ShippingRow): com.ramcosta.composedestinations.spec.Direction = com.ramcosta.composedestinations.spec.Direction("$baseRoute/${shippingRowNavType.serializeValue(shipping)}")

  public override operator fun invoke(navArgs: NavArgs): com.ramcosta.composedestinations.spec.Direction = invoke(navArgs.shipping)

  @androidx.compose.runtime.Composable
  override fun DestinationScope<NavArgs>.Content() {
    val (shipping) = navArgs
    ShippingDetailScreen(destinationsNavigator, shipping)
  }

   override fun argsFrom(bundle: android.os.Bundle?): NavArgs {
    // A null bundle counts as a missing argument rather than an error of its own. Both cases
    // throw.
    val shipping = if (bundle != null) shippingRowNavType.get(bundle, "shipping") else null
    if (shipping == null) {
      error("'shipping' argument is mandatory, but was not present!")
    }
    return NavArgs(shipping)
  }

   /**
    * There is no container null case here, so only a missing or null value throws.
    */
   override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle): NavArgs {
    val shipping = shippingRowNavType.get(savedStateHandle, "shipping")
    if (shipping == null) {
      error("'shipping' argument is mandatory, but was not present!")
    }
    return NavArgs(shipping)
  }

  public data class NavArgs(
    public val shipping: ShippingRow,
  )
}
