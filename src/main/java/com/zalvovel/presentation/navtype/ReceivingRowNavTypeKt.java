package com.zalvovel.presentation.navtype;

import unnamed.StringSerializerImpl;

/**
 * Built once at class load and shared by every route using it.
 */
public final class ReceivingRowNavTypeKt {
    private static final ReceivingRowNavType receivingRowNavType = new ReceivingRowNavType(new StringSerializerImpl(15));

    /**
     * Returns the single shared instance.
     */
    public static final ReceivingRowNavType getReceivingRowNavType() {
        return receivingRowNavType;
    }
}
