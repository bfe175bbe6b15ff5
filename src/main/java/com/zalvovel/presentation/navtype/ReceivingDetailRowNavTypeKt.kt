/*
 * One shared ReceivingDetailRowNavType, created at class load with the default Serializable route
 * serializer.
 */
@file:JvmName("ReceivingDetailRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

val receivingDetailRowNavType: ReceivingDetailRowNavType = ReceivingDetailRowNavType(DefaultSerializableNavTypeSerializer())
