/*
 * One CycleRowNavType over the default Serializable route serializer, built at class load.
 */
@file:JvmName("CycleRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

val cycleRowNavType: CycleRowNavType = CycleRowNavType(DefaultSerializableNavTypeSerializer())
