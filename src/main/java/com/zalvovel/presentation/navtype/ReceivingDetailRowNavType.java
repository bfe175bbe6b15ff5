package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

import com.zalvovel.data.receiving.model.ReceivingDetailRow;

import java.io.Serializable;


public final class ReceivingDetailRowNavType extends DestinationsNavType<ReceivingDetailRow> {

    public static final int $stable = 8;

    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public ReceivingDetailRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        stringSerializer.getClass();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public final ReceivingDetailRow get(SavedStateHandle scopedRegistry, String str) {
        return scopedRegistry.get(str);
    }

    @Override
    public final ReceivingDetailRow parseValue(String str) {
        str.getClass();
        // Null marker as it arrives after URI decoding
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Serializable serializable = this.stringSerializer.fromRouteString(str);
        serializable.getClass();
        return (ReceivingDetailRow) serializable;
    }

    @Override
    public final void put(Bundle bundle, String str, ReceivingDetailRow receivingDetailRow) {
        bundle.getClass();
        str.getClass();
        bundle.putSerializable(str, receivingDetailRow);
    }

    @Override
    public final String serializeValue(ReceivingDetailRow receivingDetailRow) {
        if (receivingDetailRow == null) {
            return "%02null%03";
        }
        String serialized = this.stringSerializer.toRouteString(receivingDetailRow);
        String encoded = Uri.encode(serialized);
        encoded.getClass();
        return encoded;
    }

    @Override
    public final ReceivingDetailRow get(Bundle bundle, String str) {
        return (ReceivingDetailRow) bundle.getSerializable(str);
    }

    public final Object getAsObject(SavedStateHandle scopedRegistry, String str) {
        return get(scopedRegistry, str);
    }


}
