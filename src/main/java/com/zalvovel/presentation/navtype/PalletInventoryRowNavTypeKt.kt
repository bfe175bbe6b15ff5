@file:JvmName("PalletInventoryRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Keeps one PalletInventoryRowNavType, built at class load.
 */
val palletInventoryRowNavType: PalletInventoryRowNavType = PalletInventoryRowNavType(DefaultSerializableNavTypeSerializer())
