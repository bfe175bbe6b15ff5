package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.loading.models.LoadingListGroupedRow;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

import java.io.Serializable;

public final class LoadingListGroupedRowNavType extends DestinationsNavType<LoadingListGroupedRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public LoadingListGroupedRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public LoadingListGroupedRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (LoadingListGroupedRow) stringSerializer.fromRouteString(value);
    }

    @Override
    public String serializeValue(LoadingListGroupedRow value) {
        return value == null ? "%02null%03" : Uri.encode(stringSerializer.toRouteString(value));
    }

    @Override
    public LoadingListGroupedRow get(Bundle bundle, String key) {
        return (LoadingListGroupedRow) bundle.getSerializable(key);
    }

    @Override
    public LoadingListGroupedRow get(SavedStateHandle registry, String key) {
        return registry.get(key);
    }

    @Override
    public void put(Bundle bundle, String key, LoadingListGroupedRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(SavedStateHandle registry, String key) {
        return get(registry, key);
    }
}
