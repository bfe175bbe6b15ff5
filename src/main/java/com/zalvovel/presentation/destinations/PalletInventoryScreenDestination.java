/*
 * Exposes the pallet inventory screen as an argument-free navigation destination through a single
 * static INSTANCE. Navigation finds it by route and applies the ScreenTransition style; Content
 * composes PalletInventoryScreen from PalletInventoryScreenKtKt with the scope's navigator inside
 * a Compose restart group. The argsFrom overloads give back Unit and invoke gives back the
 * instance itself.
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
import com.zalvovel.presentation.pallet.PalletInventoryScreenKtKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Singleton destination for the pallet inventory screen with no arguments; all argument
 * conversions return Unit or this instance.
 */
public final class PalletInventoryScreenDestination implements DirectionDestination {
    /**
     * Same text as route because no argument segments are appended.
     */
    private static final String baseRoute;
    private static final String route;
    public static final PalletInventoryScreenDestination INSTANCE;
    private static final DestinationStyle style;
    public static final int $stable;

    static {
        baseRoute = "pallet_inventory_screen";
        route = "pallet_inventory_screen";
        INSTANCE = new PalletInventoryScreenDestination(0);
        // getStyle returns this instead of the DestinationStyle.Default from
        // DirectionDestination.DefaultImpls.
        style = ScreenTransition.INSTANCE;
        $stable = 8;
    }

    private PalletInventoryScreenDestination() {}

    private static final Unit Content$lambda$0(PalletInventoryScreenDestination destination, DestinationScope<Unit> scope,
            int changed, Composer composer, int unusedFlags) {
        // Re-runs Content with bit 0 ORed into changed; once in dirty, that bit makes the skip
        // test fail.
        destination.Content(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Called by the restart lambda to recompose this destination's content.
    public static void restartContent(PalletInventoryScreenDestination destination, DestinationScope<Unit> scope, int changed,
            Composer composer, int unusedFlags) {
        Content$lambda$0(destination, scope, changed, composer, unusedFlags);
    }

    @Override
    public final void Content(DestinationScope<Unit> scope, Composer composer, int changed) {
        scope.getClass();
        // Opens this destination's own group; endRestartGroup below must close it on both
        // branches.
        Composer composerImpl = composer.startRestartGroup(1297321862);
        int dirty;
        if ((changed & 6) == 0) {
            // Bits 1-2 of changed were 0, so the composer decides: 4 if scope differs from last
            // time, 2 if it matches.
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed 1 has bits 1-2 clear, so dirty is 4 or 2 plus bit 0, giving 5 & 3 = 1
        // or 3 & 3 = 3; neither is 2, so the screen is drawn.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            // Null with default mask 2 leaves the second parameter to its default, and 0 is the
            // changed flags for this call.
            PalletInventoryScreenKtKt.PalletInventoryScreen(scope.getDestinationsNavigator(), null,
                    composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Registers the re-entry lambda only when a restart scope was returned.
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
        // Null-checks registry; there is nothing to read from it.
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
        DirectionDestination.DefaultImpls.argsFrom(this, entry);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit argsFrom(Bundle bundle) {
        // Returns Unit without looking at bundle, so null is accepted.
        return Unit.INSTANCE;
    }

    public final void argsFromEntry(NavBackStackEntry entry) {
        DirectionDestination.DefaultImpls.argsFrom(this, entry);
    }

    public PalletInventoryScreenDestination(int i) {}
}
