/*
 * Holds one ShippingDetailSerialRowNavType, built once at class load over the default Serializable
 * route serializer.
 */
@file:JvmName("ShippingDetailSerialRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

val shippingDetailSerialRowNavType: ShippingDetailSerialRowNavType = ShippingDetailSerialRowNavType(DefaultSerializableNavTypeSerializer())
