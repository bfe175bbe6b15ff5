/*
 * Defines a navigation destination with no arguments for the transfer screen. The static block
 * creates one INSTANCE with the route "transfer_screen", the ScreenTransition style and empty
 * argument and deep link lists; both invoke overloads return it as the Direction. Content wraps
 * the call to TransferScreen in a restartable group and passes it the navigator from the
 * DestinationScope parameter named navBackStackEntry. It skips that call when the scope is
 * unchanged and the composer is skipping, and stores a lambda that reruns Content with the force
 * bit set.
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
import com.zalvovel.presentation.transfer.TransferScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class TransferScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final TransferScreenDestination INSTANCE;
    private static final DestinationStyle style;
    public static final int $stable;

    @Override
    public final Unit argsFrom(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public final Unit argsFrom(SavedStateHandle scopedRegistry) {
        // Returns Unit without reading the handle; there are no arguments to restore.
        return Unit.INSTANCE;
    }

    @Override
    public final void Content(DestinationScope<Unit> navBackStackEntry, Composer composer, int i) {
        // Opens a restartable group under a fixed key; every path below must reach endRestartGroup
        // to close it.
        Composer composerImpl = composer.startRestartGroup(1255018650);
        int changed;
        // Only compare the scope when the caller has not already reported its state
        if ((i & 6) == 0) {
            // If the caller gave no verdict on the scope (bits 2 and 4 clear), the composer
            // compares it: 4 if it differs from last time, 2 if it is the same.
            changed = (composerImpl.changed(navBackStackEntry) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // For example, i = 0 with the same scope gives changed 2, which is skipped when the
        // composer is skipping. Any other low-bit pattern calls TransferScreen.
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            // Given the scope's navigator; the view model comes from the screen's default.
            TransferScreenKt.TransferScreen(navBackStackEntry.getDestinationsNavigator(), null, composerImpl, 0, 2);
        } else {
            // Leaves the previously composed TransferScreen content untouched.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Registered only when endRestartGroup returns a scope; the lambda carries the same
            // scope and the caller's original i.
            scopeUpdate.updateScope((c, flags) -> Content$lambda$0(this, navBackStackEntry, i, c, flags));
        }
    }

    private TransferScreenDestination() {
    }

    static {
        baseRoute = "transfer_screen";
        route = "transfer_screen";
        // The int constructor ignores its argument; this object is the one every invoke returns.
        INSTANCE = new TransferScreenDestination(0);
        style = ScreenTransition.INSTANCE;
        $stable = 8;
    }

    @Override
    public final String getBaseRoute() {
        return baseRoute;
    }

    @Override
    public final String getRoute() {
        return route;
    }

    @Override
    public final List<NamedNavArgument> getArguments() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final List<NavDeepLink> getDeepLinks() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final DestinationStyle getStyle() {
        return style;
    }

    private static final Unit Content$lambda$0(TransferScreenDestination this_apply, DestinationScope<Unit> navBackStackEntry, int changed, Composer composer, int i) {
        // Bit 1 forces the rerun: from i = 0, Content receives 1 and reaches 3 or 5, so the low
        // bits are never 2 and the screen is called.
        this_apply.Content(navBackStackEntry, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static void restartContent(TransferScreenDestination this_apply, DestinationScope<Unit> navBackStackEntry, int changed, Composer composer, int i) {
        Content$lambda$0(this_apply, navBackStackEntry, changed, composer, i);
    }


    /**
     * Does nothing; the handle is neither checked nor read.
     */
    public final void argsFromRegistry(SavedStateHandle scopedRegistry) {
    }

    @Override
    public final Direction invoke(Unit args) {
        // The Unit argument is ignored and the shared instance is returned.
        return this;
    }

    public final void argsFromBundle(Bundle bundle) {
    }

    public final Direction invoke() {
        return this;
    }

    @Override
    public final Unit argsFrom(NavBackStackEntry itemStateValue) {
        // The default runs with the entry, but its result is discarded and Unit is returned.
        DirectionDestination.DefaultImpls.argsFrom(this, itemStateValue);
        return Unit.INSTANCE;
    }

    public final void argsFromEntry(NavBackStackEntry itemStateValue) {
        DirectionDestination.DefaultImpls.argsFrom(this, itemStateValue);
    }

    public TransferScreenDestination(int i) {
    }
}
