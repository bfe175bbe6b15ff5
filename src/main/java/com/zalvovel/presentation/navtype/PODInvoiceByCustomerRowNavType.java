package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow;

import java.io.Serializable;

public final class PODInvoiceByCustomerRowNavType extends DestinationsNavType<PODInvoiceByCustomerRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public PODInvoiceByCustomerRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public PODInvoiceByCustomerRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (PODInvoiceByCustomerRow) stringSerializer.fromRouteString(value);
    }

    @Override
    public String serializeValue(PODInvoiceByCustomerRow value) {
        return value == null ? "%02null%03" : Uri.encode(stringSerializer.toRouteString(value));
    }

    @Override
    public PODInvoiceByCustomerRow get(Bundle bundle, String key) {
        return (PODInvoiceByCustomerRow) bundle.getSerializable(key);
    }

    @Override
    public PODInvoiceByCustomerRow get(SavedStateHandle registry, String key) {
        return registry.get(key);
    }

    @Override
    public void put(Bundle bundle, String key, PODInvoiceByCustomerRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(SavedStateHandle registry, String key) {
        return get(registry, key);
    }
}
