/*
 * Registers the rejection screen as a destination with no arguments, through one INSTANCE. It
 * reports a fixed route equal to baseRoute, EmptyList.INSTANCE for arguments and deep links, and
 * the StyleDefaults.DEFAULT style. Content casts the composer to ComposerImpl, opens a restart
 * group and decides whether to render via shouldExecute. It passes the state from the scope to
 * renderRejectionContent, then stores a ContentRecomposeBlock that reruns Content.
 */
package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import java.util.List;

import unnamed.DeepLink;
import unnamed.ScreenScopeImpl;
import unnamed.Disposable;
import unnamed.ContentRecomposeBlock;
import unnamed.ChangedFlags;
import unnamed.RejectionContentKt;
import unnamed.ScreenScope;
import unnamed.NavArgument;
import unnamed.DestinationStyle;
import unnamed.Unit;
import unnamed.Destination;
import unnamed.ItemStateValue;
import unnamed.ScopedRegistry;
import unnamed.StyleDefaults;
import unnamed.Composer;
import unnamed.EmptyList;
import unnamed.ComposerImpl;

public final class RejectionScreenDestination implements DirectionDestination {
  public static final int $stable;

  private static final String baseRoute = "rejection_screen";

  private static final String route = "rejection_screen";

  public static final RejectionScreenDestination INSTANCE;

  private static final DestinationStyle style;

  static {
    INSTANCE = new RejectionScreenDestination(0);
    style = StyleDefaults.DEFAULT;
    $stable = 8;
  }

  private RejectionScreenDestination() {}

  public RejectionScreenDestination(int i) {}

  private static final Unit Content$lambda$0(RejectionScreenDestination destination, ScreenScope $this$Content,
      int $changed, Composer composer, int recomposeFlags) {
    // Bit 0 is added to the saved flags so the rerun is marked as forced.
    destination.Content($this$Content, composer, ChangedFlags.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  // Entry point used by the recompose block to run Content again.
  public static void restartContent(RejectionScreenDestination destination, ScreenScope $this$Content, int $changed,
      Composer composer, int recomposeFlags) {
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
  public final List<NavArgument> getArguments() {
    return EmptyList.INSTANCE;
  }

  @Override
  public final List<DeepLink> getDeepLinks() {
    return EmptyList.INSTANCE;
  }

  @Override
  public final DestinationStyle getStyle() {
    return style;
  }

  @Override
  public final void Content(ScreenScope $this$Content, Composer composer, int $changed) {
    // The cast assumes the Composer passed in is a ComposerImpl; any other implementation throws
    // ClassCastException here.
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(698709478);
    int $dirty;
    // An empty scope slot (bits 1–2) in $changed is filled from changed(): 4 for a different
    // scope, 2 for the same one.
    if (($changed & 6) == 0) {
      $dirty = (composerImpl.changed($this$Content) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    // shouldExecute gets the force bit and whether the low two bits differ from 2; $dirty 2 gives
    // (0, false), $dirty 4 gives (0, true).
    if (composerImpl.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
      // The scope must be a ScreenScopeImpl to reach getState(); another ScreenScope
      // implementation fails with ClassCastException.
      RejectionContentKt.renderRejectionContent(((ScreenScopeImpl) $this$Content).getState(), null, composerImpl, 0);
    } else {
      composerImpl.skipToGroupEnd();
    }
    Disposable endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      // The block keeps $changed rather than $dirty, together with this instance and the scope.
      endRestartGroup.block = new ContentRecomposeBlock($changed, 17, this, $this$Content);
    }
  }

  @Override
  public final Object argsFrom_2(ScopedRegistry registry) {
    return Unit.INSTANCE;
  }

  @Override
  public final Destination invoke(Object args) {
    return this;
  }

  @Override
  public final void argsFrom(ScopedRegistry registry) {
  }

  @Override
  public final Destination invoke(Unit args) {
    return this;
  }

  @Override
  public final void argsFrom_3(Bundle bundle) {}

  public final Destination invoke() {
    return this;
  }

  @Override
  public final Object argsFrom(ItemStateValue entry) {
    DirectionDestination.DefaultImpls.argsFrom(this, entry);
    return Unit.INSTANCE;
  }

  @Override
  public final Object argsFrom(Bundle bundle) {
    return Unit.INSTANCE;
  }

  public final void argsFrom_4(ItemStateValue entry) {
    DirectionDestination.DefaultImpls.argsFrom(this, entry);
  }
}
