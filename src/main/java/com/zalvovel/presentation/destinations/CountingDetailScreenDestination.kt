package com.zalvovel.presentation.destinations

import android.os.Bundle
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.presentation.navtype.receivingRowNavType
import unnamed.ArgumentSpec
import unnamed.ArgumentSpecBuilder
import unnamed.ArgumentType
import unnamed.ChangedFlags
import unnamed.ComposeScope
import unnamed.ComposeScopeImpl
import unnamed.ComposeTextField
import unnamed.DeepLinkSpec
import unnamed.ErrorHelper
import unnamed.HashUtil
import unnamed.NamedArgument
import unnamed.RouteDirection
import unnamed.ScopedRegistry
import unnamed.ScreenScope
import unnamed.ScreenScopeImpl
import unnamed.ScreenStyle
import unnamed.ScreenStyleDefaults
import unnamed.SimpleRouteDirection

/**
 * Navigation destination for 'counting_detail_screen', carrying one mandatory ReceivingRow
 * argument encoded in the route path.
 */
object CountingDetailScreenDestination : TypedDestination<CountingDetailScreenDestination.NavArgs> {

    override val style: ScreenStyle = ScreenStyleDefaults.standard

    override fun Content(scope: ScreenScope, composer: ComposeScope, changed: Int) {
        val composerImpl = composer as ComposeScopeImpl
        composerImpl.beginRestartGroup(2063150540)
        // Bits 6 of changed hold the caller's knowledge of scope; when unset, the scope is
        // compared here and marked 4 if it changed or 2 if not.
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Content is skipped only when nothing is dirty (bits 3 equal 2) and skipping is allowed.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val scopeImpl = scope as ScreenScopeImpl
            // The cast assumes argsState holds this destination's NavArgs; any other value throws
            // ClassCastException.
            val (receivingRow) = scopeImpl.argsState.value as NavArgs
            ComposeTextField.render(scopeImpl.navigator(),
                receivingRow,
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
     * Navigation arguments holder of 'counting_detail_screen'.
     */
    data class NavArgs(val receivingRow: ReceivingRow)

    override val arguments: List<NamedArgument>
        get() {
            val builder = ArgumentSpecBuilder()
            builder.type = receivingRowNavType
            // Without an explicit type, it is inferred from the default value
            val type = builder.type ?: ArgumentType.inferFor(builder.defaultValue)
            val spec = ArgumentSpec(type, builder.defaultValue, builder.nullable)
            return listOf(NamedArgument("receivingRow", spec))
        }

    override val baseRoute: String = "counting_detail_screen"

    /**
     * The placeholder name must match the argument name "receivingRow" so the navigator can fill
     * it from the path.
     */
    override val route: String = HashUtil.join2("counting_detail_screen", "/{receivingRow}")

    override val deepLinks: List<DeepLinkSpec>
        get() = emptyList()

    fun invoke(receivingRow: ReceivingRow): RouteDirection {
        // Produces "counting_detail_screen/<serialized row>", matching the route pattern with the
        // placeholder replaced.
        val route = HashUtil.join3(baseRoute, "/", receivingRowNavType.serializeValue(receivingRow))
        return SimpleRouteDirection(route)
    }

    override fun invoke(args: NavArgs): RouteDirection = invoke(args.receivingRow)

    override fun argsFrom(bundle: Bundle?): NavArgs? {
        // A null bundle is treated the same as a missing argument.
        val receivingRow = if (bundle != null) receivingRowNavType.get(bundle, "receivingRow") else null
        if (receivingRow != null) {
            return NavArgs(receivingRow)
        }
        // A missing argument is reported through ErrorHelper.fail; null is returned only if that
        // call does not throw.
        ErrorHelper.fail("'receivingRow' argument is mandatory, but was not present!")
        return null
    }

    override fun argsFrom(savedState: ScopedRegistry): NavArgs? {
        val receivingRow = receivingRowNavType.get(savedState, "receivingRow")
        if (receivingRow != null) {
            return NavArgs(receivingRow)
        }
        ErrorHelper.fail("'receivingRow' argument is mandatory, but was not present!")
        return null
    }
}
