package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import java.util.List;

import unnamed.BackStackEntry;
import unnamed.Composer;
import unnamed.DestinationRoute;
import unnamed.DestinationStyle;
import unnamed.EmptyList;
import unnamed.ItemStateValue;
import unnamed.NavArgument;
import unnamed.NavDeepLink;
import unnamed.RouteSpec;
import unnamed.ScopedRegistry;
import unnamed.StringKeys;

/**
 * A destination whose arguments are typed as T. DefaultImpls supplies fallback bodies that
 * implementations may call or override.
 */
public interface TypedDestination<T> extends RouteSpec {

    final class DefaultImpls {
        /**
         * The cast to T is unchecked, so a wrong type is not caught here. It fails only where the
         * caller uses the result as T.
         */
        public static <T> T argsFrom(TypedDestination<T> this_argsFrom, ItemStateValue rawNavArgs) {
            // Reads the value held in rawNavArgs.raw and converts it through the instance's own
            // argsFrom.
            return (T) this_argsFrom.argsFrom(rawNavArgs.raw.get());
        }

        public static <T> List<NavArgument> getArguments(TypedDestination<T> this_arguments) {
            return EmptyList.INSTANCE;
        }

        public static <T> List<NavDeepLink> getDeepLinks(TypedDestination<T> this_deepLinks) {
            return EmptyList.INSTANCE;
        }

        /**
         * This default style applies only to implementations that do not override getStyle.
         */
        public static <T> DestinationStyle getStyle(TypedDestination<T> this_style) {
            return StringKeys.DEFAULT_STYLE;
        }
    }

    @Override
    void Content(BackStackEntry backStackEntry, Composer composer, int i);

    @Override
    Object argsFrom(Bundle bundle);

    Object argsFrom(ItemStateValue itemStateValue);

    Object argsFrom_2(ScopedRegistry scopedRegistry);

    @Override
    List getArguments();

    @Override
    String getBaseRoute();

    List getDeepLinks();

    @Override
    String getRoute();

    @Override
    DestinationStyle getStyle();

    /**
     * Builds the route for the given args. Argument-free destinations can simply return
     * themselves.
     */
    DestinationRoute invoke(Object args);
}
