@file:JvmName("ManualPutawayRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Shared ManualPutawayRow nav type, created once at class load.
 */
val manualPutawayRowNavType: ManualPutawayRowNavType = ManualPutawayRowNavType(DefaultSerializableNavTypeSerializer())
