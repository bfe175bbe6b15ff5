@file:JvmName("PickingListGroupedRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Shared PickingListGroupedRow nav type, created once at class load and reused for all routes.
 */
val pickingListGroupedRowNavType: PickingListGroupedRowNavType = PickingListGroupedRowNavType(DefaultSerializableNavTypeSerializer())
