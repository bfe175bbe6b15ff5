package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

public final class CheckingListGroupedRowNavTypeKt {
    /**
     * Single shared nav type instance; JsonSerializer(15) is kept as given.
     */
    private static final CheckingListGroupedRowNavType checkingListGroupedRowNavType = new CheckingListGroupedRowNavType(new JsonSerializer(15));

    public static final CheckingListGroupedRowNavType getCheckingListGroupedRowNavType() {
        return checkingListGroupedRowNavType;
    }
}
