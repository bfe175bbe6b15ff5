/*
 * Defines the navigation destination for the on-hand product detail screen, which takes a product
 * row and a detail type as two route path segments. The invoke overloads serialize both values
 * with their nav types into a Direction. The arguments list registers those same nav types under
 * the same names so the navigation library can parse the segments back. argsFrom then rebuilds
 * NavArgs from a Bundle or SavedStateHandle, and Content passes the two values to the screen.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.data.transfer.models.OnHandDetailType
import com.zalvovel.data.transfer.models.OnHandProductRow
import com.zalvovel.presentation.navtype.onHandDetailTypeEnumNavType
import com.zalvovel.presentation.navtype.onHandProductRowNavType
import com.zalvovel.presentation.transfer.OnHandProductDetailScreen

object OnHandProductDetailScreenDestination : TypedDestination<OnHandProductDetailScreenDestination.NavArgs> {
  override val baseRoute: String = "on_hand_product_detail_screen"

  /**
   * The placeholder names must match the names used in arguments, in both argsFrom overloads, and
   * the segment order built in invoke.
   */
  override val route: String = "$baseRoute/{product}/{type}"

  override val style: DestinationStyle = ScreenTransition

  @Composable
  override fun DestinationScope<NavArgs>.Content() {
    // Destructuring follows the declaration order of NavArgs, so product comes first and type
    // second.
    val (product, type) = navArgs
    OnHandProductDetailScreen(destinationsNavigator, product, type)
  }

  /**
   * Product is read before type, so a missing product fails with the product message even when
   * type is also absent.
   */
  override fun argsFrom(bundle: Bundle?): NavArgs {
    val productRaw = if (bundle != null) onHandProductRowNavType.get(bundle, "product") else null
    // A missing bundle or a missing value throws, and the type argument is then never read.
    val product = productRaw ?: error("'product' argument is mandatory, but was not present!")
    val typeRaw = if (bundle != null) onHandDetailTypeEnumNavType.get(bundle, "type") else null
    val type = typeRaw ?: error("'type' argument is mandatory, but was not present!")
    return NavArgs(
      product = product,
      type = type
    )
  }

  /**
   * Same rules as the Bundle overload, reading from a SavedStateHandle instead; both overloads must
   * stay in step.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    val productRaw = onHandProductRowNavType.get(savedStateHandle, "product")
    val product = productRaw ?: error("'product' argument is mandatory, but was not present!")
    val typeRaw = onHandDetailTypeEnumNavType.get(savedStateHandle, "type")
    val type = typeRaw ?: error("'type' argument is mandatory, but was not present!")
    return NavArgs(
      product = product,
      type = type
    )
  }

  /**
   * The getter builds a new list on each access, with product listed before type to match the
   * route's placeholders.
   */
  override val arguments: List<NamedNavArgument>
    get() {
      val productArgument = navArgument("product") { type = onHandProductRowNavType }
      return listOf(
          productArgument,
          navArgument("type") { type = onHandDetailTypeEnumNavType }
      )
    }

  override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  data class NavArgs(
    val product: OnHandProductRow,
    val type: OnHandDetailType,
  )


  /**
   * Each serialized value fills one path segment, in the same product-then-type order as the route
   * template.
   */
  operator fun invoke(product: OnHandProductRow, type: OnHandDetailType): Direction {
    val productNavTypeS = onHandProductRowNavType.serializeValue(product)
    val typeNavTypeS = onHandDetailTypeEnumNavType.serializeValue(type)
    return Direction("$baseRoute/$productNavTypeS/$typeNavTypeS")
  }

  /**
   * Delegates to the two-value overload, so building from NavArgs gives exactly the same route
   * string.
   */
  override operator fun invoke(navArgs: NavArgs): Direction = invoke(
      product = navArgs.product,
      type = navArgs.type
  )
}
