/*
 * Holds a single ReceivingDetailByPartnerRowNavType, built once at class load over the library's
 * default Serializable route serializer.
 */
@file:JvmName("ReceivingDetailByPartnerRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

val receivingDetailByPartnerRowNavType: ReceivingDetailByPartnerRowNavType = ReceivingDetailByPartnerRowNavType(DefaultSerializableNavTypeSerializer())
