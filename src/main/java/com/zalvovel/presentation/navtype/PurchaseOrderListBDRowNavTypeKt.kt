@file:JvmName("PurchaseOrderListBDRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Shared PurchaseOrderListBDRow nav type, created once at class load and reused for all routes.
 */
val purchaseOrderListBDRowNavType: PurchaseOrderListBDRowNavType = PurchaseOrderListBDRowNavType(DefaultSerializableNavTypeSerializer())
