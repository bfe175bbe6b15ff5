package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

import com.zalvovel.data.transfer.models.OnHandProductRow;

import java.io.Serializable;

public final class OnHandProductRowNavType extends DestinationsNavType<OnHandProductRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public OnHandProductRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public OnHandProductRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (OnHandProductRow) stringSerializer.fromRouteString(value);
    }

    @Override
    public String serializeValue(OnHandProductRow value) {
        return value == null ? "%02null%03" : Uri.encode(stringSerializer.toRouteString(value));
    }

    @Override
    public OnHandProductRow get(Bundle bundle, String key) {
        return (OnHandProductRow) bundle.getSerializable(key);
    }

    @Override
    public OnHandProductRow get(SavedStateHandle registry, String key) {
        return registry.get(key);
    }

    @Override
    public void put(Bundle bundle, String key, OnHandProductRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(SavedStateHandle registry, String key) {
        return get(registry, key);
    }
}
