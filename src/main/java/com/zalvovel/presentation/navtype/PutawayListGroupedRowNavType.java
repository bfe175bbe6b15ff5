package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow;

import java.io.Serializable;

import unnamed.NavType;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.SdkVersionCheck;
import unnamed.StringSerializer;
import unnamed.StringSerializerImpl;

public final class PutawayListGroupedRowNavType extends NavType {

    public static final int $stable = 8;

    private final StringSerializer stringSerializer;

    public PutawayListGroupedRowNavType(StringSerializer stringSerializer) {
        super(true);
        stringSerializer.getClass();
        this.stringSerializer = stringSerializer;
    }

    public final PutawayListGroupedRow get(ScopedRegistry scopedRegistry, String str) {
        return (PutawayListGroupedRow) RequestBuilder.getFromRegistry(scopedRegistry, str, str);
    }

    @Override
    public final PutawayListGroupedRow parseValue(String str) {
        str.getClass();
        // Null marker as it arrives after URI decoding
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Serializable serializable = ((StringSerializerImpl) this.stringSerializer).deserialize(str);
        serializable.getClass();
        return (PutawayListGroupedRow) serializable;
    }

    public final void put(Bundle bundle, String str, PutawayListGroupedRow putawayListGroupedRow) {
        bundle.getClass();
        str.getClass();
        bundle.putSerializable(str, putawayListGroupedRow);
    }

    public final String serializeValue(PutawayListGroupedRow putawayListGroupedRow) {
        if (putawayListGroupedRow == null) {
            return "%02null%03";
        }
        String serialized = ((StringSerializerImpl) this.stringSerializer).serialize(putawayListGroupedRow);
        boolean sdkCheck = SdkVersionCheck.enabled;
        String encoded = Uri.encode(serialized);
        encoded.getClass();
        return encoded;
    }

    @Override
    public final PutawayListGroupedRow get(Bundle bundle, String str) {
        return (PutawayListGroupedRow) RequestBuilder.getFromBundle(bundle, str, str);
    }

    public final Object getAsObject(ScopedRegistry scopedRegistry, String str) {
        return get(scopedRegistry, str);
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        put(bundle, str, (PutawayListGroupedRow) obj);
    }

    public final String serializeValue(Object obj) {
        return serializeValue((PutawayListGroupedRow) obj);
    }
}
