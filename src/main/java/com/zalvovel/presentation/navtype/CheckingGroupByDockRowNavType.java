package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.loading.models.CheckingGroupByDockRow;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

import java.io.Serializable;

public final class CheckingGroupByDockRowNavType extends DestinationsNavType<CheckingGroupByDockRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public CheckingGroupByDockRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public CheckingGroupByDockRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (CheckingGroupByDockRow) stringSerializer.fromRouteString(value);
    }

    @Override
    public String serializeValue(CheckingGroupByDockRow value) {
        return value == null ? "%02null%03" : Uri.encode(stringSerializer.toRouteString(value));
    }

    @Override
    public CheckingGroupByDockRow get(Bundle bundle, String key) {
        return (CheckingGroupByDockRow) bundle.getSerializable(key);
    }

    @Override
    public CheckingGroupByDockRow get(SavedStateHandle registry, String key) {
        return registry.get(key);
    }

    @Override
    public void put(Bundle bundle, String key, CheckingGroupByDockRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(SavedStateHandle registry, String key) {
        return get(registry, key);
    }
}
