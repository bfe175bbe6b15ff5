@file:JvmName("PickingListGroupedByShippingOrderRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Shared PickingListGroupedByShippingOrderRow nav type, created once at class load and reused for all routes.
 */
val pickingListGroupedByShippingOrderRowNavType: PickingListGroupedByShippingOrderRowNavType = PickingListGroupedByShippingOrderRowNavType(DefaultSerializableNavTypeSerializer())
