/*
 * One ShippingRowNavType over the default Serializable route serializer, built at class load.
 */
@file:JvmName("ShippingRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

val shippingRowNavType: ShippingRowNavType = ShippingRowNavType(DefaultSerializableNavTypeSerializer())
