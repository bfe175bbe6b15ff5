@file:JvmName("CheckingGroupByDockRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * One shared instance serves all navigation; its serializer Base64-encodes the row into the route.
 */
val checkingGroupByDockRowNavType: CheckingGroupByDockRowNavType = CheckingGroupByDockRowNavType(DefaultSerializableNavTypeSerializer())
