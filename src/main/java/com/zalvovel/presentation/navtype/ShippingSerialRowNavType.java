package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.shipping.models.ShippingSerialRow;

import java.io.Serializable;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

public final class ShippingSerialRowNavType extends DestinationsNavType<ShippingSerialRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public ShippingSerialRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        stringSerializer.getClass();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public final ShippingSerialRow get(SavedStateHandle scopedRegistry, String str) {
        return scopedRegistry.get(str);
    }

    @Override
    public final ShippingSerialRow parseValue(String str) {
        str.getClass();
        // Null marker as it arrives after URI decoding
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Serializable serializable = this.stringSerializer.fromRouteString(str);
        serializable.getClass();
        return (ShippingSerialRow) serializable;
    }

    @Override
    public final void put(Bundle bundle, String str, ShippingSerialRow shippingSerialRow) {
        bundle.getClass();
        str.getClass();
        bundle.putSerializable(str, shippingSerialRow);
    }

    @Override
    public final String serializeValue(ShippingSerialRow shippingSerialRow) {
        if (shippingSerialRow == null) {
            return "%02null%03";
        }
        String serialized = this.stringSerializer.toRouteString(shippingSerialRow);
        String encoded = Uri.encode(serialized);
        encoded.getClass();
        return encoded;
    }

    @Override
    public final ShippingSerialRow get(Bundle bundle, String str) {
        return (ShippingSerialRow) bundle.getSerializable(str);
    }

    public final Object getAsObject(SavedStateHandle scopedRegistry, String str) {
        return get(scopedRegistry, str);
    }
}
