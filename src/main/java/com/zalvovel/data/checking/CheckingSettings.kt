package com.zalvovel.data.checking

import android.content.Context
import androidx.core.content.edit
import com.zalvovel.data.common.utils.Prefs
import org.koin.core.context.GlobalContext

/*
 * The checking screens' saved choices, asked of Prefs in /work/dev/NEEDS-checking.md: kept in
 * Prefs' own "settings" file under the same keys, so a member Prefs gains by these names (members
 * win over extensions) reads the same values. This file goes once Prefs holds them.
 */
private val settings get() = GlobalContext.get().get<Context>().getSharedPreferences("settings", Context.MODE_PRIVATE)

var Prefs.checkingDetailSort: String
    get() = settings.getString("checkingDetailSort", "") ?: ""
    set(value) = settings.edit { putString("checkingDetailSort", value) }

var Prefs.checkingDetailOrder: String
    get() = settings.getString("checkingDetailOrder", "") ?: ""
    set(value) = settings.edit { putString("checkingDetailOrder", value) }

/**
 * On, checking complete checks the pallet barcode against the warehouse's pallet mask.
 */
var Prefs.validatePallet: Boolean
    get() = settings.getBoolean("validatePallet", false)
    set(value) = settings.edit { putBoolean("validatePallet", value) }
