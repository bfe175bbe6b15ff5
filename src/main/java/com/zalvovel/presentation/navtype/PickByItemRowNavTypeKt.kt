@file:JvmName("PickByItemRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Shared PickByItemRow nav type, created once at class load and reused for all routes.
 */
val pickByItemRowNavType: PickByItemRowNavType = PickByItemRowNavType(DefaultSerializableNavTypeSerializer())
