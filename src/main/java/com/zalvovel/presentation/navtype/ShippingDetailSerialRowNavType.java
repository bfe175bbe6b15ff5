package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.shipping.models.ShippingDetailSerialRow;

import java.io.Serializable;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

public final class ShippingDetailSerialRowNavType extends DestinationsNavType<ShippingDetailSerialRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public ShippingDetailSerialRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        stringSerializer.getClass();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public final ShippingDetailSerialRow get(SavedStateHandle scopedRegistry, String str) {
        return scopedRegistry.get(str);
    }

    @Override
    public final ShippingDetailSerialRow parseValue(String str) {
        str.getClass();
        // Null marker as it arrives after URI decoding
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Serializable serializable = this.stringSerializer.fromRouteString(str);
        serializable.getClass();
        return (ShippingDetailSerialRow) serializable;
    }

    @Override
    public final void put(Bundle bundle, String str, ShippingDetailSerialRow shippingDetailSerialRow) {
        bundle.getClass();
        str.getClass();
        bundle.putSerializable(str, shippingDetailSerialRow);
    }

    @Override
    public final String serializeValue(ShippingDetailSerialRow shippingDetailSerialRow) {
        if (shippingDetailSerialRow == null) {
            return "%02null%03";
        }
        String serialized = this.stringSerializer.toRouteString(shippingDetailSerialRow);
        String encoded = Uri.encode(serialized);
        encoded.getClass();
        return encoded;
    }

    @Override
    public final ShippingDetailSerialRow get(Bundle bundle, String str) {
        return (ShippingDetailSerialRow) bundle.getSerializable(str);
    }

    public final Object getAsObject(SavedStateHandle scopedRegistry, String str) {
        return get(scopedRegistry, str);
    }
}
