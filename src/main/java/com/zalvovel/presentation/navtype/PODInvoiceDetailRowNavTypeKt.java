package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

/**
 * Holds one shared nav type for PODInvoiceDetailRow arguments, built once when the class loads.
 */
public final class PODInvoiceDetailRowNavTypeKt {
    private static final PODInvoiceDetailRowNavType pODInvoiceDetailRowNavType = new PODInvoiceDetailRowNavType(new JsonSerializer(15));

    /**
     * Returns the same instance on every call, so route declarations share it.
     */
    public static final PODInvoiceDetailRowNavType getPODInvoiceDetailRowNavType() {
        return pODInvoiceDetailRowNavType;
    }
}
