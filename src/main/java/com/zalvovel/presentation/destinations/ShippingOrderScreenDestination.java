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
import unnamed.ShippingOrderContent;
import unnamed.Unit;

/**
 * Navigation destination for "shipping_order_screen". It carries no arguments, so argsFrom
 * variants return Unit or nothing, and every invoke returns this singleton.
 */
public final class ShippingOrderScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final ShippingOrderScreenDestination INSTANCE;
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
        composerImpl.startRestartGroup(-1983173818);
        int changed;
        // Only compare the scope when the caller has not already reported its state
        if ((i & 6) == 0) {
            changed = (composerImpl.changed(navBackStackEntry) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // Example: i = 0 with the same entry gives changed = 2, and 2 & 3 == 2 makes the second
        // argument false. A differing entry gives 4 & 3 == 0, making it true.
        if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
            // Called with the entry's args, null and 0 for its own change flags.
            ShippingOrderContent.renderShippingOrder(((BackStackEntryImpl) navBackStackEntry).getArgs(), null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Keeps the incoming i instead of changed, so the comparison is redone on restart.
            scopeUpdate.block = new ScreenDispatchLambda(i, 1, this, navBackStackEntry);
        }
    }

    private ShippingOrderScreenDestination() {
    }

    static {
        // Route and base route match because no argument placeholders are added.
        baseRoute = "shipping_order_screen";
        route = "shipping_order_screen";
        INSTANCE = new ShippingOrderScreenDestination(0);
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

    private static final Unit Content$lambda$0(ShippingOrderScreenDestination this_apply, BackStackEntry navBackStackEntry, int changed, Composer composer, int i) {
        // Sets bit 0 on the captured flags before re-running Content, and ignores the last int.
        this_apply.Content(navBackStackEntry, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static void restartContent(ShippingOrderScreenDestination this_apply, BackStackEntry navBackStackEntry, int changed, Composer composer, int i) {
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
     * No arguments means the destination itself is the direction.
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

    public ShippingOrderScreenDestination(int i) {
    }
}
