package com.zalvovel.presentation.destinations;

import android.os.Bundle;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;

import com.ramcosta.composedestinations.spec.DestinationSpec;
import com.ramcosta.composedestinations.spec.DestinationStyle;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A destination whose arguments are typed as T. DefaultImpls supplies fallback bodies that
 * implementations may call or override. Content, route, baseRoute, argsFrom(Bundle),
 * argsFrom(SavedStateHandle) and invoke(T) come from DestinationSpec and are left to each
 * destination.
 */
public interface TypedDestination<T> extends DestinationSpec<T> {

    final class DefaultImpls {
        /**
         * The entry's arguments bundle goes through the instance's own argsFrom.
         */
        public static <T> T argsFrom(TypedDestination<T> this_argsFrom, NavBackStackEntry rawNavArgs) {
            // Reads the bundle held by the back stack entry and converts it through the
            // instance's own argsFrom.
            return this_argsFrom.argsFrom(rawNavArgs.getArguments());
        }

        public static <T> List<NamedNavArgument> getArguments(TypedDestination<T> this_arguments) {
            return CollectionsKt.emptyList();
        }

        public static <T> List<NavDeepLink> getDeepLinks(TypedDestination<T> this_deepLinks) {
            return CollectionsKt.emptyList();
        }

        /**
         * This default style applies only to implementations that do not override getStyle.
         */
        public static <T> DestinationStyle getStyle(TypedDestination<T> this_style) {
            return DestinationStyle.Default.INSTANCE;
        }
    }

    @Override
    default T argsFrom(NavBackStackEntry navBackStackEntry) {
        return DefaultImpls.argsFrom(this, navBackStackEntry);
    }

    @Override
    default List<NamedNavArgument> getArguments() {
        return DefaultImpls.getArguments(this);
    }

    @Override
    default List<NavDeepLink> getDeepLinks() {
        return DefaultImpls.getDeepLinks(this);
    }

    @Override
    default DestinationStyle getStyle() {
        return DefaultImpls.getStyle(this);
    }
}
