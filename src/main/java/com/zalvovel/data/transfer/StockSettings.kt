package com.zalvovel.data.transfer

import android.content.Context
import androidx.core.content.edit
import com.zalvovel.data.common.utils.Prefs
import org.koin.core.context.GlobalContext

/*
 * The stock screens' saved choices, asked of Prefs in /work/dev/NEEDS-stock.md: kept in Prefs' own
 * "settings" file under the same keys, so a member Prefs gains by these names (members win over
 * extensions) reads the same values. This file goes once Prefs holds them.
 */
private val settings get() = GlobalContext.get().get<Context>().getSharedPreferences("settings", Context.MODE_PRIVATE)

var Prefs.cycleDetailSort: String
    get() = settings.getString("cycleDetailSort", "") ?: ""
    set(value) = settings.edit { putString("cycleDetailSort", value) }

var Prefs.cycleDetailOrder: String
    get() = settings.getString("cycleDetailOrder", "") ?: ""
    set(value) = settings.edit { putString("cycleDetailOrder", value) }

var Prefs.transferSort: String
    get() = settings.getString("transferSort", "") ?: ""
    set(value) = settings.edit { putString("transferSort", value) }

var Prefs.transferOrder: String
    get() = settings.getString("transferOrder", "") ?: ""
    set(value) = settings.edit { putString("transferOrder", value) }

var Prefs.addExtraCycleCount: Boolean
    get() = settings.getBoolean("addExtraCycleCount", false)
    set(value) = settings.edit { putBoolean("addExtraCycleCount", value) }
