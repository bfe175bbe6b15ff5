package com.zalvovel.presentation.navtype;

import unnamed.EnumNavType;

public final class EnumCustomNavTypesKt {
    /**
     * Shared enum nav type; true is passed through unchanged as given.
     */
    private static final EnumNavType onHandDetailTypeEnumNavType = new EnumNavType(true);

    public static final EnumNavType getOnHandDetailTypeEnumNavType() {
        return onHandDetailTypeEnumNavType;
    }
}
