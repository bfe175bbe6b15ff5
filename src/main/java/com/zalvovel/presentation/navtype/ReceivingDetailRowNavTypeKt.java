package com.zalvovel.presentation.navtype;

import unnamed.StringSerializerImpl;

/**
 * One instance for the whole process, created when this class first loads.
 */
public final class ReceivingDetailRowNavTypeKt {
    private static final ReceivingDetailRowNavType receivingDetailRowNavType = new ReceivingDetailRowNavType(new StringSerializerImpl(15));

    /**
     * Callers always receive that same shared object.
     */
    public static final ReceivingDetailRowNavType getReceivingDetailRowNavType() {
        return receivingDetailRowNavType;
    }
}
