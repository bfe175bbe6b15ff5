/*
 * Holds one LoadingListGroupedRowNavType, built once at class load over the library's default
 * Serializable route serializer.
 */
@file:JvmName("LoadingListGroupedRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

val loadingListGroupedRowNavType: LoadingListGroupedRowNavType = LoadingListGroupedRowNavType(DefaultSerializableNavTypeSerializer())
