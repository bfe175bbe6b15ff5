package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import java.util.List;

import unnamed.DeepLink;
import unnamed.DestinationScopeImpl;
import unnamed.Disposable;
import unnamed.ChangedFlags;
import unnamed.DestinationScope;
import unnamed.NamedArgument;
import unnamed.ProviderKeys;
import unnamed.RecomposeLambda;
import unnamed.DestinationStyle;
import unnamed.Unit;
import unnamed.Direction;
import unnamed.ItemStateValue;
import unnamed.ScopedRegistry;
import unnamed.DefaultStyle;
import unnamed.Composer;
import unnamed.EmptyList;
import unnamed.ComposerImpl;

/**
 * Argument-free navigation destination for the checking QC screen; the route equals the base route
 * and it takes no deep links.
 */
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

    public List<NamedArgument> getArguments() {
        return EmptyList.INSTANCE;
    }

    public List<DeepLink> getDeepLinks() {
        return EmptyList.INSTANCE;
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

    public Unit argsFrom(ScopedRegistry registry) {
        return Unit.INSTANCE;
    }

    public Unit argsFrom(ItemStateValue entry) {
        // The default implementation is called for its side effects only; there are no arguments
        // to return.
        DirectionDestination.DefaultImpls.argsFrom(this, entry);
        return Unit.INSTANCE;
    }

    /**
     * The destination is its own direction since there are no arguments to encode.
     */
    public Direction invoke(Unit navArgs) {
        return this;
    }

    public Direction invoke() {
        return this;
    }

    public void Content(DestinationScope receiver, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(994089692);
        int dirty = $changed;
        // When the caller gave no stability info for receiver, compare it here: 4 marks changed, 2
        // marks unchanged.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(receiver) ? 4 : 2);
        }

        // Body runs unless receiver is known unchanged and recomposition is not forced by bit 1.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ProviderKeys.CheckingQCScreen(((DestinationScopeImpl)receiver).getNavigator(), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart that re-enters Content with the original flags when this group
            // is invalidated.
            scope.block = new RecomposeLambda($changed, 3, this, receiver);
        }

    }

    private static final Unit Content$lambda$0(CheckingQCScreenDestination this$0, DestinationScope $receiver, int $$changed, Composer $composer, int $force) {
        // Setting bit 1 forces the restarted call to run rather than skip.
        this$0.Content($receiver, $composer, ChangedFlags.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    public static void invokeContent(CheckingQCScreenDestination this$0, DestinationScope $receiver, int $$changed, Composer $composer, int $force) {
        Content$lambda$0(this$0, $receiver, $$changed, $composer, $force);
    }

    static {
        route = baseRoute;
        style = DefaultStyle.INSTANCE;
    }
}
