/*
 * One ReceivingRowNavType over the default Serializable route serializer, built at class load.
 */
@file:JvmName("ReceivingRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

val receivingRowNavType: ReceivingRowNavType = ReceivingRowNavType(DefaultSerializableNavTypeSerializer())
