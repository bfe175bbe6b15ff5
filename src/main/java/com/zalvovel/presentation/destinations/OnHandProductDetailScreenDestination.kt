package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.transfer.models.OnHandProductRow
import com.zalvovel.presentation.navtype.onHandDetailTypeEnumNavType
import com.zalvovel.presentation.navtype.onHandProductRowNavType
import unnamed.LocationListenerWrapper
import unnamed.LogUtil
import unnamed.NamedNavArgument
import unnamed.NavArgument
import unnamed.NavBackStackEntryScope
import unnamed.NavBackStackEntryScopeImpl
import unnamed.NavDeepLink
import unnamed.NavRoute
import unnamed.NavStyle
import unnamed.NavStyles
import unnamed.NavType
import unnamed.OnHandDetailScreens
import unnamed.Route
import unnamed.ScopedRegistry
import unnamed.StatusType

/**
 * Destination for the on-hand product detail screen, which takes two mandatory path arguments: a
 * product row and a status type.
 */
object OnHandProductDetailScreenDestination : TypedDestination<OnHandProductDetailScreenDestination.NavArgs> {
  override val baseRoute: String = "on_hand_product_detail_screen"

  /**
   * The placeholders must match the argument names read in argsFrom and declared in arguments, and
   * their order must match the path built by invoke.
   */
  override val route: String = "$baseRoute/{product}/{type}"

  override val style: NavStyle = NavStyles.defaultStyle

  @Composable
  override fun Content(
    navBackStackEntryScope: NavBackStackEntryScope,
  ) {
    // This assumes the scope is the Impl type and that the holder already holds this destination's
    // NavArgs; any other value throws ClassCastException.
    val (product, type) = (navBackStackEntryScope as NavBackStackEntryScopeImpl).navArgsHolder.value as NavArgs
    OnHandDetailScreens.OnHandProductDetailContent(product, type, null)
  }

  override fun argsFrom(bundle: Bundle?): NavArgs? {
    val productNavType = onHandProductRowNavType
    val productRaw = if (bundle != null) productNavType.get(bundle, "product") else null
    // A missing bundle or a missing value reports through LogUtil.fail and returns null, and the
    // type argument is then never read.
    val productStatus = productRaw as OnHandProductRow? ?: return run {
      LogUtil.fail("'product' argument is mandatory, but was not present!")
      null
    }
    val typeNavType = onHandDetailTypeEnumNavType
    val typeRaw = if (bundle != null) typeNavType.get(bundle, "type") else null
    val typeStatus = typeRaw as StatusType? ?: return run {
      LogUtil.fail("'type' argument is mandatory, but was not present!")
      null
    }
    return NavArgs(
      product = productStatus,
      type = typeStatus
    )
  }

  /**
   * Same rules as the Bundle overload, reading from a ScopedRegistry instead; both overloads must
   * stay in step.
   */
  override fun argsFrom(`in`: ScopedRegistry): NavArgs? {
    val productNavType = onHandProductRowNavType
    val productRaw = productNavType.get(`in`, "product")
    val productStatus = productRaw as OnHandProductRow? ?: return run {
      LogUtil.fail("'product' argument is mandatory, but was not present!")
      null
    }
    val typeNavType = onHandDetailTypeEnumNavType
    val typeRaw = typeNavType.get(`in`, "type")
    val typeStatus = typeRaw as StatusType? ?: return run {
      LogUtil.fail("'type' argument is mandatory, but was not present!")
      null
    }
    return NavArgs(
      product = productStatus,
      type = typeStatus
    )
  }

  override val arguments: List<NamedNavArgument>
    get() {
      // Without an explicit nav type, one is inferred from the default value.
      val lw = LocationListenerWrapper()
      lw.navType = onHandProductRowNavType
      // The explicit nav type is set just above, so the fallback of inferring from the default
      // value only runs if that assignment yields null.
      val productType = lw.navType as NavType<*>? ?: NavType.fromDefaultValue(lw.defaultValue)
      val productArgument = NamedNavArgument("product", NavArgument(productType, lw.defaultValue, lw.nullable))
      val lw3 = LocationListenerWrapper()
      lw3.navType = onHandDetailTypeEnumNavType
      val typeType = lw3.navType as NavType<*>? ?: NavType.fromDefaultValue(lw3.defaultValue)
      return listOf(
          productArgument,
          NamedNavArgument("type", NavArgument(typeType, lw3.defaultValue, lw3.nullable))
      )
    }

  override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  data class NavArgs(
    val product: OnHandProductRow,
    val type: StatusType,
  )


  operator fun invoke(product: OnHandProductRow, type: StatusType): Route {
    // Each value is serialized by the same nav type that argsFrom uses to read it back, so the two
    // must stay paired.
    val productNavTypeS = onHandProductRowNavType.serializeValue(product)
    val typeNavTypeS = onHandDetailTypeEnumNavType.serializeValue(type)
    return NavRoute("$baseRoute/$productNavTypeS/$typeNavTypeS")
  }

  override operator fun invoke(navArgs: NavArgs): Route = invoke(
      product = navArgs.product,
      type = navArgs.type
  )
}
