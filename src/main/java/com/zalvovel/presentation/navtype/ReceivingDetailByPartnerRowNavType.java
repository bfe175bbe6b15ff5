package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow;

import java.io.Serializable;


public final class ReceivingDetailByPartnerRowNavType extends DestinationsNavType<ReceivingDetailByPartnerRow> {

    public static final int $stable = 8;

    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public ReceivingDetailByPartnerRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        stringSerializer.getClass();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public final ReceivingDetailByPartnerRow get(SavedStateHandle scopedRegistry, String str) {
        return scopedRegistry.get(str);
    }

    @Override
    public final ReceivingDetailByPartnerRow parseValue(String str) {
        str.getClass();
        // Null marker as it arrives after URI decoding
        if (str.equals("\u0002null\u0003")) {
            return null;
        }
        Serializable serializable = this.stringSerializer.fromRouteString(str);
        serializable.getClass();
        return (ReceivingDetailByPartnerRow) serializable;
    }

    @Override
    public final void put(Bundle bundle, String str, ReceivingDetailByPartnerRow receivingDetailByPartnerRow) {
        bundle.getClass();
        str.getClass();
        bundle.putSerializable(str, receivingDetailByPartnerRow);
    }

    @Override
    public final String serializeValue(ReceivingDetailByPartnerRow receivingDetailByPartnerRow) {
        if (receivingDetailByPartnerRow == null) {
            return "%02null%03";
        }
        String serialized = this.stringSerializer.toRouteString(receivingDetailByPartnerRow);
        String encoded = Uri.encode(serialized);
        encoded.getClass();
        return encoded;
    }

    @Override
    public final ReceivingDetailByPartnerRow get(Bundle bundle, String str) {
        return (ReceivingDetailByPartnerRow) bundle.getSerializable(str);
    }

    public final Object getAsObject(SavedStateHandle scopedRegistry, String str) {
        return get(scopedRegistry, str);
    }


}
