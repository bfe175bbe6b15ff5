package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import java.util.List;

import unnamed.AlertComposable;
import unnamed.ChangedFlags;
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
 * Singleton navigation target for the loading dock screen; takes no arguments and always resolves
 * to this instance.
 */
public final class LoadingDockScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final LoadingDockScreenDestination INSTANCE;
    private static final NavStyle style;
    public static final int $stable;

    static {
        // Route and base route match because no argument segments are added.
        baseRoute = "loading_dock_screen";
        route = "loading_dock_screen";
        INSTANCE = new LoadingDockScreenDestination(0);
        style = NavStyles.SCREEN;
        $stable = 8;
    }

    private LoadingDockScreenDestination() {}

    private static final UnitValue Content$lambda$0(LoadingDockScreenDestination destination, ScreenScope scope,
            int changed, UiComposer composer, int unusedFlags) {
        // OR with 1 forces the restarted invocation to run rather than skip.
        destination.Content(scope, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    // Called by the restart lambda to recompose this destination's content.
    public static void restartContent(LoadingDockScreenDestination destination, ScreenScope scope, int changed,
            UiComposer composer, int unusedFlags) {
        Content$lambda$0(destination, scope, changed, composer, unusedFlags);
    }

    @Override
    public final void Content(ScreenScope scope, UiComposer composer, int changed) {
        scope.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-92150746);
        int dirty;
        // If bits 1 and 2 of changed are clear, the composer decides whether scope changed,
        // setting 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Body is skipped only for dirty & 3 equal to 2, meaning scope unchanged and no forced
        // recompose.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Requires scope to be a ScreenScopeImpl; another ScreenScope implementation causes a
            // ClassCastException.
            AlertComposable.LoadingDockScreen(((ScreenScopeImpl) scope).getNavigator(), null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps the incoming changed flags and this scope so a restart
            // replays the same call.
            restartScope.updateBlock = new ScreenRestartLambda(changed, 8, this, scope);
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
     * The cast rejects non-UnitValue args, and getClass rejects null.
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
     * Intentionally empty; this destination reads nothing from a bundle.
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

    public LoadingDockScreenDestination(int i) {}
}
