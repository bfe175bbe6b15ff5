package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;
import com.zalvovel.data.return_receiving.models.ReturnRow;

import java.io.Serializable;

public final class ReturnRowNavType extends DestinationsNavType<ReturnRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public ReturnRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public ReturnRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (ReturnRow) stringSerializer.fromRouteString(value);
    }

    @Override
    public String serializeValue(ReturnRow value) {
        return value == null ? "%02null%03" : Uri.encode(stringSerializer.toRouteString(value));
    }

    @Override
    public ReturnRow get(Bundle bundle, String key) {
        return (ReturnRow) bundle.getSerializable(key);
    }

    @Override
    public ReturnRow get(SavedStateHandle registry, String key) {
        return registry.get(key);
    }

    @Override
    public void put(Bundle bundle, String key, ReturnRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(SavedStateHandle registry, String key) {
        return get(registry, key);
    }
}
