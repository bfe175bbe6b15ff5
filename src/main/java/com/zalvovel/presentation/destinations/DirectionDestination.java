package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;

import com.ramcosta.composedestinations.spec.DestinationStyle;
import com.ramcosta.composedestinations.spec.Direction;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Base for destinations without navigation arguments, typed on Unit so argument extraction
 * always has the single unit value; the destination itself is its Direction.
 *
 * It stands for the library's DirectionDestinationSpec, which Java classes cannot implement (its
 * void argsFrom clashes with DestinationSpec<Unit>'s); the library never asks for that type.
 */
public interface DirectionDestination extends TypedDestination<Unit>, Direction {

    @Override
    default Unit argsFrom(Bundle bundle) {
        DefaultImpls.argsFrom(this, bundle);
        return Unit.INSTANCE;
    }

    @Override
    default Unit argsFrom(NavBackStackEntry entry) {
        DefaultImpls.argsFrom(this, entry);
        return Unit.INSTANCE;
    }

    @Override
    default Unit argsFrom(SavedStateHandle registry) {
        DefaultImpls.argsFrom(this, registry);
        return Unit.INSTANCE;
    }

    @Override
    default Direction invoke(Unit args) {
        return DefaultImpls.invoke(this, args);
    }

    /**
     * Default bodies the implementing classes delegate to; each null-checks its input by calling
     * getClass before use.
     */
    final class DefaultImpls {
        public static void argsFrom(DirectionDestination destination, NavBackStackEntry entry) {
            // Null check on entry; there is nothing to read from it.
            entry.getClass();
        }

        public static List<NamedNavArgument> getArguments(DirectionDestination destination) {
            return CollectionsKt.emptyList();
        }

        public static List<NavDeepLink> getDeepLinks(DirectionDestination destination) {
            return CollectionsKt.emptyList();
        }

        public static DestinationStyle getStyle(DirectionDestination destination) {
            // Destinations that keep this default get the library's default style rather than
            // ScreenTransition.
            return DestinationStyle.Default.INSTANCE;
        }

        public static Direction invoke(DirectionDestination destination, Unit args) {
            args.getClass();
            return destination;
        }

        /**
         * Bundle is ignored, so a null bundle is accepted here.
         */
        public static void argsFrom(DirectionDestination destination, Bundle bundle) {}

        public static void argsFrom(DirectionDestination destination, SavedStateHandle registry) {
            registry.getClass();
        }
    }
}
