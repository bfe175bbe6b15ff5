package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

/**
 * A single PurchaseOrderDetailListBDRowNavType is built at class load and shared by all routes.
 */
public final class PurchaseOrderDetailListBDRowNavTypeKt {
    private static final PurchaseOrderDetailListBDRowNavType purchaseOrderDetailListBDRowNavType = new PurchaseOrderDetailListBDRowNavType(new JsonSerializer(15));

    /**
     * Returns the same instance each time, so every destination decodes identically.
     */
    public static final PurchaseOrderDetailListBDRowNavType getPurchaseOrderDetailListBDRowNavType() {
        return purchaseOrderDetailListBDRowNavType;
    }
}
