package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import java.util.List;

import unnamed.ChangedFlags;
import unnamed.ColumnBuilder;
import unnamed.DeepLink;
import com.zalvovel.presentation.destinations.Destination;
import unnamed.ImmutableEmptyList;
import unnamed.ItemStateValue;
import unnamed.NamedArgument;
import unnamed.NavStyle;
import unnamed.NavStyleDefaults;
import unnamed.RestartScope;
import unnamed.ScopedRegistry;
import unnamed.ScreenRestartLambda;
import unnamed.ScreenScope;
import unnamed.ScreenScopeImpl;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;

/**
 * Singleton login destination; unlike its siblings it has no style field and reports the default
 * style.
 */
public final class LoginScreenDestination implements DirectionDestination {
    /**
     * Stable marker is 0 here versus 8 in the sibling destinations that hold a style field.
     */
    public static final int $stable = 0;
    private static final String baseRoute;
    private static final String route;
    public static final LoginScreenDestination INSTANCE;

    static {
        // Route equals base route because no arguments are encoded.
        baseRoute = "login_screen";
        route = "login_screen";
        INSTANCE = new LoginScreenDestination(0);
    }

    private LoginScreenDestination() {}

    private static final UnitValue Content$lambda$0(LoginScreenDestination destination, ScreenScope scope,
            int changed, UiComposer composer, int unusedFlags) {
        // Bit 1 forces execution on restart.
        destination.Content(scope, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    // Called by the restart lambda to recompose this destination's content.
    public static void restartContent(LoginScreenDestination destination, ScreenScope scope, int changed,
            UiComposer composer, int unusedFlags) {
        Content$lambda$0(destination, scope, changed, composer, unusedFlags);
    }

    @Override
    public final void Content(ScreenScope scope, UiComposer composer, int changed) {
        scope.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1782855142);
        int dirty;
        // With bits 1 and 2 clear, the composer tests whether scope changed and sets 4 for changed
        // or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipped only when dirty & 3 is 2: scope unchanged and no forced recompose.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The scope must be a ScreenScopeImpl to get the navigator; otherwise the cast throws.
            ColumnBuilder.LoginScreen(((ScreenScopeImpl) scope).getNavigator(), null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block replays with the original changed flags and captured scope.
            restartScope.updateBlock = new ScreenRestartLambda(changed, 12, this, scope);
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
        // Returns the shared default style directly rather than NavStyles.SCREEN.
        return NavStyleDefaults.DEFAULT;
    }

    /**
     * The cast enforces UnitValue args, and null is rejected by getClass.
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

    public LoginScreenDestination(int i) {}
}
