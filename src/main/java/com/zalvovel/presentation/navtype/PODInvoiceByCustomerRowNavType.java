package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow;

import unnamed.JsonSerializer;
import unnamed.NavTypeBase;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.StringSerializer;

public final class PODInvoiceByCustomerRowNavType extends NavTypeBase {
    public static final int $stable = 8;
    private final StringSerializer stringSerializer;

    public PODInvoiceByCustomerRowNavType(StringSerializer stringSerializer) {
        super(true);
        this.stringSerializer = stringSerializer;
    }

    @Override
    public PODInvoiceByCustomerRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (PODInvoiceByCustomerRow) ((JsonSerializer) stringSerializer).deserialize(value);
    }

    public String serializeValue(PODInvoiceByCustomerRow value) {
        return value == null ? "%02null%03" : Uri.encode(((JsonSerializer) stringSerializer).serialize(value));
    }

    @Override
    public PODInvoiceByCustomerRow get(Bundle bundle, String key) {
        return (PODInvoiceByCustomerRow) RequestBuilder.fromBundle(bundle, key, key);
    }

    public PODInvoiceByCustomerRow get(ScopedRegistry registry, String key) {
        return (PODInvoiceByCustomerRow) RequestBuilder.fromRegistry(registry, key, key);
    }

    public void put(Bundle bundle, String key, PODInvoiceByCustomerRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(ScopedRegistry registry, String key) {
        return get(registry, key);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        put(bundle, key, (PODInvoiceByCustomerRow) value);
    }

    public String serializeValue(Object value) {
        return serializeValue((PODInvoiceByCustomerRow) value);
    }
}
