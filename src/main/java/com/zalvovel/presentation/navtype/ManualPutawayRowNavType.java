package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow;

import java.io.Serializable;

public final class ManualPutawayRowNavType extends DestinationsNavType<ManualPutawayRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public ManualPutawayRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public ManualPutawayRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (ManualPutawayRow) stringSerializer.fromRouteString(value);
    }

    @Override
    public String serializeValue(ManualPutawayRow value) {
        return value == null ? "%02null%03" : Uri.encode(stringSerializer.toRouteString(value));
    }

    @Override
    public ManualPutawayRow get(Bundle bundle, String key) {
        return (ManualPutawayRow) bundle.getSerializable(key);
    }

    @Override
    public ManualPutawayRow get(SavedStateHandle registry, String key) {
        return registry.get(key);
    }

    @Override
    public void put(Bundle bundle, String key, ManualPutawayRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(SavedStateHandle registry, String key) {
        return get(registry, key);
    }
}
