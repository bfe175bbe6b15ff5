package com.zalvovel.presentation.picking.viewModels

import android.content.Context
import androidx.core.content.edit
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.presentation.picking.contracts.PickingContract
import org.koin.core.context.GlobalContext

/**
 * The picking hub's last chosen tab (Store by default), kept in the app's "settings" until Prefs
 * holds it itself (NEEDS-picking.md); a Prefs member of this name takes over.
 */
internal var Prefs.pickingType: PickingContract.PickingType
    get() = settings().getString("pickingType", null)
        ?.let { runCatching { PickingContract.PickingType.valueOf(it) }.getOrNull() }
        ?: PickingContract.PickingType.Store
    set(value) = settings().edit { putString("pickingType", value.name) }

private fun settings() = GlobalContext.get().get<Context>().getSharedPreferences("settings", Context.MODE_PRIVATE)
