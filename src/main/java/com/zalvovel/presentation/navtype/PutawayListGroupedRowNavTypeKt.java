package com.zalvovel.presentation.navtype;

import unnamed.StringSerializerImpl;

/**
 * One shared instance, built once when this class loads and reused by every caller; it writes null
 * as "%02null%03" and reads the decoded marker back as null.
 */
public final class PutawayListGroupedRowNavTypeKt {
    private static final PutawayListGroupedRowNavType putawayListGroupedRowNavType = new PutawayListGroupedRowNavType(new StringSerializerImpl(15));

    /**
     * Always returns the same instance, never a new one.
     */
    public static final PutawayListGroupedRowNavType getPutawayListGroupedRowNavType() {
        return putawayListGroupedRowNavType;
    }
}
