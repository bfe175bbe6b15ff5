package com.zalvovel.presentation.destinations

import android.os.Bundle
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.presentation.navtype.receivingDetailRowNavType
import unnamed.ArgumentSpec
import unnamed.ArgumentSpecBuilder
import unnamed.ArgumentType
import unnamed.ChangedFlags
import unnamed.ComposeScope
import unnamed.ComposeScopeImpl
import unnamed.DeepLinkSpec
import unnamed.ErrorHelper
import unnamed.HashUtil
import unnamed.LoadingListContent
import unnamed.NamedArgument
import unnamed.RouteDirection
import unnamed.ScopedRegistry
import unnamed.ScreenScope
import unnamed.ScreenScopeImpl
import unnamed.ScreenStyle
import unnamed.ScreenStyleDefaults
import unnamed.SimpleRouteDirection

/**
 * Navigation destination for 'counting_inception_screen', carrying one mandatory
 * ReceivingDetailRow argument in the route path.
 */
object CountingInceptionScreenDestination : TypedDestination<CountingInceptionScreenDestination.NavArgs> {

    override val style: ScreenStyle = ScreenStyleDefaults.standard

    override fun Content(scope: ScreenScope, composer: ComposeScope, changed: Int) {
        val composerImpl = composer as ComposeScopeImpl
        composerImpl.beginRestartGroup(873337862)
        // When bits 6 of changed are unset, the scope is compared here and marked 4 if it changed
        // or 2 if not.
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Rendering is skipped only when nothing is dirty and skipping is allowed.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val scopeImpl = scope as ScreenScopeImpl
            // The cast assumes argsState holds this destination's NavArgs and throws on anything
            // else.
            val (detail) = scopeImpl.argsState.value as NavArgs
            LoadingListContent.render(scopeImpl.navigator(),
                detail,
                null,
                composerImpl,
                0)
        } else {
            composerImpl.skipGroup()
        }
        composerImpl.finishRestartGroup()?.let {
            // Re-runs this content when the scope is recomposed
            it.updateBlock = { nextComposer, _ ->
                Content(scope, nextComposer, ChangedFlags.updated(changed or 1))
            }
        }
    }

    /**
     * Navigation arguments holder of 'counting_inception_screen'.
     */
    data class NavArgs(val detail: ReceivingDetailRow)

    override val arguments: List<NamedArgument>
        get() {
            val builder = ArgumentSpecBuilder()
            builder.type = receivingDetailRowNavType
            // Without an explicit type, it is inferred from the default value
            val type = builder.type ?: ArgumentType.inferFor(builder.defaultValue)
            val spec = ArgumentSpec(type, builder.defaultValue, builder.nullable)
            return listOf(NamedArgument("detail", spec))
        }

    override val baseRoute: String = "counting_inception_screen"

    /**
     * The placeholder "{detail}" must match the argument name registered in arguments.
     */
    override val route: String = HashUtil.join2("counting_inception_screen", "/{detail}")

    override val deepLinks: List<DeepLinkSpec>
        get() = emptyList()

    fun invoke(detail: ReceivingDetailRow) : RouteDirection {
        // Produces "counting_inception_screen/<serialized detail>" to match the route pattern.
        val route = HashUtil.join3(baseRoute, "/", receivingDetailRowNavType.serializeValue(detail))
        return SimpleRouteDirection(route)
    }

    override fun invoke(args: NavArgs): RouteDirection = invoke(args.detail)

    override fun argsFrom(bundle: Bundle?): NavArgs? {
        // A null bundle is handled the same way as a missing argument.
        val detail = if (bundle != null) receivingDetailRowNavType.get(bundle, "detail") else null
        if (detail != null) {
            return NavArgs(detail)
        }
        // A missing detail is reported through ErrorHelper.fail; null is returned only if that
        // call does not throw.
        ErrorHelper.fail("'detail' argument is mandatory, but was not present!")
        return null
    }

    override fun argsFrom(savedState: ScopedRegistry): NavArgs? {
        val detail = receivingDetailRowNavType.get(savedState, "detail")
        if (detail != null) {
            return NavArgs(detail)
        }
        ErrorHelper.fail("'detail' argument is mandatory, but was not present!")
        return null
    }
}
