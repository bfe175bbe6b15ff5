package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.presentation.navtype.getCheckingListGroupedRowNavType
import unnamed.CheckingDetailScreen
import unnamed.bx2
import unnamed.cd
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
import unnamed.pp4
import unnamed.zx2

object CheckingDetailScreenDestination : TypedDestination<CheckingDetailScreenDestination.NavArgs> {
    /**
     * The order here matches the order in invoke(): the row comes first, then the tab.
     */
    override val route: String = "$baseRoute/{checkingRow}/{tab}"

    override val deepLinks: List<bx2>
        get() = emptyList()

    data class NavArgs(
        val checkingRow: CheckingListGroupedRow,
        val tab: String
    )


    override val style: i11
        get() = pp4.f


    override val baseRoute: String
        get() = "checking_detail_screen"

    @Composable
    override fun Content(scope: g11) {
        val scope = scope as cd
        val args = scope.a.value as NavArgs
        val checkingRow = args.checkingRow
        val tab = args.tab
        CheckingDetailScreen(scope.g(), checkingRow, tab, null)
    }

    override fun argsFrom(bundle: Bundle?) : CheckingDetailScreenDestination.NavArgs {
        // checkingRow is checked first, so when both arguments are missing, the error names
        // checkingRow and not tab.
        val checkingRow = (if (bundle != null) getCheckingListGroupedRowNavType().get(bundle, "checkingRow") else null);

        if (checkingRow != null) {
            // tab is read as a plain string, while the argument list declares it with l11.c; both
            // have to agree on the stored type.
            val tab = (if (bundle != null) fy2.StringType.get(bundle, "tab") else null) as String?

            if (tab != null) {
                return CheckingDetailScreenDestination.NavArgs(
                    checkingRow = checkingRow,
                    tab = tab
                )
            }

            throw RuntimeException("'tab' argument is mandatory, but was not present!")
        }

        throw RuntimeException("'checkingRow' argument is mandatory, but was not present!")
    }


    override val arguments: List<gw2>
        get() {
            val checkingRow_builder = lw1()
            checkingRow_builder.g = getCheckingListGroupedRowNavType()
            // The custom row type set just above is used; the fallback from the default value is
            // never reached here.
            val checkingRow_type = checkingRow_builder.g as fy2? ?: zx2.b(checkingRow_builder.h)
            val checkingRow_navArgument : gw2 = gw2("checkingRow", kw2(checkingRow_type, checkingRow_builder.h, checkingRow_builder.f))
            val tab_builder = lw1()
            tab_builder.g = l11.c
            val tab_type = tab_builder.g as fy2? ?: zx2.b(tab_builder.h)
            val tab_navArgument : gw2 = gw2("tab", kw2(tab_type, tab_builder.h, tab_builder.f))

            return listOf(
                checkingRow_navArgument,
                tab_navArgument
            )
        }

    override fun argsFrom(handle: pn4): CheckingDetailScreenDestination.NavArgs {
        // The row is read through the same custom type from the saved handle, so a bad or missing
        // value fails with the checkingRow error.
        val checkingRow = getCheckingListGroupedRowNavType().get(handle, "checkingRow")

        if (checkingRow != null) {
            val tab = handle.a("tab") as String?

            if (tab != null) {
                return CheckingDetailScreenDestination.NavArgs(
                    checkingRow = checkingRow,
                    tab = tab
                );
            }

            throw RuntimeException("'tab' argument is mandatory, but was not present!")
        }

        throw RuntimeException("'checkingRow' argument is mandatory, but was not present!")
    }

    operator fun invoke(
        checkingRow: CheckingListGroupedRow,
        tab: String
    ): l31 {
        val targetPath = "${baseRoute}"

        // The row is turned into one path segment by its own nav type, so the same type has to
        // decode it in argsFrom and in the argument list.
        val checkingRow_encoded = getCheckingListGroupedRowNavType().serializeValue(checkingRow)
        // the placeholder itself and the empty string get marker encodings
        val tab_encoded = when {
            // A tab equal to the literal "{tab}" gets a marker prefix, so the path never carries
            // the raw template placeholder.
            tab == "{tab}" -> "%02def%03" + Uri.encode(tab)
            // An empty tab becomes a marker pair; otherwise the path would end in an empty segment
            // after the row.
            tab.isEmpty() -> "%02%03"
            else -> Uri.encode(tab)
        }

        return n31(
            "$targetPath/$checkingRow_encoded/$tab_encoded"
        )
    }

    operator fun invoke(
        args : CheckingDetailScreenDestination.NavArgs
    ): l31 {
        return invoke(
            checkingRow = args.checkingRow,
            tab = args.tab
        )
    }
}
