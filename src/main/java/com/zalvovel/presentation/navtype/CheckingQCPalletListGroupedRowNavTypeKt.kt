@file:JvmName("CheckingQCPalletListGroupedRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Single shared nav type for QC pallet rows, built once.
 */
val checkingQCPalletListGroupedRowNavType: CheckingQCPalletListGroupedRowNavType = CheckingQCPalletListGroupedRowNavType(DefaultSerializableNavTypeSerializer())
