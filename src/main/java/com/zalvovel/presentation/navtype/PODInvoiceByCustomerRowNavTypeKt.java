package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

public final class PODInvoiceByCustomerRowNavTypeKt {
    /**
     * Single shared nav type for invoice-by-customer rows, built once with JsonSerializer(15).
     */
    private static final PODInvoiceByCustomerRowNavType pODInvoiceByCustomerRowNavType = new PODInvoiceByCustomerRowNavType(new JsonSerializer(15));

    public static final PODInvoiceByCustomerRowNavType getPODInvoiceByCustomerRowNavType() {
        return pODInvoiceByCustomerRowNavType;
    }
}
