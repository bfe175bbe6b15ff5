package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import java.util.List;

import unnamed.BackStackEntry;
import unnamed.BackStackEntryImpl;
import unnamed.ChangedFlags;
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
import unnamed.ShippingSerialContent;
import unnamed.Unit;

/**
 * Navigation destination for the "return_roll_cage_screen" route. It takes no arguments, so every
 * args accessor yields Unit and every invoke overload returns this singleton.
 */
public final class ReturnRollCageScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final ReturnRollCageScreenDestination INSTANCE;
    private static final DestinationStyle style;
    public static final int $stable;

    @Override
    public final Object argsFrom(Bundle bundle) {
        // A Bundle is never read here, because the screen declares no arguments.
        return Unit.INSTANCE;
    }

    @Override
    public final Object argsFrom_2(ScopedRegistry scopedRegistry) {
        return Unit.INSTANCE;
    }

    @Override
    public final void Content(BackStackEntry navBackStackEntry, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-481710826);
        int changed;
        // Only compare the scope when the caller has not already reported its state
        if ((i & 6) == 0) {
            changed = (composerImpl.changed(navBackStackEntry) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // Example: i = 0 with an unchanged entry gives changed = 2, and 2 & 3 == 2 makes the
        // second argument false. A changed entry gives 4, and 4 & 3 == 0 makes it true.
        if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
            // The screen receives the entry's args, a null second argument and 0 as its own change
            // flags.
            ShippingSerialContent.renderRollCage(((BackStackEntryImpl) navBackStackEntry).getArgs(), null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the original i rather than changed, so a restart recomputes the entry
            // comparison from scratch.
            scopeUpdate.block = new RecomposeBlock(i, 21, this, navBackStackEntry);
        }
    }

    private ReturnRollCageScreenDestination() {
    }

    static {
        // The base route and the full route are identical because there are no arguments to
        // append.
        baseRoute = "return_roll_cage_screen";
        route = "return_roll_cage_screen";
        INSTANCE = new ReturnRollCageScreenDestination(0);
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

    private static final Unit Content$lambda$0(ReturnRollCageScreenDestination this_apply, BackStackEntry navBackStackEntry, int changed, Composer composer, int i) {
        // Bit 0 is forced on before re-entering Content, and the trailing int parameter is
        // ignored.
        this_apply.Content(navBackStackEntry, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static void restartContent(ReturnRollCageScreenDestination this_apply, BackStackEntry navBackStackEntry, int changed, Composer composer, int i) {
        Content$lambda$0(this_apply, navBackStackEntry, changed, composer, i);
    }

    @Override
    public final DestinationRoute invoke(Object args) {
        return this;
    }

    @Override
    public final void argsFrom(ScopedRegistry scopedRegistry) {
    }

    /**
     * With no arguments, directions to this screen are the destination object itself.
     */
    @Override
    public final DestinationRoute invoke(Unit args) {
        return this;
    }

    @Override
    public final void argsFrom_3(Bundle bundle) {
    }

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

    public ReturnRollCageScreenDestination(int i) {
    }
}
