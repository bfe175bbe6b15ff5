package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import unnamed.ChangePasswordScreen
import unnamed.bx2
import unnamed.cd
import unnamed.cp1
import unnamed.fy2
import unnamed.g11
import unnamed.gw2
import unnamed.i11
import unnamed.kw2
import unnamed.l11
import unnamed.l31
import unnamed.lw1
import unnamed.n31
import unnamed.pn4
import unnamed.zx2

object ChangePasswordScreenDestination : TypedDestination<ChangePasswordScreenDestination.NavArgs> {
    /**
     * The route has a single path segment, so the token is always required and invoke() always
     * fills it.
     */
    override val route: String = "$baseRoute/{token}"

    override val deepLinks: List<bx2>
        get() = emptyList()

    data class NavArgs(
        val token: String
    )


    override val style: i11
        get() = cp1.Z


    override val baseRoute: String
        get() = "change_password_screen"

    @Composable
    override fun Content(scope: g11) {
        val scope = scope as cd
        val args = scope.a.value as NavArgs
        val token = args.token
        ChangePasswordScreen(scope.g(), token, null)
    }

    override fun argsFrom(bundle: Bundle?) : ChangePasswordScreenDestination.NavArgs {
        // A null bundle and a missing "token" key end up the same way, in the exception below.
        val token = (if (bundle != null) l11.c.get(bundle, "token") else null) as String?

        if (token != null) {
            return ChangePasswordScreenDestination.NavArgs(
                token = token
            )
        }

        throw RuntimeException("'token' argument is mandatory, but was not present!")
    }


    override val arguments: List<gw2>
        get() {
            val token_builder = lw1()
            token_builder.g = l11.c
            // The type set on the builder just above is used; the fallback from the builder's
            // default value only applies when no type was set.
            val token_type = token_builder.g as fy2? ?: zx2.b(token_builder.h)
            val token_navArgument : gw2 = gw2("token", kw2(token_type, token_builder.h, token_builder.f))

            return listOf(
                token_navArgument
            )
        }

    /**
     * This reads from the saved handle, not a bundle; a missing token fails here the same way.
     */
    override fun argsFrom(handle: pn4): ChangePasswordScreenDestination.NavArgs {
        val token = handle.a("token") as String?

        if (token != null) {
            return ChangePasswordScreenDestination.NavArgs(
                token = token
            );
        }

        throw RuntimeException("'token' argument is mandatory, but was not present!")
    }

    operator fun invoke(
        token: String
    ): l31 {
        val targetPath = "${baseRoute}"

        // the placeholder itself and the empty string get marker encodings
        val token_encoded = when {
            // A token equal to the literal placeholder is prefixed with a marker, so the built
            // path never carries the raw "{token}" text that the route template uses.
            token == "{token}" -> "%02def%03" + Uri.encode(token)
            // An empty token would leave "change_password_screen/" with an empty segment, so it is
            // sent as a marker pair instead.
            token.isEmpty() -> "%02%03"
            else -> Uri.encode(token)
        }

        return n31(
            "$targetPath/$token_encoded"
        )
    }

    operator fun invoke(
        args : ChangePasswordScreenDestination.NavArgs
    ): l31 {
        return invoke(
            token = args.token
        )
    }
}
