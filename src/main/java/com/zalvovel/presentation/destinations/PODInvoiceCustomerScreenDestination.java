package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import java.util.List;

import unnamed.ChangedFlags;
import unnamed.DeepLink;
import com.zalvovel.presentation.destinations.Destination;
import unnamed.ImmutableEmptyList;
import unnamed.ItemStateValue;
import unnamed.NamedArgument;
import unnamed.NavStyle;
import unnamed.NavStyles;
import unnamed.PodInvoiceContent;
import unnamed.RestartScope;
import unnamed.ScopedRegistry;
import unnamed.ScreenRestartLambda;
import unnamed.ScreenScope;
import unnamed.ScreenScopeImpl;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;

/**
 * Singleton destination for the proof-of-delivery invoice customer screen; no arguments, so every
 * argument path yields UnitValue or this.
 */
public final class PODInvoiceCustomerScreenDestination implements DirectionDestination {
    private static final String baseRoute;
    private static final String route;
    public static final PODInvoiceCustomerScreenDestination INSTANCE;
    private static final NavStyle style;
    public static final int $stable;

    static {
        // Route is the snake_case form of the class name with each capital of the acronym split,
        // giving p_o_d; renaming it changes how the route string is looked up.
        baseRoute = "p_o_d_invoice_customer_screen";
        route = "p_o_d_invoice_customer_screen";
        INSTANCE = new PODInvoiceCustomerScreenDestination(0);
        style = NavStyles.SCREEN;
        $stable = 8;
    }

    private PODInvoiceCustomerScreenDestination() {}

    private static final UnitValue Content$lambda$0(PODInvoiceCustomerScreenDestination destination,
            ScreenScope scope, int changed, UiComposer composer, int unusedFlags) {
        // OR with 1 guarantees the restarted call executes.
        destination.Content(scope, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    // Called by the restart lambda to recompose this destination's content.
    public static void restartContent(PODInvoiceCustomerScreenDestination destination, ScreenScope scope,
            int changed, UiComposer composer, int unusedFlags) {
        Content$lambda$0(destination, scope, changed, composer, unusedFlags);
    }

    @Override
    public final void Content(ScreenScope scope, UiComposer composer, int changed) {
        scope.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1740102960);
        int dirty;
        // Bits 1 and 2 clear means unknown scope change; the composer checks it, setting 4 if
        // changed or 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipping happens only for dirty & 3 equal to 2, i.e. scope unchanged and no forced run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Navigator comes from the scope cast to ScreenScopeImpl; other scope types throw
            // ClassCastException.
            PodInvoiceContent.PODInvoiceCustomerScreen(((ScreenScopeImpl) scope).getNavigator(), null,
                    composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the incoming changed flags, not dirty, plus this scope.
            restartScope.updateBlock = new ScreenRestartLambda(changed, 21, this, scope);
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
     * Args must be a UnitValue; null fails getClass.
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
     * Empty because nothing is read from a bundle.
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

    public PODInvoiceCustomerScreenDestination(int i) {}
}
