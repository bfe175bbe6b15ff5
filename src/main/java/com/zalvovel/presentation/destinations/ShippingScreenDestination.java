/*
 * Defines a navigation destination with no arguments that displays the shipping screen. One shared
 * INSTANCE is built in the static block with the fixed route "shipping_screen", no arguments or
 * deep links, and ScreenTransition as its style. invoke returns that instance, so navigating to it
 * needs no data. Content decides inside a restartable group whether ShippingScreen must be called
 * with the scope's navigator or can be skipped. It then leaves a restart lambda that calls Content
 * again with the force bit set.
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
import com.zalvovel.presentation.shipping.ShippingScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ShippingScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final ShippingScreenDestination INSTANCE;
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
        // Rejects a null scope with NullPointerException before the composer is touched.
        scope.getClass();
        Composer composerImpl = composer.startRestartGroup(1115083296);
        int changed;
        // Only compare the scope when the caller has not already reported its state
        if ((i & 6) == 0) {
            // When the caller sent no state for the scope, the composer decides: a different scope
            // gives 4 and the same scope gives 2, and either is merged with the caller's bits.
            changed = (composerImpl.changed(scope) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // ShippingScreen runs unless changed & 3 equals 2 and the composer is skipping. For
        // example, i = 0 with an unchanged scope gives changed 2, which takes the skip branch.
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            // Passes the navigator and leaves the view model to its default ($default bit 2).
            ShippingScreenKt.ShippingScreen(scope.getDestinationsNavigator(), null, composerImpl, 0, 2);
        } else {
            // The composer jumps to the end of this group, keeping its prior content.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup closes the group from startRestartGroup and returns null when no restart
        // is needed, in which case nothing is registered.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Each invalidation reruns Content with the captured scope and the original i,
            // adjusted in Content$lambda$0.
            scopeUpdate.updateScope((c, flags) -> Content$lambda$0(this, scope, i, c, flags));
        }
    }

    private ShippingScreenDestination() {
    }

    static {
        // Identical to baseRoute since the destination has no arguments to encode in the route.
        baseRoute = "shipping_screen";
        route = "shipping_screen";
        INSTANCE = new ShippingScreenDestination(0);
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

    private static final Unit Content$lambda$0(ShippingScreenDestination this_apply, DestinationScope<Unit> scope, int changed, Composer composer, int i) {
        // Adding bit 1 marks the call as forced, so the low bits never equal 2 and the restart
        // always reaches ShippingScreen.
        this_apply.Content(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static void restartContent(ShippingScreenDestination this_apply, DestinationScope<Unit> scope, int changed, Composer composer, int i) {
        Content$lambda$0(this_apply, scope, changed, composer, i);
    }

    public final void argsFromRegistry(SavedStateHandle registry) {
        // Null-checks the handle and reads nothing from it.
        registry.getClass();
    }

    @Override
    public final Direction invoke(Unit args) {
        // Returns the shared instance; the Unit argument carries nothing to encode.
        return this;
    }

    public final void argsFromBundle(Bundle bundle) {
    }

    public final Direction invoke() {
        return this;
    }

    @Override
    public final Unit argsFrom(NavBackStackEntry entry) {
        // Runs the interface default and returns Unit regardless of its result.
        DirectionDestination.DefaultImpls.argsFrom(this, entry);
        return Unit.INSTANCE;
    }

    public final void argsFromEntry(NavBackStackEntry entry) {
        DirectionDestination.DefaultImpls.argsFrom(this, entry);
    }

    public ShippingScreenDestination(int i) {
    }
}
