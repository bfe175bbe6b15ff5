/*
 * Defines the single navigation destination for the waybill screen, a route with no arguments,
 * deep links or saved state to read. The route strings and the transition style are fixed
 * constants read through the getters. Content renders WaybillScreen with the scope's navigator and
 * uses a Compose restart group, so it can be skipped when the scope is unchanged and rerun later
 * through the registered lambda. Every argsFrom variant returns Unit, and invoke hands back the
 * instance itself as the Direction.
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
import com.zalvovel.presentation.shipping.WaybillScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class WaybillScreenDestination implements DirectionDestination {
    /**
     * Built through the int constructor; neither constructor has a body, so no per-instance state
     * exists.
     */
    public static final WaybillScreenDestination INSTANCE = new WaybillScreenDestination(0);
    private static final String baseRoute = "waybill_screen";
    private static final String route = "waybill_screen";
    private static final DestinationStyle style;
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
    public DestinationStyle getStyle() {
        return style;
    }

    static {
        // Style is assigned here, in the static block, so getStyle yields ScreenTransition once
        // class initialization has run.
        style = ScreenTransition.INSTANCE;
    }

    private WaybillScreenDestination() {
    }

    public WaybillScreenDestination(int marker) {
    }

    @Override
    public List<NavDeepLink> getDeepLinks() {
        return CollectionsKt.emptyList();
    }

    @Override
    public List<NamedNavArgument> getArguments() {
        return CollectionsKt.emptyList();
    }

    @Override
    public Unit argsFrom(NavBackStackEntry navBackStackEntry) {
        DirectionDestination.DefaultImpls.argsFrom(this, navBackStackEntry);
        return Unit.INSTANCE;
    }

    @Override
    public Unit argsFrom(SavedStateHandle registry) {
        // Only dereferences the handle, so a null registry throws NullPointerException; nothing is
        // read from it.
        registry.getClass();
        return Unit.INSTANCE;
    }

    @Override
    public Unit argsFrom(Bundle savedState) {
        return Unit.INSTANCE;
    }

    @Override
    public void Content(final DestinationScope<Unit> backStackEntry, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1631763270);
        int $dirty = $changed;
        // When bits 1–2 of $changed are zero, the caller could not tell whether the scope changed,
        // so the composer compares it: 4 means different, 2 means same.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(backStackEntry) ? 4 : 2;
        }
        // For example, $changed 0 with an unchanged scope gives $dirty 2, and (2 & 3) == 2, so it
        // skips when the composer allows.
        if (($dirty & 3) != 2 || !$composer2.getSkipping()) {
            // Passes the scope's navigator and leaves the view model to its default ($default bit 2).
            WaybillScreenKt.WaybillScreen(backStackEntry.getDestinationsNavigator(), null, $composer2, 0, 2);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Compose calls this lambda to rerun only this group when its state is invalidated.
            endRestartGroup.updateScope((c, flags) -> Content$lambda$0(this, backStackEntry, $changed, c, flags));
        }
    }

    private static final Unit Content$lambda$0(WaybillScreenDestination this$0, DestinationScope<Unit> $backStackEntry, int $changed, Composer $composer, int it) {
        // Reruns with the original flags plus the low bit, adjusted by updateChangedFlags for a
        // restart.
        this$0.Content($backStackEntry, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static void restartContent(WaybillScreenDestination destination, DestinationScope<Unit> backStackEntry, int changed, Composer composer, int it) {
        Content$lambda$0(destination, backStackEntry, changed, composer, it);
    }

    public void argsFromRegistry(SavedStateHandle registry) {
        registry.getClass();
    }

    public void argsFromEntry(NavBackStackEntry navBackStackEntry) {
        DirectionDestination.DefaultImpls.argsFrom(this, navBackStackEntry);
    }

    public void argsFromBundle(Bundle savedState) {
    }

    @Override
    public Direction invoke(Unit unit) {
        // A destination with no arguments is its own Direction, so the Unit argument is ignored.
        return this;
    }

    public Direction invoke() {
        return this;
    }
}
