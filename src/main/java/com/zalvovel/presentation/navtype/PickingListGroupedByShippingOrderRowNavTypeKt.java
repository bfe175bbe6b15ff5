package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

/**
 * One PickingListGroupedByShippingOrderRowNavType serves all routes; it is built once, when this
 * class is first initialized.
 */
public final class PickingListGroupedByShippingOrderRowNavTypeKt {
    private static final PickingListGroupedByShippingOrderRowNavType pickingListGroupedByShippingOrderRowNavType = new PickingListGroupedByShippingOrderRowNavType(new JsonSerializer(15));

    /**
     * Returns that same instance on every call, so encoding stays identical across destinations.
     */
    public static final PickingListGroupedByShippingOrderRowNavType getPickingListGroupedByShippingOrderRowNavType() {
        return pickingListGroupedByShippingOrderRowNavType;
    }
}
