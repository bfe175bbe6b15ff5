package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow;

import java.io.Serializable;

import unnamed.NavType;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.SdkVersionCheck;
import unnamed.StringSerializer;
import unnamed.StringSerializerImpl;

public final class ReceivingDetailByPartnerRowNavType extends NavType {

    public static final int $stable = 8;

    private final StringSerializer stringSerializer;

    public ReceivingDetailByPartnerRowNavType(StringSerializer stringSerializer) {
        super(true);
        stringSerializer.getClass();
        this.stringSerializer = stringSerializer;
    }

    public final ReceivingDetailByPartnerRow get(ScopedRegistry scopedRegistry, String str) {
        return (ReceivingDetailByPartnerRow) RequestBuilder.getFromRegistry(scopedRegistry, str, str);
    }

    @Override
    public final ReceivingDetailByPartnerRow parseValue(String str) {
        str.getClass();
        // Null marker as it arrives after URI decoding
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Serializable serializable = ((StringSerializerImpl) this.stringSerializer).deserialize(str);
        serializable.getClass();
        return (ReceivingDetailByPartnerRow) serializable;
    }

    public final void put(Bundle bundle, String str, ReceivingDetailByPartnerRow receivingDetailByPartnerRow) {
        bundle.getClass();
        str.getClass();
        bundle.putSerializable(str, receivingDetailByPartnerRow);
    }

    public final String serializeValue(ReceivingDetailByPartnerRow receivingDetailByPartnerRow) {
        if (receivingDetailByPartnerRow == null) {
            return "%02null%03";
        }
        String serialized = ((StringSerializerImpl) this.stringSerializer).serialize(receivingDetailByPartnerRow);
        boolean sdkCheck = SdkVersionCheck.enabled;
        String encoded = Uri.encode(serialized);
        encoded.getClass();
        return encoded;
    }

    @Override
    public final ReceivingDetailByPartnerRow get(Bundle bundle, String str) {
        return (ReceivingDetailByPartnerRow) RequestBuilder.getFromBundle(bundle, str, str);
    }

    public final Object getAsObject(ScopedRegistry scopedRegistry, String str) {
        return get(scopedRegistry, str);
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        put(bundle, str, (ReceivingDetailByPartnerRow) obj);
    }

    public final String serializeValue(Object obj) {
        return serializeValue((ReceivingDetailByPartnerRow) obj);
    }
}
