/*
 * Defines a navigation destination with no arguments for the shipping serial screen. A single
 * INSTANCE, made in the static block, carries the route "shipping_serial_screen", the
 * ScreenTransition style and empty argument and deep link lists. invoke returns it unchanged as
 * the Direction. Content calls ShippingSerialScreenKtKt.ShippingSerialScreen with the scope's
 * navigator inside a restartable group, skipping the call when the scope is unchanged and the
 * composer is skipping. It then registers a lambda that reruns Content with the force bit set.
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
import com.zalvovel.presentation.shipping.ShippingSerialScreenKtKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ShippingSerialScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final ShippingSerialScreenDestination INSTANCE;
    private static final DestinationStyle style;
    public static final int $stable;

    @Override
    public final Unit argsFrom(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public final Unit argsFrom(SavedStateHandle registry) {
        registry.getClass();
        return Unit.INSTANCE;
    }

    @Override
    public final void Content(DestinationScope<Unit> scope, Composer composer, int i) {
        // A null scope throws here before startRestartGroup runs.
        scope.getClass();
        Composer composerImpl = composer.startRestartGroup(-1572601720);
        int changed;
        // Only compare the scope when the caller has not already reported its state
        if ((i & 6) == 0) {
            // Leaves the caller's bits in place and adds the composer's own verdict on the scope:
            // 4 if it changed since the last composition, 2 if not.
            changed = (composerImpl.changed(scope) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // Only an unchanged scope (low bits 2) on a skipping composer avoids the call. A forced
        // call (bit 1 set) or a changed scope always recomposes the screen.
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            // Passes the navigator and leaves the view model to its default ($default bit 2).
            ShippingSerialScreenKtKt.ShippingSerialScreen(scope.getDestinationsNavigator(), null, composerImpl, 0, 2);
        } else {
            // Reuses what the group produced last time instead of calling the screen.
            composerImpl.skipToGroupEnd();
        }
        // Closes the group on both branches; a null scope means nothing inside can request
        // recomposition.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The lambda keeps the caller's original i, so each rerun starts from the same flags
            // with bit 1 added.
            scopeUpdate.updateScope((c, flags) -> Content$lambda$0(this, scope, i, c, flags));
        }
    }

    private ShippingSerialScreenDestination() {
    }

    static {
        baseRoute = "shipping_serial_screen";
        route = "shipping_serial_screen";
        // Creates the one shared destination through the int constructor, which ignores its
        // argument.
        INSTANCE = new ShippingSerialScreenDestination(0);
        style = ScreenTransition.INSTANCE;
        $stable = 8;
    }

    @Override
    public final String getBaseRoute() {
        return baseRoute;
    }

    @Override
    public final String getRoute() {
        return route;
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

    private static final Unit Content$lambda$0(ShippingSerialScreenDestination this_apply, DestinationScope<Unit> scope, int changed, Composer composer, int i) {
        // updateChangedFlags adjusts the caller's flags for the rerun, and OR 1 forces it. With
        // changed 0 the rerun sees 3 or 5 and recomposes.
        this_apply.Content(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static void restartContent(ShippingSerialScreenDestination this_apply, DestinationScope<Unit> scope, int changed, Composer composer, int i) {
        Content$lambda$0(this_apply, scope, changed, composer, i);
    }

    public final void argsFromRegistry(SavedStateHandle registry) {
        // Checks only that the handle is non-null; the destination takes no arguments.
        registry.getClass();
    }

    @Override
    public final Direction invoke(Unit args) {
        // The argument is not used; every caller receives the same instance.
        return this;
    }

    public final void argsFromBundle(Bundle bundle) {
    }

    public final Direction invoke() {
        return this;
    }

    @Override
    public final Unit argsFrom(NavBackStackEntry entry) {
        // The interface default runs, but its result is dropped in favour of Unit.
        DirectionDestination.DefaultImpls.argsFrom(this, entry);
        return Unit.INSTANCE;
    }

    public final void argsFromEntry(NavBackStackEntry entry) {
        DirectionDestination.DefaultImpls.argsFrom(this, entry);
    }

    public ShippingSerialScreenDestination(int i) {
    }
}
