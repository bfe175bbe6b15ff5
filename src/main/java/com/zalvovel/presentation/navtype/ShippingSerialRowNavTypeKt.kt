/*
 * One shared ShippingSerialRowNavType, created at class load with the default Serializable route
 * serializer.
 */
@file:JvmName("ShippingSerialRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

val shippingSerialRowNavType: ShippingSerialRowNavType = ShippingSerialRowNavType(DefaultSerializableNavTypeSerializer())
