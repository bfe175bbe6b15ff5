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
import unnamed.RestartLambda;
import unnamed.RestartScope;
import unnamed.ScopedRegistry;
import unnamed.ScreenScope;
import unnamed.ScreenScopeImpl;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;

/**
 * Singleton navigation target for the dashboard screen; it takes no arguments, so every invoke and
 * argsFrom variant yields UnitValue or this same instance.
 */
public final class DashboardScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final DashboardScreenDestination INSTANCE;
    private static final NavStyle style;
    public static final int $stable;

    static {
        // Route and base route are identical because there are no arguments to append; changing
        // one without the other would desynchronise lookup by route.
        baseRoute = "dashboard_screen";
        route = "dashboard_screen";
        // INSTANCE is built through the int constructor, which has no body; the private no-arg
        // constructor is never used here.
        INSTANCE = new DashboardScreenDestination(0);
        style = NavStyles.SCREEN;
        $stable = 8;
    }

    private DashboardScreenDestination() {}

    private static final UnitValue Content$lambda$0(DashboardScreenDestination destination, ScreenScope scope,
            int changed, UiComposer composer, int unusedFlags) {
        // Bit 1 is forced on so the restarted call always executes instead of skipping.
        destination.Content(scope, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    // Called by the restart lambda to recompose this destination's content.
    public static void restartContent(DashboardScreenDestination destination, ScreenScope scope, int changed,
            UiComposer composer, int unusedFlags) {
        Content$lambda$0(destination, scope, changed, composer, unusedFlags);
    }

    @Override
    public final void Content(ScreenScope scope, UiComposer composer, int changed) {
        scope.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1568110010);
        int dirty;
        // When bits 1 and 2 of changed are both clear, the caller has not said whether scope
        // changed, so the composer is asked: 4 means changed, 2 means same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips the body only when dirty & 3 equals 2, i.e. scope is known unchanged and no forced
        // recompose bit 1 is set.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The screen receives only the navigator from the scope cast to ScreenScopeImpl; any
            // other ScreenScope implementation throws ClassCastException.
            ComposeScreens.DashboardScreen(((ScreenScopeImpl) scope).getNavigator(), null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the original changed value, not dirty, so a restart
            // re-derives scope change from scratch.
            restartScope.updateBlock = new RestartLambda(changed, 25, this, scope);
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
     * Casting checks args is a UnitValue; null fails on getClass and any other type fails the
     * cast.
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
     * No-op since there is nothing to read from the bundle.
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

    public DashboardScreenDestination(int i) {}
}
