package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

/**
 * Holds the single PickingListGroupedRowNavType, created at class load with JsonSerializer(15).
 */
public final class PickingListGroupedRowNavTypeKt {
    private static final PickingListGroupedRowNavType pickingListGroupedRowNavType = new PickingListGroupedRowNavType(new JsonSerializer(15));

    /**
     * Every caller receives this shared instance rather than a new one.
     */
    public static final PickingListGroupedRowNavType getPickingListGroupedRowNavType() {
        return pickingListGroupedRowNavType;
    }
}
