/*
 * Describes the checking-detail destination, whose route carries a CheckingListGroupedRow and a
 * tab string as two path segments. Invoking the object serializes the row through
 * checkingListGroupedRowNavType and URI-encodes the tab to form a Direction. The argsFrom
 * overloads rebuild NavArgs from a Bundle or a SavedStateHandle. Content forwards both values,
 * with the navigator, to CheckingDetailScreen. The row is declared and read with the same custom
 * nav type in arguments and in both argsFrom paths.
 */
package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.presentation.navtype.checkingListGroupedRowNavType
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.checking.CheckingDetailScreen
import com.zalvovel.presentation.common.utils.ScreenTransition

object CheckingDetailScreenDestination : TypedDestination<CheckingDetailScreenDestination.NavArgs> {
    /**
     * Resolves to "checking_detail_screen/{checkingRow}/{tab}". The segment order here must match
     * the order in which invoke joins the encoded values.
     */
    override val route: String = "$baseRoute/{checkingRow}/{tab}"

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    data class NavArgs(
        val checkingRow: CheckingListGroupedRow,
        val tab: String
    )


    override val style: DestinationStyle
        get() = ScreenTransition


    override val baseRoute: String
        get() = "checking_detail_screen"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val args = navArgs
        val checkingRow = args.checkingRow
        val tab = args.tab
        CheckingDetailScreen(destinationsNavigator, checkingRow, tab)
    }

    /**
     * checkingRow is checked before tab. When both are absent, or the bundle is null, the error
     * names checkingRow.
     */
    override fun argsFrom(bundle: Bundle?) : CheckingDetailScreenDestination.NavArgs {
        val checkingRow = (if (bundle != null) checkingListGroupedRowNavType.get(bundle, "checkingRow") else null);

        if (checkingRow != null) {
            // tab is read as a plain string, while the argument list declares it with DestinationsStringNavType; both
            // have to agree on the stored type.
            val tab = if (bundle != null) NavType.StringType.get(bundle, "tab") else null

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


    /**
     * Each access builds fresh arguments. checkingRow gets the custom row type, so the host parses
     * that segment with it, and tab uses the library string type.
     */
    override val arguments: List<NamedNavArgument>
        get() {
            val checkingRow_builder = NavArgumentBuilder()
            checkingRow_builder.type = checkingListGroupedRowNavType
            // The custom row type set just above is used.
            val checkingRow_type = checkingRow_builder.build().type
            val checkingRow_navArgument: NamedNavArgument = navArgument("checkingRow") { type = checkingRow_type }
            val tab_builder = NavArgumentBuilder()
            tab_builder.type = DestinationsStringNavType
            val tab_type = tab_builder.build().type
            val tab_navArgument: NamedNavArgument = navArgument("tab") { type = tab_type }

            return listOf(
                checkingRow_navArgument,
                tab_navArgument
            )
        }

    /**
     * Unlike the bundle path, tab is taken straight from the handle with a typed get instead of
     * through a nav type. It must therefore already be stored as a String under "tab". As in the
     * bundle path, a missing row is reported before a missing tab.
     */
    override fun argsFrom(handle: SavedStateHandle): CheckingDetailScreenDestination.NavArgs {
        val checkingRow = checkingListGroupedRowNavType.get(handle, "checkingRow")

        if (checkingRow != null) {
            val tab = handle.get<String>("tab")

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

    /**
     * Builds the path with one segment per argument. For example, tab "open" yields
     * "checking_detail_screen/", then the serialized row, then "/open". A tab containing a space,
     * such as "a b", becomes "a%20b".
     */
    operator fun invoke(
        checkingRow: CheckingListGroupedRow,
        tab: String
    ): Direction {
        val targetPath = "${baseRoute}"

        // Unlike tab, the row value gets no marker or Uri.encode step here. Its text is used
        // exactly as serializeValue returns it.
        val checkingRow_encoded = checkingListGroupedRowNavType.serializeValue(checkingRow)
        // the placeholder itself and the empty string get marker encodings
        val tab_encoded = when {
            tab == "{tab}" -> "%02def%03" + Uri.encode(tab)
            tab.isEmpty() -> "%02%03"
            else -> Uri.encode(tab)
        }

        return Direction(
            "$targetPath/$checkingRow_encoded/$tab_encoded"
        )
    }

    /**
     * Turns a NavArgs instance into a Direction through the same encoding as the two-value
     * overload, keeping both entry points consistent.
     */
    override operator fun invoke(
        args : CheckingDetailScreenDestination.NavArgs
    ): Direction {
        return invoke(
            checkingRow = args.checkingRow,
            tab = args.tab
        )
    }
}
