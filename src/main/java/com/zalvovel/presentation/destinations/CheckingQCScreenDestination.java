/*
 * Navigation destination that shows CheckingQCScreen. As an argument-free singleton it is its own
 * Direction, uses the base route as its route, declares no arguments or deep links, and each
 * argsFrom overload yields Unit. Content renders the screen with the scope's navigator inside a
 * Compose restart group so it can be re-run on recomposition.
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
import com.zalvovel.presentation.checking.CheckingQCScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;


public final class CheckingQCScreenDestination implements DirectionDestination {
    public static final CheckingQCScreenDestination INSTANCE = new CheckingQCScreenDestination();
    private static final String baseRoute = "checking_q_c_screen";
    private static final DestinationStyle style;
    private static final String route;
    public static final int $stable = 8;

    private CheckingQCScreenDestination() {
    }

    public CheckingQCScreenDestination(int i) {
    }

    public String getRoute() {
        return route;
    }

    public List<NamedNavArgument> getArguments() {
        return CollectionsKt.emptyList();
    }

    public List<NavDeepLink> getDeepLinks() {
        return CollectionsKt.emptyList();
    }

    public DestinationStyle getStyle() {
        return style;
    }

    public String getBaseRoute() {
        return baseRoute;
    }

    public Unit argsFrom(Bundle bundle) {
        return Unit.INSTANCE;
    }

    public Unit argsFrom(SavedStateHandle registry) {
        return Unit.INSTANCE;
    }

    public Unit argsFrom(NavBackStackEntry entry) {
        // Calls the interface's default implementation but ignores its result; there are no
        // arguments to read.
        DirectionDestination.DefaultImpls.argsFrom(this, entry);
        return Unit.INSTANCE;
    }

    public Direction invoke(Unit navArgs) {
        return this;
    }

    public Direction invoke() {
        return this;
    }

    public void Content(DestinationScope<Unit> receiver, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(994089692);
        int dirty = $changed;
        // If the caller has not stated whether receiver changed (bits under mask 6 clear), the
        // composer is asked: 4 marks changed, 2 unchanged.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(receiver) ? 4 : 2);
        }

        // Skipping happens only when dirty & 3 equals 2, meaning receiver unchanged and bit 0
        // clear, and the composer permits it; e.g. dirty 4 gives 0, so the screen runs again.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // The trailing 0 and 2 are the changed and default masks; 2 leaves the second
            // argument, passed as null, at its default.
            CheckingQCScreenKt.CheckingQCScreen(receiver.getDestinationsNavigator(), null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A non-null scope gets a lambda that re-enters Content with the original receiver and
            // flags.
            scope.updateScope((c, flags) -> Content$lambda$0(this, receiver, $changed, c, flags));
        }

    }

    private static final Unit Content$lambda$0(CheckingQCScreenDestination this$0, DestinationScope<Unit> $receiver, int $$changed, Composer $composer, int $force) {
        this$0.Content($receiver, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    public static void invokeContent(CheckingQCScreenDestination this$0, DestinationScope<Unit> $receiver, int $$changed, Composer $composer, int $force) {
        Content$lambda$0(this$0, $receiver, $$changed, $composer, $force);
    }

    static {
        route = baseRoute;
        style = ScreenTransition.INSTANCE;
    }
}
