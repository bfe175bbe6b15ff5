package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

/**
 * One PalletConfirmRowNavType is shared for the process, created during class initialization.
 */
public final class PalletConfirmRowNavTypeKt {
    private static final PalletConfirmRowNavType palletConfirmRowNavType = new PalletConfirmRowNavType(new JsonSerializer(15));

    /**
     * Always returns that single instance; callers never get a fresh one.
     */
    public static final PalletConfirmRowNavType getPalletConfirmRowNavType() {
        return palletConfirmRowNavType;
    }
}
