/*
 * Declares the navigation destination for the counting inception screen, whose route carries one
 * ReceivingDetailRow encoded by receivingDetailRowNavType. invoke appends the encoded row to the
 * base route to build a Direction, and the argsFrom overloads recover NavArgs from a Bundle or a
 * SavedStateHandle under the key "detail". Content forwards the row and the navigator to
 * CountingInceptionScreen.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.counting.CountingInceptionScreen
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.presentation.navtype.receivingDetailRowNavType

object CountingInceptionScreenDestination : TypedDestination<CountingInceptionScreenDestination.NavArgs> {

    override val style: DestinationStyle = ScreenTransition

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (detail) = navArgs
        CountingInceptionScreen(destinationsNavigator, detail)
    }

    /**
     * Navigation arguments holder of 'counting_inception_screen'.
     */
    data class NavArgs(val detail: ReceivingDetailRow)

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("detail") { type = receivingDetailRowNavType })

    override val baseRoute: String = "counting_inception_screen"

    /**
     * The {detail} placeholder names the same key used by arguments and by both argsFrom
     * overloads.
     */
    override val route: String = "counting_inception_screen" + "/{detail}"

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    operator fun invoke(detail: ReceivingDetailRow) : Direction {
        // For example, the Direction becomes "counting_inception_screen/" followed by the encoded
        // row, which is the one segment that {detail} stands for.
        val route = baseRoute + "/" + receivingDetailRowNavType.serializeValue(detail)
        return Direction(route)
    }

    override fun invoke(args: NavArgs): Direction = invoke(args.detail)

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // With a null bundle, detail stays null and falls through to the error below.
        val detail = if (bundle != null) receivingDetailRowNavType.get(bundle, "detail") else null
        if (detail != null) {
            return NavArgs(detail)
        }
        // A missing detail is an error.
        error("'detail' argument is mandatory, but was not present!")
    }

    override fun argsFrom(savedState: SavedStateHandle): NavArgs {
        // Unlike the Bundle overload, the handle is never null here, so only the value is checked.
        val detail = receivingDetailRowNavType.get(savedState, "detail")
        if (detail != null) {
            return NavArgs(detail)
        }
        error("'detail' argument is mandatory, but was not present!")
    }
}
