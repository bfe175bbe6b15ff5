package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

import com.zalvovel.data.receiving.model.ReceivingByPartnerRow;

import java.io.Serializable;


public final class ReceivingByPartnerRowNavType extends DestinationsNavType<ReceivingByPartnerRow> {

    public static final int $stable = 8;

    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public ReceivingByPartnerRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        stringSerializer.getClass();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public final ReceivingByPartnerRow get(SavedStateHandle scopedRegistry, String str) {
        return scopedRegistry.get(str);
    }

    @Override
    public final ReceivingByPartnerRow parseValue(String str) {
        str.getClass();
        // Null marker as it arrives after URI decoding
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Serializable serializable = this.stringSerializer.fromRouteString(str);
        serializable.getClass();
        return (ReceivingByPartnerRow) serializable;
    }

    @Override
    public final void put(Bundle bundle, String str, ReceivingByPartnerRow receivingByPartnerRow) {
        bundle.getClass();
        str.getClass();
        bundle.putSerializable(str, receivingByPartnerRow);
    }

    @Override
    public final String serializeValue(ReceivingByPartnerRow receivingByPartnerRow) {
        if (receivingByPartnerRow == null) {
            return "%02null%03";
        }
        String serialized = this.stringSerializer.toRouteString(receivingByPartnerRow);
        String encoded = Uri.encode(serialized);
        encoded.getClass();
        return encoded;
    }

    @Override
    public final ReceivingByPartnerRow get(Bundle bundle, String str) {
        return (ReceivingByPartnerRow) bundle.getSerializable(str);
    }

    public final Object getAsObject(SavedStateHandle scopedRegistry, String str) {
        return get(scopedRegistry, str);
    }


}
