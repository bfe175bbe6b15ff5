package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import java.util.List;

import unnamed.BackStackEntry;
import unnamed.BackStackEntryImpl;
import unnamed.ChangedFlags;
import unnamed.ComposeHelpers;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DestinationRoute;
import unnamed.DestinationStyle;
import unnamed.DestinationStyles;
import unnamed.EmptyList;
import unnamed.ItemStateValue;
import unnamed.NavArgument;
import unnamed.NavDeepLink;
import unnamed.ScopeUpdateRecord;
import unnamed.ScopedRegistry;
import unnamed.ScreenDispatchLambda;
import unnamed.Unit;

/**
 * Navigation destination for "transfer_screen". It declares no arguments or deep links, so the
 * args accessors yield Unit and each invoke returns this singleton.
 */
public final class TransferScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final TransferScreenDestination INSTANCE;
    private static final DestinationStyle style;
    public static final int $stable;

    @Override
    public final Object argsFrom(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object argsFrom_2(ScopedRegistry scopedRegistry) {
        return Unit.INSTANCE;
    }

    @Override
    public final void Content(BackStackEntry navBackStackEntry, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1255018650);
        int changed;
        // Only compare the scope when the caller has not already reported its state
        if ((i & 6) == 0) {
            changed = (composerImpl.changed(navBackStackEntry) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // Example: changed = 2 gives 2 & 3 == 2, so the second argument is false. changed = 4
        // gives 4 & 3 == 0, so it is true.
        if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
            // Given the back-stack args, a null second argument and change flags 0.
            ComposeHelpers.TransferRoute(((BackStackEntryImpl) navBackStackEntry).getArgs(), null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores the caller's original i, so the entry is re-compared on restart.
            scopeUpdate.block = new ScreenDispatchLambda(i, 8, this, navBackStackEntry);
        }
    }

    private TransferScreenDestination() {
    }

    static {
        // Identical routes, because no argument segments follow the base.
        baseRoute = "transfer_screen";
        route = "transfer_screen";
        INSTANCE = new TransferScreenDestination(0);
        style = DestinationStyles.DEFAULT;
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
    public final List<NavArgument> getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List<NavDeepLink> getDeepLinks() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final DestinationStyle getStyle() {
        return style;
    }

    private static final Unit Content$lambda$0(TransferScreenDestination this_apply, BackStackEntry navBackStackEntry, int changed, Composer composer, int i) {
        // ORs bit 0 into the flags before Content runs again, and ignores the last int.
        this_apply.Content(navBackStackEntry, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static void restartContent(TransferScreenDestination this_apply, BackStackEntry navBackStackEntry, int changed, Composer composer, int i) {
        Content$lambda$0(this_apply, navBackStackEntry, changed, composer, i);
    }

    @Override
    public final DestinationRoute invoke(Object args) {
        return this;
    }

    @Override
    public final void argsFrom(ScopedRegistry scopedRegistry) {
    }

    @Override
    public final DestinationRoute invoke(Unit args) {
        return this;
    }

    @Override
    public final void argsFrom_3(Bundle bundle) {
    }

    /**
     * Having no arguments, the destination is returned as its own direction.
     */
    public final DestinationRoute invoke() {
        return this;
    }

    @Override
    public final Object argsFrom(ItemStateValue itemStateValue) {
        DirectionDestination.DefaultImpls.argsFrom(this, itemStateValue);
        return Unit.INSTANCE;
    }

    public final void argsFrom_4(ItemStateValue itemStateValue) {
        DirectionDestination.DefaultImpls.argsFrom(this, itemStateValue);
    }

    public TransferScreenDestination(int i) {
    }
}
