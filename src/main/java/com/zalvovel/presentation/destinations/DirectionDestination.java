package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import java.util.List;

import unnamed.DeepLink;
import com.zalvovel.presentation.destinations.Destination;
import unnamed.ImmutableEmptyList;
import unnamed.ItemStateValue;
import unnamed.NamedArgument;
import unnamed.NavStyle;
import unnamed.NavStyleDefaults;
import unnamed.RouteSpec;
import unnamed.ScopedRegistry;
import unnamed.ScreenScope;
import unnamed.UiComposer;
import unnamed.UnitValue;

/**
 * Base for destinations without navigation arguments, typed on UnitValue so argument extraction
 * always has the single unit value.
 */
public interface DirectionDestination extends TypedDestination<UnitValue>, RouteSpec, Destination {
    @Override
    void Content(ScreenScope scope, UiComposer composer, int changed);

    @Override
    Object argsFrom(Bundle bundle);

    @Override
    Object argsFrom(ItemStateValue entry);

    @Override
    Object argsFromRegistry(ScopedRegistry registry);

    void argsFromBundle(Bundle bundle);

    void argsFrom(ScopedRegistry registry);

    @Override
    List getArguments();

    @Override
    String getBaseRoute();

    @Override
    List getDeepLinks();

    @Override
    String getRoute();

    @Override
    NavStyle getStyle();

    Destination invoke(UnitValue args);

    @Override
    Destination invoke(Object args);

    /**
     * Default bodies the implementing classes delegate to; each null-checks its input by calling
     * getClass before use.
     */
    final class DefaultImpls {
        public static void argsFrom(DirectionDestination destination, ItemStateValue entry) {
            // Null check on entry before handing it to the typed default.
            entry.getClass();
            TypedDestination.DefaultImpls.argsFrom(destination, entry);
        }

        public static List<NamedArgument> getArguments(DirectionDestination destination) {
            return ImmutableEmptyList.INSTANCE;
        }

        public static List<DeepLink> getDeepLinks(DirectionDestination destination) {
            return ImmutableEmptyList.INSTANCE;
        }

        public static NavStyle getStyle(DirectionDestination destination) {
            // Destinations that keep this default get NavStyleDefaults.DEFAULT rather than
            // NavStyles.SCREEN.
            return NavStyleDefaults.DEFAULT;
        }

        public static Destination invoke(DirectionDestination destination, UnitValue args) {
            args.getClass();
            return destination;
        }

        /**
         * Bundle is ignored, so a null bundle is accepted here.
         */
        public static void argsFrom(DirectionDestination destination, Bundle bundle) {}

        public static void argsFrom(DirectionDestination destination, ScopedRegistry registry) {
            registry.getClass();
        }
    }
}
