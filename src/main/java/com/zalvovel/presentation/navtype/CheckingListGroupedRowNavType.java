package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.checking.models.CheckingListGroupedRow;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

import java.io.Serializable;

public final class CheckingListGroupedRowNavType extends DestinationsNavType<CheckingListGroupedRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public CheckingListGroupedRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public CheckingListGroupedRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (CheckingListGroupedRow) this.stringSerializer.fromRouteString(value);
    }

    @Override
    public String serializeValue(CheckingListGroupedRow value) {
        return value == null ? "%02null%03" : Uri.encode(this.stringSerializer.toRouteString(value));
    }

    @Override
    public CheckingListGroupedRow get(Bundle bundle, String key) {
        return (CheckingListGroupedRow) bundle.getSerializable(key);
    }

    @Override
    public CheckingListGroupedRow get(SavedStateHandle registry, String key) {
        return registry.get(key);
    }

    @Override
    public void put(Bundle bundle, String key, CheckingListGroupedRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(SavedStateHandle registry, String key) {
        return get(registry, key);
    }
}
