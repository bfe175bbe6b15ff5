package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.return_receiving.models.ReturnRow;

import java.io.Serializable;

import unnamed.NavType;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.SdkVersionCheck;
import unnamed.StringSerializer;
import unnamed.StringSerializerImpl;

public final class ReturnRowNavType extends NavType {

    public static final int $stable = 8;

    private final StringSerializer stringSerializer;

    public ReturnRowNavType(StringSerializer stringSerializer) {
        super(true);
        stringSerializer.getClass();
        this.stringSerializer = stringSerializer;
    }

    public final ReturnRow get(ScopedRegistry scopedRegistry, String str) {
        return (ReturnRow) RequestBuilder.getFromRegistry(scopedRegistry, str, str);
    }

    @Override
    public final ReturnRow parseValue(String str) {
        str.getClass();
        // Null marker as it arrives after URI decoding
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Serializable serializable = ((StringSerializerImpl) this.stringSerializer).deserialize(str);
        serializable.getClass();
        return (ReturnRow) serializable;
    }

    public final void put(Bundle bundle, String str, ReturnRow returnRow) {
        bundle.getClass();
        str.getClass();
        bundle.putSerializable(str, returnRow);
    }

    public final String serializeValue(ReturnRow returnRow) {
        if (returnRow == null) {
            return "%02null%03";
        }
        String serialized = ((StringSerializerImpl) this.stringSerializer).serialize(returnRow);
        boolean sdkCheck = SdkVersionCheck.enabled;
        String encoded = Uri.encode(serialized);
        encoded.getClass();
        return encoded;
    }

    @Override
    public final ReturnRow get(Bundle bundle, String str) {
        return (ReturnRow) RequestBuilder.getFromBundle(bundle, str, str);
    }

    public final Object getAsObject(ScopedRegistry scopedRegistry, String str) {
        return get(scopedRegistry, str);
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        put(bundle, str, (ReturnRow) obj);
    }

    public final String serializeValue(Object obj) {
        return serializeValue((ReturnRow) obj);
    }
}
