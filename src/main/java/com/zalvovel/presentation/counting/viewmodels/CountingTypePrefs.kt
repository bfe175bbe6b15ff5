package com.zalvovel.presentation.counting.viewmodels

import android.content.Context
import androidx.core.content.edit
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.presentation.counting.contracts.CountingContract
import org.koin.core.context.GlobalContext

/**
 * The counting list's last chosen type (Sender or PO, PO by default), kept in the app's "settings"
 * until Prefs holds it itself (NEEDS-counting.md); a Prefs member of this name takes over.
 */
internal var Prefs.countingType: CountingContract.CountingType
    get() = settings().getString("countingType", null)
        ?.let { runCatching { CountingContract.CountingType.valueOf(it) }.getOrNull() }
        ?: CountingContract.CountingType.PO
    set(value) = settings().edit { putString("countingType", value.name) }

private fun settings() = GlobalContext.get().get<Context>().getSharedPreferences("settings", Context.MODE_PRIVATE)
