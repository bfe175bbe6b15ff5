package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import java.util.List;

import unnamed.ChangedFlags;
import unnamed.ComposeNavEntry;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DestinationScope;
import unnamed.Direction;
import unnamed.EmptyList;
import unnamed.NavArgument;
import unnamed.NavBackStackEntry;
import unnamed.NavDeepLink;
import unnamed.NavStyle;
import unnamed.NavStyles;
import unnamed.ScopeUpdateRecord;
import unnamed.ScopedRegistry;
import unnamed.ShippingScreensKt;
import unnamed.ScreenDispatchLambda;
import unnamed.Unit;

/**
 * Destination for the waybill screen; it takes no arguments, so every args lookup yields Unit and
 * the route equals the base route.
 */
public final class WaybillScreenDestination implements DirectionDestination {
    public static final WaybillScreenDestination INSTANCE = new WaybillScreenDestination(0);
    private static final String baseRoute = "waybill_screen";
    private static final String route = "waybill_screen";
    private static final NavStyle style;
    public static final int $stable = 8;

    @Override
    public String getBaseRoute() {
        return baseRoute;
    }

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public NavStyle getStyle() {
        return style;
    }

    static {
        style = NavStyles.DEFAULT;
    }

    private WaybillScreenDestination() {
    }

    public WaybillScreenDestination(int marker) {
    }

    @Override
    public List<NavDeepLink> getDeepLinks() {
        return EmptyList.INSTANCE;
    }

    @Override
    public List<NavArgument> getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public Object argsFrom(NavBackStackEntry navBackStackEntry) {
        // The default implementation is still called for its side effects on the entry, but its
        // result is discarded in favour of Unit.
        DirectionDestination.DefaultImpls.argsFrom(this, navBackStackEntry);
        return Unit.INSTANCE;
    }

    @Override
    public Object argsFrom_2(ScopedRegistry registry) {
        return Unit.INSTANCE;
    }

    @Override
    public Object argsFrom(Bundle savedState) {
        return Unit.INSTANCE;
    }

    @Override
    public void Content(final DestinationScope backStackEntry, Composer $composer, final int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1631763270);
        int $dirty = $changed;
        // Bits 1-2 of $changed hold the caller's knowledge of backStackEntry; only when they are 0
        // (unknown) is the composer asked, marking 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(backStackEntry) ? 4 : 2;
        }
        // Skipping is allowed only when the low bits equal 2 (argument unchanged) and the force
        // bit 1 is clear; otherwise the screen body runs again.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // The cast assumes the scope passed in is always a ComposeNavEntry; any other
            // DestinationScope throws ClassCastException here.
            ShippingScreensKt.BindViewModelEvents(((ComposeNavEntry) backStackEntry).getScreen(), null, $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition,
        // so no restart block is registered.
        ScopeUpdateRecord endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenDispatchLambda($changed, 11, this, backStackEntry);
        }
    }

    private static final Unit Content$lambda$0(WaybillScreenDestination this$0, DestinationScope $backStackEntry, int $changed, Composer $composer, int it) {
        // Setting bit 1 forces the restarted call to execute rather than skip, since it was
        // scheduled because something changed.
        this$0.Content($backStackEntry, $composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static void restartContent(WaybillScreenDestination destination, DestinationScope backStackEntry, int changed, Composer composer, int it) {
        Content$lambda$0(destination, backStackEntry, changed, composer, it);
    }

    @Override
    public void argsFrom(ScopedRegistry registry) {
    }

    public void argsFrom_4(NavBackStackEntry navBackStackEntry) {
        DirectionDestination.DefaultImpls.argsFrom(this, navBackStackEntry);
    }

    @Override
    public void argsFrom_3(Bundle savedState) {
    }

    /**
     * With no arguments the destination itself is the direction, so every invoke overload returns
     * this.
     */
    @Override
    public Direction invoke(Object value) {
        return this;
    }

    @Override
    public Direction invoke(Unit unit) {
        return this;
    }

    public Direction invoke() {
        return this;
    }
}
