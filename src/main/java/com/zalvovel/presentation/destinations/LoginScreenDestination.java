/*
 * Defines the login screen as a navigation destination without arguments, held in one static
 * INSTANCE with a public route. Content passes the scope's navigator to LoginScreen inside a
 * Compose restart group that re-invokes Content on recomposition. Unlike the other destinations in
 * this package, it keeps no style field. Argument reads return Unit, and invoke returns the
 * instance as its own Direction.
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
import com.zalvovel.presentation.auth.LoginScreenKt;
import com.zalvovel.presentation.common.utils.ScreenTransition;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class LoginScreenDestination implements DirectionDestination {
    public static final int $stable = 0;
    private static final String baseRoute;
    /**
     * Public, unlike baseRoute, so it can be read without going through getRoute.
     */
    public static final String route;
    public static final LoginScreenDestination INSTANCE;

    static {
        baseRoute = "login_screen";
        route = "login_screen";
        // Built with the int constructor, which ignores its argument.
        INSTANCE = new LoginScreenDestination(0);
    }

    private LoginScreenDestination() {}

    private static final Unit Content$lambda$0(LoginScreenDestination destination, DestinationScope<Unit> scope,
            int changed, Composer composer, int unusedFlags) {
        // Passing changed with bit 0 set lets the re-entered Content bypass skipping once that bit
        // is in dirty.
        destination.Content(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Called by the restart lambda to recompose this destination's content.
    public static void restartContent(LoginScreenDestination destination, DestinationScope<Unit> scope, int changed,
            Composer composer, int unusedFlags) {
        Content$lambda$0(destination, scope, changed, composer, unusedFlags);
    }

    @Override
    public final void Content(DestinationScope<Unit> scope, Composer composer, int changed) {
        // Rejects a null scope with NullPointerException.
        scope.getClass();
        // Key specific to this destination; the matching endRestartGroup runs whichever branch is
        // taken.
        Composer composerImpl = composer.startRestartGroup(1782855142);
        int dirty;
        // Bits 1-2 clear means the scope's state is unknown, so the composer compares it and sets
        // 4 (different) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed 2 already says same, so dirty is 2, 2 & 3 = 2, and LoginScreen is
        // skipped while the composer is skipping; changed 3 keeps bit 0, gives 3 & 3 = 3, and
        // draws it.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            // The screen takes the scope's navigator; its view model comes from the default (bit 2).
            LoginScreenKt.LoginScreen(scope.getDestinationsNavigator(), null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The stored lambda reuses the caller's changed, so each restart starts from the same
            // flags plus bit 0.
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
        // Empty, which is why route and baseRoute are the same string.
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
        // Returns the shared default style directly rather than ScreenTransition.INSTANCE.
        return DestinationStyle.Default.INSTANCE;
    }

    public final void argsFromRegistry(SavedStateHandle registry) {
        registry.getClass();
    }

    @Override
    public final Direction invoke(Unit args) {
        // Null-checks args; the returned Direction is this destination itself.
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
        // No null check on bundle, which is never read.
        return Unit.INSTANCE;
    }

    public final void argsFromEntry(NavBackStackEntry entry) {
        DirectionDestination.DefaultImpls.argsFrom(this, entry);
    }

    public LoginScreenDestination(int i) {}
}
