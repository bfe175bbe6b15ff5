package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow;

import java.io.Serializable;

public final class PutawayListGroupedRowNavType extends DestinationsNavType<PutawayListGroupedRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public PutawayListGroupedRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public PutawayListGroupedRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (PutawayListGroupedRow) stringSerializer.fromRouteString(value);
    }

    @Override
    public String serializeValue(PutawayListGroupedRow value) {
        return value == null ? "%02null%03" : Uri.encode(stringSerializer.toRouteString(value));
    }

    @Override
    public PutawayListGroupedRow get(Bundle bundle, String key) {
        return (PutawayListGroupedRow) bundle.getSerializable(key);
    }

    @Override
    public PutawayListGroupedRow get(SavedStateHandle registry, String key) {
        return registry.get(key);
    }

    @Override
    public void put(Bundle bundle, String key, PutawayListGroupedRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(SavedStateHandle registry, String key) {
        return get(registry, key);
    }
}
