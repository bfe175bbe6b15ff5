package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

public final class CheckingGroupByDockRowNavTypeKt {
    /**
     * One shared instance serves all navigation; the serializer's 15 is passed through unchanged.
     */
    private static final CheckingGroupByDockRowNavType checkingGroupByDockRowNavType = new CheckingGroupByDockRowNavType(new JsonSerializer(15));

    public static final CheckingGroupByDockRowNavType getCheckingGroupByDockRowNavType() {
        return checkingGroupByDockRowNavType;
    }
}
