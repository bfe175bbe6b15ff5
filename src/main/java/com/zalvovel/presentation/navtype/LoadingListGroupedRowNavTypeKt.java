package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

public final class LoadingListGroupedRowNavTypeKt {
    /**
     * Single shared nav type for loading list rows, built once.
     */
    private static final LoadingListGroupedRowNavType loadingListGroupedRowNavType = new LoadingListGroupedRowNavType(new JsonSerializer(15));

    public static final LoadingListGroupedRowNavType getLoadingListGroupedRowNavType() {
        return loadingListGroupedRowNavType;
    }
}
