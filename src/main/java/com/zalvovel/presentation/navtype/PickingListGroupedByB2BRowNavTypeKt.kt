@file:JvmName("PickingListGroupedByB2BRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Shared PickingListGroupedByB2BRow nav type, created once at class load and reused for all routes.
 */
val pickingListGroupedByB2BRowNavType: PickingListGroupedByB2BRowNavType = PickingListGroupedByB2BRowNavType(DefaultSerializableNavTypeSerializer())
