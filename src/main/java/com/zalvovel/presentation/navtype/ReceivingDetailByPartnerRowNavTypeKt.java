package com.zalvovel.presentation.navtype;

import unnamed.StringSerializerImpl;

/**
 * Built once at class load; the nav type URI-encodes the serialized row, so values survive inside
 * a route string.
 */
public final class ReceivingDetailByPartnerRowNavTypeKt {
    private static final ReceivingDetailByPartnerRowNavType receivingDetailByPartnerRowNavType = new ReceivingDetailByPartnerRowNavType(new StringSerializerImpl(15));

    /**
     * Every call returns the identical shared instance.
     */
    public static final ReceivingDetailByPartnerRowNavType getReceivingDetailByPartnerRowNavType() {
        return receivingDetailByPartnerRowNavType;
    }
}
