package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.shipping.models.ShippingDetailSerialRow;

import java.io.Serializable;

import unnamed.NavType;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.SdkVersionCheck;
import unnamed.StringSerializer;
import unnamed.StringSerializerImpl;

public final class ShippingDetailSerialRowNavType extends NavType {
    public static final int $stable = 8;
    private final StringSerializer stringSerializer;

    public ShippingDetailSerialRowNavType(StringSerializer stringSerializer) {
        super(true);
        stringSerializer.getClass();
        this.stringSerializer = stringSerializer;
    }

    public final ShippingDetailSerialRow get(ScopedRegistry scopedRegistry, String str) {
        return (ShippingDetailSerialRow) RequestBuilder.getFromRegistry(scopedRegistry, str, str);
    }

    @Override
    public final ShippingDetailSerialRow parseValue(String str) {
        str.getClass();
        // Null marker as it arrives after URI decoding
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Serializable serializable = ((StringSerializerImpl) this.stringSerializer).deserialize(str);
        serializable.getClass();
        return (ShippingDetailSerialRow) serializable;
    }

    public final void put(Bundle bundle, String str, ShippingDetailSerialRow shippingDetailSerialRow) {
        bundle.getClass();
        str.getClass();
        bundle.putSerializable(str, shippingDetailSerialRow);
    }

    public final String serializeValue(ShippingDetailSerialRow shippingDetailSerialRow) {
        if (shippingDetailSerialRow == null) {
            return "%02null%03";
        }
        String serialized = ((StringSerializerImpl) this.stringSerializer).serialize(shippingDetailSerialRow);
        boolean sdkCheck = SdkVersionCheck.enabled;
        String encoded = Uri.encode(serialized);
        encoded.getClass();
        return encoded;
    }

    @Override
    public final ShippingDetailSerialRow get(Bundle bundle, String str) {
        return (ShippingDetailSerialRow) RequestBuilder.getFromBundle(bundle, str, str);
    }

    public final Object getAsObject(ScopedRegistry scopedRegistry, String str) {
        return get(scopedRegistry, str);
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        put(bundle, str, (ShippingDetailSerialRow) obj);
    }

    public final String serializeValue(Object obj) {
        return serializeValue((ShippingDetailSerialRow) obj);
    }
}
