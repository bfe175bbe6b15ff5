package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

public final class OnHandProductRowNavTypeKt {
    /**
     * Shared on-hand product nav type, created once at class load.
     */
    private static final OnHandProductRowNavType onHandProductRowNavType = new OnHandProductRowNavType(new JsonSerializer(15));

    public static final OnHandProductRowNavType getOnHandProductRowNavType() {
        return onHandProductRowNavType;
    }
}
