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
import unnamed.ScopeUpdateRecord;
import unnamed.ScopedRegistry;
import unnamed.ScreenDispatchLambda;
import unnamed.ShippingScreensKt;
import unnamed.Unit;

/**
 * Navigation destination for "shipping_screen". There are no arguments or deep links, so the args
 * helpers give Unit and every invoke returns this singleton.
 */
public final class ShippingScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final ShippingScreenDestination INSTANCE;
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
        composerImpl.startRestartGroup(1115083296);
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
            // Receives the back-stack args, a null second argument and change flags 0.
            ShippingScreensKt.BindShippingEvents(((BackStackEntryImpl) navBackStackEntry).getArgs(), null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block holds the original i, not changed, so the entry check runs again.
            scopeUpdate.block = new ScreenDispatchLambda(i, 4, this, navBackStackEntry);
        }
    }

    private ShippingScreenDestination() {
    }

    static {
        // The two routes are the same string because nothing is appended for arguments.
        baseRoute = "shipping_screen";
        route = "shipping_screen";
        INSTANCE = new ShippingScreenDestination(0);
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

    private static final Unit Content$lambda$0(ShippingScreenDestination this_apply, BackStackEntry navBackStackEntry, int changed, Composer composer, int i) {
        // Bit 0 is OR-ed in before calling Content again, and the trailing int is unused.
        this_apply.Content(navBackStackEntry, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static void restartContent(ShippingScreenDestination this_apply, BackStackEntry navBackStackEntry, int changed, Composer composer, int i) {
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
     * Without arguments, directions resolve to this object.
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

    public ShippingScreenDestination(int i) {
    }
}
