package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

/**
 * Keeps one PalletInventoryRowNavType, built at class load with a JsonSerializer(15).
 */
public final class PalletInventoryRowNavTypeKt {
    private static final PalletInventoryRowNavType palletInventoryRowNavType = new PalletInventoryRowNavType(new JsonSerializer(15));

    /**
     * Every call yields the same shared instance, never a new object.
     */
    public static final PalletInventoryRowNavType getPalletInventoryRowNavType() {
        return palletInventoryRowNavType;
    }
}
