package com.zalvovel.presentation.navtype;

import unnamed.StringSerializerImpl;

/**
 * One instance for all callers, built at class load with its own serializer.
 */
public final class ShippingSerialRowNavTypeKt {
    private static final ShippingSerialRowNavType shippingSerialRowNavType = new ShippingSerialRowNavType(new StringSerializerImpl(15));

    /**
     * Callers always get the same shared instance back.
     */
    public static final ShippingSerialRowNavType getShippingSerialRowNavType() {
        return shippingSerialRowNavType;
    }
}
