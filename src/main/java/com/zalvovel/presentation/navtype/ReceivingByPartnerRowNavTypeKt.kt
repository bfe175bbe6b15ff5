/*
 * One shared ReceivingByPartnerRowNavType, created once at class load with the library's default
 * Serializable route serializer.
 */
@file:JvmName("ReceivingByPartnerRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

val receivingByPartnerRowNavType: ReceivingByPartnerRowNavType = ReceivingByPartnerRowNavType(DefaultSerializableNavTypeSerializer())
