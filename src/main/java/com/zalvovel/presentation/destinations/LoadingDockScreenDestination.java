/*
 * Defines the loading dock screen as a navigation destination with no arguments, exposed through
 * one static INSTANCE. The navigator finds it by route, Content hands the scope's navigator to
 * LoadingDockScreen within a Compose restart group, and each argsFrom overload yields Unit. Since
 * the instance doubles as its Direction, invoke returns it.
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
import com.zalvovel.presentation.loading.LoadingDockScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;


/**
 * Overrides each default method of DirectionDestination, so none of the interface's default bodies
 * run for this destination.
 */
public final class LoadingDockScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final LoadingDockScreenDestination INSTANCE;
    private static final DestinationStyle style;
    public static final int $stable;

    static {
        // Same as route: with no arguments nothing is appended to the base name.
        baseRoute = "loading_dock_screen";
        route = "loading_dock_screen";
        INSTANCE = new LoadingDockScreenDestination(0);
        // Read back by getStyle, replacing the DestinationStyle.Default that DefaultImpls would
        // supply.
        style = ScreenTransition.INSTANCE;
        $stable = 8;
    }

    private LoadingDockScreenDestination() {}

    private static final Unit Content$lambda$0(LoadingDockScreenDestination destination, DestinationScope<Unit> scope,
            int changed, Composer composer, int unusedFlags) {
        // Re-enters Content with bit 0 added to changed, the bit whose presence in dirty defeats
        // the skip test.
        destination.Content(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Called by the restart lambda to recompose this destination's content.
    public static void restartContent(LoadingDockScreenDestination destination, DestinationScope<Unit> scope, int changed,
            Composer composer, int unusedFlags) {
        Content$lambda$0(destination, scope, changed, composer, unusedFlags);
    }

    @Override
    public final void Content(DestinationScope<Unit> scope, Composer composer, int changed) {
        scope.getClass();
        // Starts a group keyed for this destination only; it is closed by endRestartGroup on every
        // path.
        Composer composerImpl = composer.startRestartGroup(-92150746);
        int dirty;
        // A 0 in bits 1-2 means the caller did not know the scope's state, so the composer
        // compares it: 4 if it differs, 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: a caller passing changed 4 already marks the scope different, so dirty stays 4,
        // 4 & 3 = 0, and LoadingDockScreen runs even while the composer is skipping.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            // The screen gets the navigator; its view model comes from the default (bit 2).
            LoadingDockScreenKt.LoadingDockScreen(scope.getDestinationsNavigator(), null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Registered only when a restart scope exists; the lambda reuses the original changed,
            // not dirty.
            restartScope.updateScope((c, flags) -> Content$lambda$0(this, scope, changed, c, flags));
        }
    }

    @Override
    public final Unit argsFrom(SavedStateHandle registry) {
        registry.getClass();
        return Unit.INSTANCE;
    }

    @Override
    public final List<NamedNavArgument> getArguments() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final String getBaseRoute() {
        return baseRoute;
    }

    @Override
    public final List<NavDeepLink> getDeepLinks() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final String getRoute() {
        return route;
    }

    @Override
    public final DestinationStyle getStyle() {
        return style;
    }


    public final void argsFromRegistry(SavedStateHandle registry) {
        registry.getClass();
    }

    @Override
    public final Direction invoke(Unit args) {
        // Null-checks args, then returns this instance as the Direction to navigate to.
        args.getClass();
        return this;
    }

    /**
     * Leaves bundle untouched, so null is accepted.
     */
    public final void argsFromBundle(Bundle bundle) {}

    public final Direction invoke() {
        return this;
    }

    @Override
    public final Unit argsFrom(NavBackStackEntry entry) {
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

    public LoadingDockScreenDestination(int i) {}
}
