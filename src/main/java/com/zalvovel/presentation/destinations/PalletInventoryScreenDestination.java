package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import java.util.List;

import unnamed.ChangedFlags;
import unnamed.DeepLink;
import com.zalvovel.presentation.destinations.Destination;
import unnamed.ImmutableEmptyList;
import unnamed.ItemStateValue;
import unnamed.NamedArgument;
import unnamed.NavStyle;
import unnamed.NavStyles;
import unnamed.PalletInventoryScreens;
import unnamed.RestartScope;
import unnamed.ScopedRegistry;
import unnamed.ScreenRestartLambda;
import unnamed.ScreenScope;
import unnamed.ScreenScopeImpl;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;

/**
 * Singleton destination for the pallet inventory screen with no arguments; all argument
 * conversions return UnitValue or this instance.
 */
public final class PalletInventoryScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final PalletInventoryScreenDestination INSTANCE;
    private static final NavStyle style;
    public static final int $stable;

    static {
        // Base route and route are the same since no argument segments follow.
        baseRoute = "pallet_inventory_screen";
        route = "pallet_inventory_screen";
        INSTANCE = new PalletInventoryScreenDestination(0);
        style = NavStyles.SCREEN;
        $stable = 8;
    }

    private PalletInventoryScreenDestination() {}

    private static final UnitValue Content$lambda$0(PalletInventoryScreenDestination destination, ScreenScope scope,
            int changed, UiComposer composer, int unusedFlags) {
        // Bit 1 is set so the restart always runs the body.
        destination.Content(scope, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    // Called by the restart lambda to recompose this destination's content.
    public static void restartContent(PalletInventoryScreenDestination destination, ScreenScope scope, int changed,
            UiComposer composer, int unusedFlags) {
        Content$lambda$0(destination, scope, changed, composer, unusedFlags);
    }

    @Override
    public final void Content(ScreenScope scope, UiComposer composer, int changed) {
        scope.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1297321862);
        int dirty;
        // When bits 1 and 2 are clear, the composer determines whether scope changed: 4 for
        // changed, 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only if dirty & 3 equals 2, scope unchanged and no forced recompose.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Needs a ScreenScopeImpl scope for the navigator; other implementations fail the
            // cast.
            PalletInventoryScreens.PalletInventoryScreen(((ScreenScopeImpl) scope).getNavigator(), null,
                    composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Restart replays with the original changed flags and the captured scope.
            restartScope.updateBlock = new ScreenRestartLambda(changed, 26, this, scope);
        }
    }

    @Override
    public final Object argsFromRegistry(ScopedRegistry registry) {
        registry.getClass();
        return UnitValue.INSTANCE;
    }

    @Override
    public final List<NamedArgument> getArguments() {
        return ImmutableEmptyList.INSTANCE;
    }

    @Override
    public final String getBaseRoute() {
        return baseRoute;
    }

    @Override
    public final List<DeepLink> getDeepLinks() {
        return ImmutableEmptyList.INSTANCE;
    }

    @Override
    public final String getRoute() {
        return route;
    }

    @Override
    public final NavStyle getStyle() {
        return style;
    }

    /**
     * Cast requires UnitValue args; getClass throws on null.
     */
    @Override
    public final Destination invoke(Object args) {
        ((UnitValue) args).getClass();
        return this;
    }

    @Override
    public final void argsFrom(ScopedRegistry registry) {
        registry.getClass();
    }

    @Override
    public final Destination invoke(UnitValue args) {
        args.getClass();
        return this;
    }

    /**
     * Nothing is read from the bundle, so the body is empty.
     */
    @Override
    public final void argsFromBundle(Bundle bundle) {}

    public final Destination invoke() {
        return this;
    }

    @Override
    public final Object argsFrom(ItemStateValue entry) {
        DirectionDestination.DefaultImpls.argsFrom(this, entry);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object argsFrom(Bundle bundle) {
        return UnitValue.INSTANCE;
    }

    public final void argsFromEntry(ItemStateValue entry) {
        DirectionDestination.DefaultImpls.argsFrom(this, entry);
    }

    public PalletInventoryScreenDestination(int i) {}
}
