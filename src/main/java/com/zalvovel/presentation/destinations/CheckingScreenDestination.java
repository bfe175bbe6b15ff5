package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import java.util.List;

import unnamed.DeepLink;
import unnamed.DestinationScopeImpl;
import unnamed.Disposable;
import unnamed.ChangedFlags;
import unnamed.DestinationScope;
import unnamed.NamedArgument;
import unnamed.RecomposeLambda;
import unnamed.DestinationStyle;
import unnamed.Unit;
import unnamed.Direction;
import unnamed.ItemStateValue;
import unnamed.ScopedRegistry;
import unnamed.DefaultStyle;
import unnamed.Composer;
import unnamed.EmptyList;
import unnamed.ColorMath;
import unnamed.ComposerImpl;

/**
 * Argument-free navigation destination for the checking screen; route equals base route, no deep
 * links.
 */
public final class CheckingScreenDestination implements DirectionDestination {
    public static final CheckingScreenDestination INSTANCE = new CheckingScreenDestination();
    private static final String baseRoute = "checking_screen";
    private static final DestinationStyle style;
    private static final String route;
    public static final int $stable = 8;

    private CheckingScreenDestination() {
    }

    public CheckingScreenDestination(int i) {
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
        DirectionDestination.DefaultImpls.argsFrom(this, entry);
        return Unit.INSTANCE;
    }

    public Direction invoke(Unit navArgs) {
        return this;
    }

    public Direction invoke() {
        return this;
    }

    public void Content(DestinationScope receiver, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(388340344);
        int dirty = $changed;
        // Unknown stability for receiver: ask the composer, marking 4 if changed and 2 if not.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changed(receiver) ? 4 : 2);
        }

        // Skips only when receiver is unchanged and no forced recomposition is requested.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorMath.CheckingScreen(((DestinationScopeImpl)receiver).getNavigator(), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets the composer restart just this group, replaying Content with the original
            // flags.
            scope.block = new RecomposeLambda($changed, 7, this, receiver);
        }

    }

    private static final Unit Content$lambda$0(CheckingScreenDestination this$0, DestinationScope $receiver, int $$changed, Composer $composer, int $force) {
        // OR-ing in 1 forces execution on restart.
        this$0.Content($receiver, $composer, ChangedFlags.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    public static void invokeContent(CheckingScreenDestination this$0, DestinationScope $receiver, int $$changed, Composer $composer, int $force) {
        Content$lambda$0(this$0, $receiver, $$changed, $composer, $force);
    }

    static {
        route = baseRoute;
        style = DefaultStyle.INSTANCE;
    }
}
