package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.shipping.models.ShippingSerialRow;

import java.io.Serializable;

import unnamed.NavType;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.SdkVersionCheck;
import unnamed.StringSerializer;
import unnamed.StringSerializerImpl;

public final class ShippingSerialRowNavType extends NavType {
    public static final int $stable = 8;
    private final StringSerializer stringSerializer;

    public ShippingSerialRowNavType(StringSerializer stringSerializer) {
        super(true);
        stringSerializer.getClass();
        this.stringSerializer = stringSerializer;
    }

    public final ShippingSerialRow get(ScopedRegistry scopedRegistry, String str) {
        return (ShippingSerialRow) RequestBuilder.getFromRegistry(scopedRegistry, str, str);
    }

    @Override
    public final ShippingSerialRow parseValue(String str) {
        str.getClass();
        // Null marker as it arrives after URI decoding
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Serializable serializable = ((StringSerializerImpl) this.stringSerializer).deserialize(str);
        serializable.getClass();
        return (ShippingSerialRow) serializable;
    }

    public final void put(Bundle bundle, String str, ShippingSerialRow shippingSerialRow) {
        bundle.getClass();
        str.getClass();
        bundle.putSerializable(str, shippingSerialRow);
    }

    public final String serializeValue(ShippingSerialRow shippingSerialRow) {
        if (shippingSerialRow == null) {
            return "%02null%03";
        }
        String serialized = ((StringSerializerImpl) this.stringSerializer).serialize(shippingSerialRow);
        boolean sdkCheck = SdkVersionCheck.enabled;
        String encoded = Uri.encode(serialized);
        encoded.getClass();
        return encoded;
    }

    @Override
    public final ShippingSerialRow get(Bundle bundle, String str) {
        return (ShippingSerialRow) RequestBuilder.getFromBundle(bundle, str, str);
    }

    public final Object getAsObject(ScopedRegistry scopedRegistry, String str) {
        return get(scopedRegistry, str);
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        put(bundle, str, (ShippingSerialRow) obj);
    }

    public final String serializeValue(Object obj) {
        return serializeValue((ShippingSerialRow) obj);
    }
}
