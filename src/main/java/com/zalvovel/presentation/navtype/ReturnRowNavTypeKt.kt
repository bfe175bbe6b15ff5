@file:JvmName("ReturnRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Shared ReturnRow nav type, created once at class load.
 */
val returnRowNavType: ReturnRowNavType = ReturnRowNavType(DefaultSerializableNavTypeSerializer())
