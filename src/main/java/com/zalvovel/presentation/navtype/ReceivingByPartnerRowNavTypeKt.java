package com.zalvovel.presentation.navtype;

import unnamed.StringSerializerImpl;

/**
 * Single instance created at class load, so all routes share one serializer and its null-marker
 * handling.
 */
public final class ReceivingByPartnerRowNavTypeKt {
    private static final ReceivingByPartnerRowNavType receivingByPartnerRowNavType = new ReceivingByPartnerRowNavType(new StringSerializerImpl(15));

    /**
     * Returns that same instance on every call.
     */
    public static final ReceivingByPartnerRowNavType getReceivingByPartnerRowNavType() {
        return receivingByPartnerRowNavType;
    }
}
