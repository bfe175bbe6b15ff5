package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;
import com.zalvovel.data.transfer.models.TransferRow;

import java.io.Serializable;

public final class TransferRowNavType extends DestinationsNavType<TransferRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public TransferRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public TransferRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (TransferRow) stringSerializer.fromRouteString(value);
    }

    @Override
    public String serializeValue(TransferRow value) {
        return value == null ? "%02null%03" : Uri.encode(stringSerializer.toRouteString(value));
    }

    @Override
    public TransferRow get(Bundle bundle, String key) {
        return (TransferRow) bundle.getSerializable(key);
    }

    @Override
    public TransferRow get(SavedStateHandle registry, String key) {
        return registry.get(key);
    }

    @Override
    public void put(Bundle bundle, String key, TransferRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(SavedStateHandle registry, String key) {
        return get(registry, key);
    }
}
