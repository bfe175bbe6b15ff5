package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

/**
 * Keeps one PurchaseOrderListBDRowNavType, created once at class load with JsonSerializer(15).
 */
public final class PurchaseOrderListBDRowNavTypeKt {
    private static final PurchaseOrderListBDRowNavType purchaseOrderListBDRowNavType = new PurchaseOrderListBDRowNavType(new JsonSerializer(15));

    /**
     * Always returns that one shared instance; no new nav type per call.
     */
    public static final PurchaseOrderListBDRowNavType getPurchaseOrderListBDRowNavType() {
        return purchaseOrderListBDRowNavType;
    }
}
