/*
 * One shared OnHandProductRowNavType, created at class load with the default Serializable route
 * serializer.
 */
@file:JvmName("OnHandProductRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

val onHandProductRowNavType: OnHandProductRowNavType = OnHandProductRowNavType(DefaultSerializableNavTypeSerializer())
