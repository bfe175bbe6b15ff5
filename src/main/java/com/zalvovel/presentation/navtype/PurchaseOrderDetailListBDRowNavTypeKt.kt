@file:JvmName("PurchaseOrderDetailListBDRowNavTypeKt")

package com.zalvovel.presentation.navtype

import com.ramcosta.composedestinations.navargs.serializable.DefaultSerializableNavTypeSerializer

/**
 * Shared PurchaseOrderDetailListBDRow nav type, created once at class load and reused for all routes.
 */
val purchaseOrderDetailListBDRowNavType: PurchaseOrderDetailListBDRowNavType = PurchaseOrderDetailListBDRowNavType(DefaultSerializableNavTypeSerializer())
