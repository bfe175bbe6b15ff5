package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

/**
 * Shares one PickingListGroupedByB2BRowNavType, constructed at class load with a
 * JsonSerializer(15) argument.
 */
public final class PickingListGroupedByB2BRowNavTypeKt {
    private static final PickingListGroupedByB2BRowNavType pickingListGroupedByB2BRowNavType = new PickingListGroupedByB2BRowNavType(new JsonSerializer(15));

    /**
     * Always hands back that one instance so every route uses identical encoding.
     */
    public static final PickingListGroupedByB2BRowNavType getPickingListGroupedByB2BRowNavType() {
        return pickingListGroupedByB2BRowNavType;
    }
}
