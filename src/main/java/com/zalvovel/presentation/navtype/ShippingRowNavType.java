package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.shipping.models.ShippingRow;

import java.io.Serializable;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

public final class ShippingRowNavType extends DestinationsNavType<ShippingRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public ShippingRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        stringSerializer.getClass();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public final ShippingRow get(SavedStateHandle scopedRegistry, String str) {
        return scopedRegistry.get(str);
    }

    @Override
    public final ShippingRow parseValue(String str) {
        str.getClass();
        // Null marker as it arrives after URI decoding
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Serializable serializable = this.stringSerializer.fromRouteString(str);
        serializable.getClass();
        return (ShippingRow) serializable;
    }

    @Override
    public final void put(Bundle bundle, String str, ShippingRow shippingRow) {
        bundle.getClass();
        str.getClass();
        bundle.putSerializable(str, shippingRow);
    }

    @Override
    public final String serializeValue(ShippingRow shippingRow) {
        if (shippingRow == null) {
            return "%02null%03";
        }
        String serialized = this.stringSerializer.toRouteString(shippingRow);
        String encoded = Uri.encode(serialized);
        encoded.getClass();
        return encoded;
    }

    @Override
    public final ShippingRow get(Bundle bundle, String str) {
        return (ShippingRow) bundle.getSerializable(str);
    }

    public final Object getAsObject(SavedStateHandle scopedRegistry, String str) {
        return get(scopedRegistry, str);
    }
}
