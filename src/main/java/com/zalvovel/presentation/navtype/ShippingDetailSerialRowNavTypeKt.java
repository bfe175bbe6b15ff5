package com.zalvovel.presentation.navtype;

import unnamed.StringSerializerImpl;

/**
 * Built once at class load; null rows round-trip through the encoded null marker rather than the
 * serializer.
 */
public final class ShippingDetailSerialRowNavTypeKt {
    private static final ShippingDetailSerialRowNavType shippingDetailSerialRowNavType = new ShippingDetailSerialRowNavType(new StringSerializerImpl(15));

    /**
     * Each call returns the identical instance.
     */
    public static final ShippingDetailSerialRowNavType getShippingDetailSerialRowNavType() {
        return shippingDetailSerialRowNavType;
    }
}
