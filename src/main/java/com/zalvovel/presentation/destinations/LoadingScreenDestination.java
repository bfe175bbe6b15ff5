package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import java.util.List;

import unnamed.ChangedFlags;
import unnamed.ComposeScreens;
import unnamed.DeepLink;
import com.zalvovel.presentation.destinations.Destination;
import unnamed.ImmutableEmptyList;
import unnamed.ItemStateValue;
import unnamed.NamedArgument;
import unnamed.NavStyle;
import unnamed.NavStyles;
import unnamed.RestartScope;
import unnamed.ScopedRegistry;
import unnamed.ScreenRestartLambda;
import unnamed.ScreenScope;
import unnamed.ScreenScopeImpl;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;

/**
 * Singleton navigation target for the loading screen with no arguments; all argument paths return
 * UnitValue or this instance.
 */
public final class LoadingScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final LoadingScreenDestination INSTANCE;
    private static final NavStyle style;
    public static final int $stable;

    static {
        // No arguments, so the full route equals the base route.
        baseRoute = "loading_screen";
        route = "loading_screen";
        INSTANCE = new LoadingScreenDestination(0);
        style = NavStyles.SCREEN;
        $stable = 8;
    }

    private LoadingScreenDestination() {}

    private static final UnitValue Content$lambda$0(LoadingScreenDestination destination, ScreenScope scope,
            int changed, UiComposer composer, int unusedFlags) {
        // Setting bit 1 makes the restart run the body even if scope is unchanged.
        destination.Content(scope, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    // Called by the restart lambda to recompose this destination's content.
    public static void restartContent(LoadingScreenDestination destination, ScreenScope scope, int changed,
            UiComposer composer, int unusedFlags) {
        Content$lambda$0(destination, scope, changed, composer, unusedFlags);
    }

    @Override
    public final void Content(ScreenScope scope, UiComposer composer, int changed) {
        scope.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-2027396986);
        int dirty;
        // Bits 1 and 2 clear means scope change is unknown; the composer compares scope and
        // records 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only dirty & 3 equal to 2 skips, meaning scope unchanged and bit 1 not set.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // ScreenScopeImpl is required for the navigator; any other scope type fails the cast.
            ComposeScreens.LoadingScreen(((ScreenScopeImpl) scope).getNavigator(), null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Stores the original changed flags with the scope so a restart recomposes with the
            // same inputs.
            restartScope.updateBlock = new ScreenRestartLambda(changed, 10, this, scope);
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
     * Non-UnitValue args fail the cast; null fails getClass.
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
     * No bundle data is read, so this stays empty.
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

    public LoadingScreenDestination(int i) {}
}
