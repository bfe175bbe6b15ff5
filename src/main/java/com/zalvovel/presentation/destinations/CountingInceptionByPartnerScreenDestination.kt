package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow
import com.zalvovel.presentation.navtype.receivingDetailByPartnerRowNavType
import unnamed.ArgumentSpec
import unnamed.ArgumentSpecBuilder
import unnamed.ArgumentType
import unnamed.ChangedFlags
import unnamed.CheckingGroupByDockContent
import unnamed.ComposeScope
import unnamed.ComposeScopeImpl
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
import unnamed.TextArgumentTypes

/**
 * Navigation destination for 'counting_inception_by_partner_screen', carrying a
 * ReceivingDetailByPartnerRow and a supplier string, both mandatory.
 */
object CountingInceptionByPartnerScreenDestination :
    TypedDestination<CountingInceptionByPartnerScreenDestination.NavArgs> {

    override val style: ScreenStyle = ScreenStyleDefaults.standard

    override fun Content(scope: ScreenScope, composer: ComposeScope, changed: Int) {
        val composerImpl = composer as ComposeScopeImpl
        composerImpl.beginRestartGroup(-429161070)
        // Bits 6 of changed describe scope; when unset, the scope is compared and marked 4 if
        // changed, 2 if unchanged.
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val scopeImpl = scope as ScreenScopeImpl
            // Destructuring follows NavArgs field order: detail first, then supplier.
            val (detail, supplier) = scopeImpl.argsState.value as NavArgs
            CheckingGroupByDockContent.render(scopeImpl.navigator(),
                detail,
                supplier,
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
     * Navigation arguments holder of 'counting_inception_by_partner_screen'.
     */
    data class NavArgs(val detail: ReceivingDetailByPartnerRow, val supplier: String)

    override val arguments: List<NamedArgument>
        get() {
            val detailBuilder = ArgumentSpecBuilder()
            detailBuilder.type = receivingDetailByPartnerRowNavType
            // Without an explicit type, it is inferred from the default value
            val detailType = detailBuilder.type ?: ArgumentType.inferFor(detailBuilder.defaultValue)
            val detailSpec = ArgumentSpec(detailType, detailBuilder.defaultValue, detailBuilder.nullable)
            val detailArgument = NamedArgument("detail", detailSpec)
            val supplierBuilder = ArgumentSpecBuilder()
            /**
             * The supplier uses the plain text argument type, so it needs no custom serializer.
             */
            supplierBuilder.type = TextArgumentTypes.text
            val supplierType = supplierBuilder.type ?: ArgumentType.inferFor(supplierBuilder.defaultValue)
            val supplierSpec = ArgumentSpec(supplierType, supplierBuilder.defaultValue, supplierBuilder.nullable)
            return listOf(detailArgument, NamedArgument("supplier", supplierSpec))
        }

    override val baseRoute: String = "counting_inception_by_partner_screen"

    /**
     * Both placeholders must match the argument names "detail" and "supplier" registered in
     * arguments.
     */
    override val route: String = HashUtil.join2(
        "counting_inception_by_partner_screen",
        "/{detail}/{supplier}")

    override val deepLinks: List<DeepLinkSpec>
        get() = emptyList()

    override fun argsFrom(bundle: Bundle?): NavArgs? {
        val detail = if (bundle != null) receivingDetailByPartnerRowNavType.get(bundle, "detail") else null
        if (detail != null) {
            // Supplier is checked only after detail, so when both are absent only the 'detail'
            // failure is reported.
            val supplier = if (bundle != null) ArgumentType.StringType.get(bundle, "supplier") as String? else null
            if (supplier != null) {
                return NavArgs(detail, supplier)
            }
            ErrorHelper.fail("'supplier' argument is mandatory, but was not present!")
            return null
        }
        ErrorHelper.fail("'detail' argument is mandatory, but was not present!")
        return null
    }

    override fun argsFrom(savedState: ScopedRegistry): NavArgs? {
        val detail = receivingDetailByPartnerRowNavType.get(savedState, "detail")
        if (detail != null) {
            // Saved state stores the supplier as a raw value, so it is read by key and cast rather
            // than through a nav type.
            val supplier = savedState.lookup("supplier") as String?
            if (supplier != null) {
                return NavArgs(detail, supplier)
            }
            ErrorHelper.fail("'supplier' argument is mandatory, but was not present!")
            return null
        }
        ErrorHelper.fail("'detail' argument is mandatory, but was not present!")
        return null
    }

    fun invoke(detail: ReceivingDetailByPartnerRow, supplier: String): RouteDirection {
        val detailValue = receivingDetailByPartnerRowNavType.serializeValue(detail)

        // A value equal to its own placeholder and an empty value get marker encodings
        val supplierValue = when {
            "{supplier}" == supplier -> "%02def%03" + Uri.encode(supplier)
            // An empty segment would break the path, so "" is sent as the marker "%02%03" instead.
            supplier.isEmpty() -> "%02%03"
            else -> Uri.encode(supplier)
        }
        // Yields "counting_inception_by_partner_screen/<detail>/<supplier>"; for supplier "A B"
        // the last segment is "A%20B".
        return SimpleRouteDirection(baseRoute + "/" + detailValue + "/" + supplierValue)
    }

    override fun invoke(args: NavArgs): RouteDirection = invoke(args.detail, args.supplier)
}
