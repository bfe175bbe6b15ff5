/*
 * Wires the loading screen into navigation as a destination without arguments. Its static block
 * fixes the route, the ScreenTransition style and the single INSTANCE; Content renders
 * LoadingScreen with the scope's navigator and registers itself for recomposition, while the
 * argsFrom overloads hand back Unit and invoke hands back the instance itself.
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
import com.zalvovel.presentation.loading.LoadingScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;


/**
 * Singleton navigation target for the loading screen with no arguments; all argument paths return
 * Unit or this instance.
 */
public final class LoadingScreenDestination implements DirectionDestination {
    /**
     * Matches route since an empty argument list adds no segments.
     */
    private static final String baseRoute;
    private static final String route;
    public static final LoadingScreenDestination INSTANCE;
    private static final DestinationStyle style;
    public static final int $stable;

    static {
        baseRoute = "loading_screen";
        route = "loading_screen";
        INSTANCE = new LoadingScreenDestination(0);
        // getStyle returns this value, not the library default that
        // DirectionDestination.DefaultImpls gives.
        style = ScreenTransition.INSTANCE;
        $stable = 8;
    }

    private LoadingScreenDestination() {}

    private static final Unit Content$lambda$0(LoadingScreenDestination destination, DestinationScope<Unit> scope,
            int changed, Composer composer, int unusedFlags) {
        // Bit 0 ORed into changed, once carried into dirty, makes (dirty & 3) != 2 true, so
        // LoadingScreen is drawn again.
        destination.Content(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Called by the restart lambda to recompose this destination's content.
    public static void restartContent(LoadingScreenDestination destination, DestinationScope<Unit> scope, int changed,
            Composer composer, int unusedFlags) {
        Content$lambda$0(destination, scope, changed, composer, unusedFlags);
    }

    @Override
    public final void Content(DestinationScope<Unit> scope, Composer composer, int changed) {
        // A null scope fails here with NullPointerException, before the group opens.
        scope.getClass();
        // The fixed key pairs with endRestartGroup below; both must run on every path for the
        // composer's groups to stay balanced.
        Composer composerImpl = composer.startRestartGroup(-2027396986);
        int dirty;
        // Example: changed 0 leaves bits 1-2 unset, so composerImpl.changed(scope) decides: true
        // gives dirty 4, false gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With dirty 2 and a skipping composer the test is false and the group is skipped; dirty
        // 4, or any value with bit 0 set, makes it draw.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            // The screen gets the navigator; its view model comes from the default (bit 2).
            LoadingScreenKt.LoadingScreen(scope.getDestinationsNavigator(), null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Null means nothing to restart, so no lambda is stored.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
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
        // No declared arguments, so there is nothing for the argsFrom overloads to extract.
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
        // Only a null check; nothing is extracted.
        registry.getClass();
    }

    @Override
    public final Direction invoke(Unit args) {
        args.getClass();
        return this;
    }

    public final void argsFromBundle(Bundle bundle) {}

    public final Direction invoke() {
        return this;
    }

    @Override
    public final Unit argsFrom(NavBackStackEntry entry) {
        // Goes through DirectionDestination.DefaultImpls, whose body is only a null check on
        // entry.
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

    public LoadingScreenDestination(int i) {}
}
