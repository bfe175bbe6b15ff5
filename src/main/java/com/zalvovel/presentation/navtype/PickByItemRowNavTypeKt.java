package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

/**
 * A single PickByItemRowNavType is created once and reused for all routes.
 */
public final class PickByItemRowNavTypeKt {
    private static final PickByItemRowNavType pickByItemRowNavType = new PickByItemRowNavType(new JsonSerializer(15));

    /**
     * Returns the shared instance; nothing is built per call.
     */
    public static final PickByItemRowNavType getPickByItemRowNavType() {
        return pickByItemRowNavType;
    }
}
