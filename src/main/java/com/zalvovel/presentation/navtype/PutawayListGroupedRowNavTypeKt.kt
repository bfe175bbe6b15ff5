@file:JvmName("PutawayListGroupedRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Shared PutawayListGroupedRow nav type, created once at class load.
 */
val putawayListGroupedRowNavType: PutawayListGroupedRowNavType = PutawayListGroupedRowNavType(DefaultSerializableNavTypeSerializer())
