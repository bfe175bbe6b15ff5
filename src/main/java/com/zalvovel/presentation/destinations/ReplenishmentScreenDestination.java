/*
 * Exposes the replenishment screen as a navigation destination without arguments, via one INSTANCE
 * created in the static block. Route and baseRoute hold the same fixed text, arguments and deep
 * links are empty lists, and the style is ScreenTransition. Content rejects a null scope and
 * decides inside a restart group whether the scope changed. It calls ReplenishmentScreen with the
 * scope's navigator unless skipping is allowed, and registers a lambda so the composer can rerun
 * it.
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
import com.zalvovel.presentation.replenishment.ReplenishmentScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ReplenishmentScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final ReplenishmentScreenDestination INSTANCE;
    private static final DestinationStyle style;
    public static final int $stable;

    static {
        baseRoute = "replenishment_screen";
        route = "replenishment_screen";
        // The int constructor builds the instance; its parameter is ignored.
        INSTANCE = new ReplenishmentScreenDestination(0);
        style = ScreenTransition.INSTANCE;
        $stable = 8;
    }

    private ReplenishmentScreenDestination() {}

    private static final Unit Content$lambda$0(ReplenishmentScreenDestination destination, DestinationScope<Unit> scope,
            int changed, Composer composer, int unusedFlags) {
        // Adding bit 0 forces the rerun: Content then sees (dirty & 3) as odd, never 2, and draws
        // the screen.
        destination.Content(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Called by the restart lambda to recompose this destination's content.
    public static void restartContent(ReplenishmentScreenDestination destination, DestinationScope<Unit> scope, int changed,
            Composer composer, int unusedFlags) {
        Content$lambda$0(destination, scope, changed, composer, unusedFlags);
    }

    @Override
    public final void Content(DestinationScope<Unit> scope, Composer composer, int changed) {
        // Calling getClass() throws NullPointerException for a null scope, before the restart
        // group starts.
        scope.getClass();
        Composer composerImpl = composer.startRestartGroup(1784265158);
        int dirty;
        // When bits 1–2 of changed are zero the scope's state is unknown, so changed() decides: 4
        // if it differs, 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Trace: dirty 2 skips only while the composer is skipping; dirty 4 gives 4 & 3 = 0, and
        // ReplenishmentScreen runs.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            // The screen receives only the navigator from the scope; its view model comes from the
            // default (bit 2).
            ReplenishmentScreenKt.ReplenishmentScreen(scope.getDestinationsNavigator(), null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The lambda captures changed, this and scope, and is set only when endRestartGroup
            // returns a scope.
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
        // Null args throw; otherwise the destination is returned as its own Direction, since
        // nothing goes into the route.
        args.getClass();
        return this;
    }

    public final void argsFromBundle(Bundle bundle) {}

    public final Direction invoke() {
        return this;
    }

    @Override
    public final Unit argsFrom(NavBackStackEntry entry) {
        // The interface default runs for the entry and Unit is returned, as there is nothing to
        // read.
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

    public ReplenishmentScreenDestination(int i) {}
}
