package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;
import com.zalvovel.data.cycle_count.models.CycleRow;

import java.io.Serializable;

public final class CycleRowNavType extends DestinationsNavType<CycleRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public CycleRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public CycleRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (CycleRow) stringSerializer.fromRouteString(value);
    }

    @Override
    public String serializeValue(CycleRow value) {
        return value == null ? "%02null%03" : Uri.encode(stringSerializer.toRouteString(value));
    }

    @Override
    public CycleRow get(Bundle bundle, String key) {
        return (CycleRow) bundle.getSerializable(key);
    }

    @Override
    public CycleRow get(SavedStateHandle registry, String key) {
        return registry.get(key);
    }

    @Override
    public void put(Bundle bundle, String key, CycleRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(SavedStateHandle registry, String key) {
        return get(registry, key);
    }
}
