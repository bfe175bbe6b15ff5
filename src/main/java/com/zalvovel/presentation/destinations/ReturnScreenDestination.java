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
import unnamed.RecomposeBlock;
import unnamed.ScopeUpdateRecord;
import unnamed.ScopedRegistry;
import unnamed.Unit;

/**
 * Navigation destination for the "return_screen" route. It has no arguments and no deep links, so
 * the args accessors return Unit and the invoke overloads return this singleton.
 */
public final class ReturnScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final ReturnScreenDestination INSTANCE;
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
        composerImpl.startRestartGroup(-202161948);
        int changed;
        // Only compare the scope when the caller has not already reported its state
        if ((i & 6) == 0) {
            changed = (composerImpl.changed(navBackStackEntry) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // Example: changed = 2 (unchanged entry, no caller flags) gives 2 & 3 == 2, so the second
        // argument is false. A value of 4 gives 0, so it is true.
        if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
            // Passes the back-stack args with a null second argument and change flags 0.
            ComposeHelpers.ReturnReceivingRoute(((BackStackEntryImpl) navBackStackEntry).getArgs(), null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores the caller's raw i, not changed, so a restart re-evaluates whether the entry
            // differs.
            scopeUpdate.block = new RecomposeBlock(i, 22, this, navBackStackEntry);
        }
    }

    private ReturnScreenDestination() {
    }

    static {
        // baseRoute equals route since no argument segments exist.
        baseRoute = "return_screen";
        route = "return_screen";
        INSTANCE = new ReturnScreenDestination(0);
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

    private static final Unit Content$lambda$0(ReturnScreenDestination this_apply, BackStackEntry navBackStackEntry, int changed, Composer composer, int i) {
        // ORs in bit 0 before calling Content again, and drops the final int parameter.
        this_apply.Content(navBackStackEntry, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static void restartContent(ReturnScreenDestination this_apply, BackStackEntry navBackStackEntry, int changed, Composer composer, int i) {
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
     * Because the destination has no arguments, it serves as its own direction.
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

    public ReturnScreenDestination(int i) {
    }
}
