/*
 * Keeps a single PalletConfirmRowNavType, built at class load over the default Serializable route
 * serializer.
 */
@file:JvmName("PalletConfirmRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

val palletConfirmRowNavType: PalletConfirmRowNavType = PalletConfirmRowNavType(DefaultSerializableNavTypeSerializer())
