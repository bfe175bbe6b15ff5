package com.zalvovel.presentation.navtype;

import unnamed.StringSerializerImpl;

/**
 * A single instance created at class load and shared everywhere.
 */
public final class ShippingRowNavTypeKt {
    private static final ShippingRowNavType shippingRowNavType = new ShippingRowNavType(new StringSerializerImpl(15));

    /**
     * Returns that same instance every time.
     */
    public static final ShippingRowNavType getShippingRowNavType() {
        return shippingRowNavType;
    }
}
