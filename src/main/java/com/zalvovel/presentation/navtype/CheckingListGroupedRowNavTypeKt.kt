@file:JvmName("CheckingListGroupedRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Single shared nav type instance; its serializer Base64-encodes the row into the route.
 */
val checkingListGroupedRowNavType: CheckingListGroupedRowNavType = CheckingListGroupedRowNavType(DefaultSerializableNavTypeSerializer())
