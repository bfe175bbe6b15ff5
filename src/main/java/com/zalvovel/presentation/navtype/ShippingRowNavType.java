package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.shipping.models.ShippingRow;

import java.io.Serializable;

import unnamed.NavType;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.SdkVersionCheck;
import unnamed.StringSerializer;
import unnamed.StringSerializerImpl;

public final class ShippingRowNavType extends NavType {
    public static final int $stable = 8;
    private final StringSerializer stringSerializer;

    public ShippingRowNavType(StringSerializer stringSerializer) {
        super(true);
        stringSerializer.getClass();
        this.stringSerializer = stringSerializer;
    }

    public final ShippingRow get(ScopedRegistry scopedRegistry, String str) {
        return (ShippingRow) RequestBuilder.getFromRegistry(scopedRegistry, str, str);
    }

    @Override
    public final ShippingRow parseValue(String str) {
        str.getClass();
        // Null marker as it arrives after URI decoding
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Serializable serializable = ((StringSerializerImpl) this.stringSerializer).deserialize(str);
        serializable.getClass();
        return (ShippingRow) serializable;
    }

    public final void put(Bundle bundle, String str, ShippingRow shippingRow) {
        bundle.getClass();
        str.getClass();
        bundle.putSerializable(str, shippingRow);
    }

    public final String serializeValue(ShippingRow shippingRow) {
        if (shippingRow == null) {
            return "%02null%03";
        }
        String serialized = ((StringSerializerImpl) this.stringSerializer).serialize(shippingRow);
        boolean sdkCheck = SdkVersionCheck.enabled;
        String encoded = Uri.encode(serialized);
        encoded.getClass();
        return encoded;
    }

    @Override
    public final ShippingRow get(Bundle bundle, String str) {
        return (ShippingRow) RequestBuilder.getFromBundle(bundle, str, str);
    }

    public final Object getAsObject(ScopedRegistry scopedRegistry, String str) {
        return get(scopedRegistry, str);
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        put(bundle, str, (ShippingRow) obj);
    }

    public final String serializeValue(Object obj) {
        return serializeValue((ShippingRow) obj);
    }
}
