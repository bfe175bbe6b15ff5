package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

import com.zalvovel.data.receiving.model.ReceivingRow;

import java.io.Serializable;


public final class ReceivingRowNavType extends DestinationsNavType<ReceivingRow> {

    public static final int $stable = 8;

    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public ReceivingRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        stringSerializer.getClass();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public final ReceivingRow get(SavedStateHandle scopedRegistry, String str) {
        return scopedRegistry.get(str);
    }

    @Override
    public final ReceivingRow parseValue(String str) {
        str.getClass();
        // Null marker as it arrives after URI decoding
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Serializable serializable = this.stringSerializer.fromRouteString(str);
        serializable.getClass();
        return (ReceivingRow) serializable;
    }

    @Override
    public final void put(Bundle bundle, String str, ReceivingRow receivingRow) {
        bundle.getClass();
        str.getClass();
        bundle.putSerializable(str, receivingRow);
    }

    @Override
    public final String serializeValue(ReceivingRow receivingRow) {
        if (receivingRow == null) {
            return "%02null%03";
        }
        String serialized = this.stringSerializer.toRouteString(receivingRow);
        String encoded = Uri.encode(serialized);
        encoded.getClass();
        return encoded;
    }

    @Override
    public final ReceivingRow get(Bundle bundle, String str) {
        return (ReceivingRow) bundle.getSerializable(str);
    }

    public final Object getAsObject(SavedStateHandle scopedRegistry, String str) {
        return get(scopedRegistry, str);
    }


}
