/*
 * Declares the purchase-order screen as an argument-free navigation destination held in a single
 * INSTANCE. The getters give a fixed route that matches baseRoute, empty argument and deep-link
 * lists and the ScreenTransition style. Content opens a restart group and settles whether the
 * scope changed. Unless it can skip, it calls PurchaseOrderScreen from PurchaseOrderScreenKtKt
 * with the scope's navigator, then registers a lambda for later reruns.
 */
package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;

import com.ramcosta.composedestinations.scope.DestinationScope;
import com.ramcosta.composedestinations.spec.DestinationStyle;
import com.ramcosta.composedestinations.spec.Direction;
import com.zalvovel.presentation.common.utils.ScreenTransition;
import com.zalvovel.presentation.picking.PurchaseOrderScreenKtKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;


public final class PurchaseOrderScreenDestination implements DirectionDestination {
  public static final int $stable;

  private static final String baseRoute = "purchase_order_screen";

  private static final String route = "purchase_order_screen";

  public static final PurchaseOrderScreenDestination INSTANCE;

  private static final DestinationStyle style;

  static {
    INSTANCE = new PurchaseOrderScreenDestination(0);
    style = ScreenTransition.INSTANCE;
    $stable = 8;
  }

  private PurchaseOrderScreenDestination() {}

  public PurchaseOrderScreenDestination(int i) {}

  private static final Unit Content$lambda$0(PurchaseOrderScreenDestination destination, DestinationScope<Unit> $this$Content,
      int $changed, Composer composer, int recomposeFlags) {
    // Bit 0 marks the rerun as forced, so Content does not take its skip branch on the way back
    // in.
    destination.Content($this$Content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  // Entry point used by the recompose block to run Content again.
  public static void restartContent(PurchaseOrderScreenDestination destination, DestinationScope<Unit> $this$Content,
      int $changed, Composer composer, int recomposeFlags) {
    Content$lambda$0(destination, $this$Content, $changed, composer, recomposeFlags);
  }

  @Override
  public final String getRoute() {
    return route;
  }

  @Override
  public final String getBaseRoute() {
    return baseRoute;
  }

  @Override
  public final List<NamedNavArgument> getArguments() {
    return CollectionsKt.emptyList();
  }

  @Override
  public final List<NavDeepLink> getDeepLinks() {
    return CollectionsKt.emptyList();
  }

  @Override
  public final DestinationStyle getStyle() {
    return style;
  }

  @Override
  public final void Content(DestinationScope<Unit> $this$Content, Composer composer, int $changed) {
    Composer composerImpl = composer.startRestartGroup(290705510);
    int $dirty;
    // If the caller left the scope's slot (bits 1–2) empty, changed() fills it: 4 when the scope
    // differs from the previous call, 2 when it is the same.
    if (($changed & 6) == 0) {
      $dirty = (composerImpl.changed($this$Content) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    // Skipping needs both a dirty value whose low two bits are exactly 2 and a skipping composer;
    // for example $dirty 4 gives 4 & 3 = 0 and draws.
    if (($dirty & 3) != 2 || !composerImpl.getSkipping()) {
      // Null plus default mask 2 leaves the second parameter to PurchaseOrderScreen's own default;
      // 0 passes no change information.
      PurchaseOrderScreenKtKt.PurchaseOrderScreen($this$Content.getDestinationsNavigator(), null, composerImpl, 0, 2);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      // The original $changed is stored, not $dirty, so a restart re-checks the scope.
      endRestartGroup.updateScope((c, flags) -> Content$lambda$0(this, $this$Content, $changed, c, flags));
    }
  }

  @Override
  public final Unit argsFrom(SavedStateHandle registry) {
    return Unit.INSTANCE;
  }

  public final void argsFromRegistry(SavedStateHandle registry) {
  }

  @Override
  public final Direction invoke(Unit args) {
    // No argument goes into the route, so the destination returns itself as the Direction.
    return this;
  }

  public final void argsFromBundle(Bundle bundle) {}

  public final Direction invoke() {
    return this;
  }

  @Override
  public final Unit argsFrom(NavBackStackEntry entry) {
    // Runs the interface default for the entry and returns Unit, as there is nothing to read.
    DirectionDestination.DefaultImpls.argsFrom(this, entry);
    return Unit.INSTANCE;
  }

  @Override
  public final Unit argsFrom(Bundle bundle) {
    return Unit.INSTANCE;
  }

  public final void argsFromEntry(NavBackStackEntry entry) {
    DirectionDestination.DefaultImpls.argsFrom(this, entry);
  }
}
