/*
 * Navigation destination for CountingScreen. The single INSTANCE takes no arguments, so it is
 * returned as its own Direction, its route is the base route, its argument and deep-link lists are
 * empty, and argsFrom yields Unit for a bundle, saved state or back-stack entry. Content shows
 * CountingScreen with the navigator of the destination scope.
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
import com.zalvovel.presentation.counting.CountingScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CountingScreenDestination implements DirectionDestination {
    public static final CountingScreenDestination INSTANCE = new CountingScreenDestination();
    private static final String baseRoute = "counting_screen";
    private static final DestinationStyle style;
    private static final String route;
    public static final int $stable = 8;

    private CountingScreenDestination() {
    }

    public CountingScreenDestination(int i) {
    }

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public List<NamedNavArgument> getArguments() {
        return CollectionsKt.emptyList();
    }

    @Override
    public List<NavDeepLink> getDeepLinks() {
        return CollectionsKt.emptyList();
    }

    @Override
    public DestinationStyle getStyle() {
        return style;
    }

    @Override
    public String getBaseRoute() {
        return baseRoute;
    }

    @Override
    public Unit argsFrom(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public Unit argsFrom(SavedStateHandle registry) {
        return Unit.INSTANCE;
    }

    @Override
    public Unit argsFrom(NavBackStackEntry entry) {
        // The interface default is called but its result is not used; Unit is returned as there
        // are no arguments.
        DirectionDestination.DefaultImpls.argsFrom(this, entry);
        return Unit.INSTANCE;
    }

    @Override
    public Direction invoke(Unit navArgs) {
        return this;
    }

    public Direction invoke() {
        return this;
    }

    @Override
    public void Content(DestinationScope<Unit> receiver, Composer $composer, int $changed) {
        // Opening a restart group lets Compose invoke Content again later through the scope
        // registered below.
        Composer composer = $composer.startRestartGroup(-1953554006);
        int dirty = $changed;
        // Bits under mask 6 describe receiver; when both are clear the composer is asked, setting
        // 4 for changed and 2 for unchanged.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(receiver) ? 4 : 2);
        }

        // With dirty & 3 equal to 2 (receiver unchanged, bit 0 clear) and skipping allowed, the
        // group end is skipped to; any other value, such as 0 from a dirty of 4, runs the screen.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // Changed mask 0 and default mask 2: the null second argument is replaced by the
            // screen's default.
            CountingScreenKt.CountingScreen(receiver.getDestinationsNavigator(), null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> Content$lambda$0(this, receiver, $changed, c, flags));
        }

    }

    private static final Unit Content$lambda$0(CountingScreenDestination this$0, DestinationScope<Unit> $receiver, int $$changed, Composer $composer, int $force) {
        this$0.Content($receiver, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    public static void invokeContent(CountingScreenDestination this$0, DestinationScope<Unit> $receiver, int $$changed, Composer $composer, int $force) {
        Content$lambda$0(this$0, $receiver, $$changed, $composer, $force);
    }

    static {
        route = baseRoute;
        style = ScreenTransition.INSTANCE;
    }
}
