package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.return_receiving.models.ReturnRow
import com.zalvovel.presentation.navtype.returnRowNavType
import unnamed.ReturnRowScreen
import unnamed.bx2
import unnamed.cd
import unnamed.fy2
import unnamed.g11
import unnamed.gw2
import unnamed.i11
import unnamed.kw2
import unnamed.l31
import unnamed.lw1
import unnamed.n31
import unnamed.oe1
import unnamed.pn4
import unnamed.pp4
import unnamed.v81
import unnamed.xw1
import unnamed.zx2

public object ReturnDetailScreenDestination : TypedDestination<ReturnDetailScreenDestination.NavArgs> {

    public override val baseRoute: String = "return_detail_screen"

    /**
     * The single path segment makes master mandatory; a route without it does not match this
     * destination.
     */
    public override val route: String = "return_detail_screen/{master}"

    public override val style: i11 = pp4.f

    @Composable
    public override fun Content(g: g11) {
        val cd = g as cd
        val navArgs = cd.a.value as NavArgs
        ReturnRowScreen(cd.g(), navArgs.master, null)
    }

    /**
     * A null bundle is treated like a missing argument: the absence is reported and null is
     * returned rather than throwing.
     */
    public override fun argsFrom(bundle: Bundle?): NavArgs? {
        val master = (if (bundle != null) returnRowNavType[bundle, "master"] else null)
            ?: run {
                oe1.o("'master' argument is mandatory, but was not present!")
                return null
            }
        return NavArgs(
            master = master,
        )
    }

    public override fun argsFrom(savedStateHandle: pn4): NavArgs? {
        val master = returnRowNavType.get(savedStateHandle, "master")
            ?: run {
                oe1.o("'master' argument is mandatory, but was not present!")
                return null
            }
        return NavArgs(
            master = master,
        )
    }

    public override val arguments: List<gw2>
        get() {
            val masterBuilder = lw1()
            masterBuilder.g = returnRowNavType
            // Without an explicit type, the type is inferred from the default value
            val masterType = masterBuilder.g as fy2? ?: zx2.b(masterBuilder.h)
            // The argument type comes from the nav type set just above, so the default-value
            // fallback is never used here.
            return xw1.D(gw2("master", kw2(masterType, masterBuilder.h, masterBuilder.f)))
        }

    public override val deepLinks: List<bx2>
        get() = v81.f

    public override operator fun invoke(navArgs: NavArgs): l31 =
        invoke(navArgs.master)

    public operator fun invoke(master: ReturnRow): l31 {
        // The row is serialized by the same nav type that argsFrom uses to parse it, so the two
        // must stay in step.
        val routedMaster = returnRowNavType.serializeValue(master)
        val str = "$baseRoute/$routedMaster"
        return n31(str)
    }

    public data class NavArgs(public val master: ReturnRow)
}
