@file:JvmName("TransferRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Shared TransferRow nav type (the on-hand screen's argument), created once at class load.
 */
val transferRowNavType: TransferRowNavType = TransferRowNavType(DefaultSerializableNavTypeSerializer())
