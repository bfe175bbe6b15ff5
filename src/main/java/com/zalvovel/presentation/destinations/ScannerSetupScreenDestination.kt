package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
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
import unnamed.oe1
import unnamed.pn4
import unnamed.pp4
import unnamed.renderSetupScreen
import unnamed.v81
import unnamed.xw1
import unnamed.zx2

public object ScannerSetupScreenDestination : TypedDestination<ScannerSetupScreenDestination.NavArgs> {

    public override val baseRoute: String = "scanner_setup_screen"

    /**
     * firstLaunch is a query parameter, so the route also matches when it is left out and the
     * declared default applies.
     */
    public override val route: String = "scanner_setup_screen?firstLaunch={firstLaunch}"

    public override val style: i11 = pp4.f

    @Composable
    public override fun Content(g: g11) {
        val cd = g as cd
        val navArgs = cd.a.value as NavArgs
        renderSetupScreen(cd.g(), navArgs.firstLaunch, null)
    }

    public override fun argsFrom(bundle: Bundle?): NavArgs? {
        // Even with a declared default, an absent value here is reported and makes the method
        // return null.
        val firstLaunch = (if (bundle != null) l11.b[bundle, "firstLaunch"] else null)
            ?: run {
                oe1.o("'firstLaunch' argument is not mandatory and not nullable but was not present!")
                return null
            }
        return NavArgs(
            firstLaunch = firstLaunch,
        )
    }

    public override fun argsFrom(savedStateHandle: pn4): NavArgs? {
        // A stored value that is not a Boolean is treated as absent and yields null.
        val firstLaunch = savedStateHandle.a<Any?>("firstLaunch") as? Boolean
            ?: run {
                oe1.o("'firstLaunch' argument is not mandatory and not nullable but was not present!")
                return null
            }
        return NavArgs(
            firstLaunch = firstLaunch,
        )
    }

    public override val arguments: List<gw2>
        get() {
            val firstLaunchBuilder = lw1()
            firstLaunchBuilder.g = l11.b
            // Default true matches the NavArgs and invoke defaults; nullable is also set, though
            // argsFrom still rejects a missing value.
            firstLaunchBuilder.h = true
            firstLaunchBuilder.f = true
            // Without an explicit type, the type is inferred from the default value
            val firstLaunchType = firstLaunchBuilder.g as fy2? ?: zx2.b(firstLaunchBuilder.h)
            return xw1.D(gw2("firstLaunch", kw2(firstLaunchType, firstLaunchBuilder.h, firstLaunchBuilder.f)))
        }

    public override val deepLinks: List<bx2>
        get() = v81.f

    public override operator fun invoke(navArgs: NavArgs): l31 =
        invoke(navArgs.firstLaunch)

    public operator fun invoke(firstLaunch: Boolean = true): l31 {
        // toString on a non-null Boolean never returns null, so the route always carries "true" or
        // "false".
        val routedFirstLaunch = firstLaunch.toString() ?: "%02null%03"
        val str = "$baseRoute?firstLaunch=$routedFirstLaunch"
        return n31(str)
    }

    public data class NavArgs(public val firstLaunch: Boolean = true)
}
