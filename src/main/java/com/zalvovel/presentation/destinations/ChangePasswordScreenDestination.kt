/*
 * Describes the change-password navigation destination, whose route carries one mandatory string
 * token. A caller builds a Direction by invoking the object with a token, which is URI-encoded
 * into the path. The navigation host then gives the token back through either argsFrom overload.
 * Content passes that token, with the navigator, to ChangePasswordScreen.
 */
package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.auth.ChangePasswordScreen
import com.zalvovel.presentation.common.utils.ScreenTransition

object ChangePasswordScreenDestination : TypedDestination<ChangePasswordScreenDestination.NavArgs> {
    /**
     * Set once from the baseRoute getter, giving "change_password_screen/{token}". The placeholder
     * name must match the argument name in arguments and the key read in both argsFrom overloads.
     */
    override val route: String = "$baseRoute/{token}"

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    data class NavArgs(
        val token: String
    )


    override val style: DestinationStyle
        get() = ScreenTransition


    override val baseRoute: String
        get() = "change_password_screen"

    /**
     * Uses the NavArgs the scope has already parsed, so it relies on argsFrom succeeding. The
     * token is not checked again here.
     */
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val args = navArgs
        val token = args.token
        ChangePasswordScreen(destinationsNavigator, token)
    }

    /**
     * A null bundle is treated like a missing token. Both cases end in the RuntimeException below,
     * so a null token is never returned.
     */
    override fun argsFrom(bundle: Bundle?) : ChangePasswordScreenDestination.NavArgs {
        val token = if (bundle != null) DestinationsStringNavType.get(bundle, "token") else null

        if (token != null) {
            return ChangePasswordScreenDestination.NavArgs(
                token = token
            )
        }

        throw RuntimeException("'token' argument is mandatory, but was not present!")
    }


    /**
     * Rebuilt on each access. A builder fixes the type, and only that type is copied into the
     * named argument, so this list and argsFrom read the token through the same
     * DestinationsStringNavType.
     */
    override val arguments: List<NamedNavArgument>
        get() {
            val token_builder = NavArgumentBuilder()
            token_builder.type = DestinationsStringNavType
            val token_navArgument : NamedNavArgument = navArgument("token") { type = token_builder.build().type }

            return listOf(
                token_navArgument
            )
        }

    override fun argsFrom(handle: SavedStateHandle): ChangePasswordScreenDestination.NavArgs {
        val token = DestinationsStringNavType.get(handle, "token")

        if (token != null) {
            return ChangePasswordScreenDestination.NavArgs(
                token = token
            );
        }

        throw RuntimeException("'token' argument is mandatory, but was not present!")
    }

    /**
     * Fills the single path segment after baseRoute. For example, token "a b" is encoded by
     * Uri.encode and becomes "change_password_screen/a%20b".
     */
    operator fun invoke(
        token: String
    ): Direction {
        val targetPath = "${baseRoute}"

        // the placeholder itself and the empty string get marker encodings
        val token_encoded = when {
            token == "{token}" -> "%02def%03" + Uri.encode(token)
            token.isEmpty() -> "%02%03"
            else -> Uri.encode(token)
        }

        return Direction(
            "$targetPath/$token_encoded"
        )
    }

    /**
     * Hands off to the token overload, so both entry points share one encoding.
     */
    override operator fun invoke(
        args : ChangePasswordScreenDestination.NavArgs
    ): Direction {
        return invoke(
            token = args.token
        )
    }
}
