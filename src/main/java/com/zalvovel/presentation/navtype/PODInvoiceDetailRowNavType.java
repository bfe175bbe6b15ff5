package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;
import com.zalvovel.data.rs.models.PODInvoiceDetailRow;

import java.io.Serializable;

public final class PODInvoiceDetailRowNavType extends DestinationsNavType<PODInvoiceDetailRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public PODInvoiceDetailRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public PODInvoiceDetailRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (PODInvoiceDetailRow) stringSerializer.fromRouteString(value);
    }

    @Override
    public String serializeValue(PODInvoiceDetailRow value) {
        return value == null ? "%02null%03" : Uri.encode(stringSerializer.toRouteString(value));
    }

    @Override
    public PODInvoiceDetailRow get(Bundle bundle, String key) {
        return (PODInvoiceDetailRow) bundle.getSerializable(key);
    }

    @Override
    public PODInvoiceDetailRow get(SavedStateHandle registry, String key) {
        return registry.get(key);
    }

    @Override
    public void put(Bundle bundle, String key, PODInvoiceDetailRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(SavedStateHandle registry, String key) {
        return get(registry, key);
    }
}
