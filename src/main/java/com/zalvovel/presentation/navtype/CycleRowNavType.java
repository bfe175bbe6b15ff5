package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.cycle_count.models.CycleRow;

import unnamed.JsonSerializer;
import unnamed.NavTypeBase;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.StringSerializer;

public final class CycleRowNavType extends NavTypeBase {
    public static final int $stable = 8;
    private final StringSerializer stringSerializer;

    public CycleRowNavType(StringSerializer stringSerializer) {
        super(true);
        this.stringSerializer = stringSerializer;
    }

    @Override
    public CycleRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (CycleRow) ((JsonSerializer) stringSerializer).deserialize(value);
    }

    public String serializeValue(CycleRow value) {
        return value == null ? "%02null%03" : Uri.encode(((JsonSerializer) stringSerializer).serialize(value));
    }

    @Override
    public CycleRow get(Bundle bundle, String key) {
        return (CycleRow) RequestBuilder.fromBundle(bundle, key, key);
    }

    public CycleRow get(ScopedRegistry registry, String key) {
        return (CycleRow) RequestBuilder.fromRegistry(registry, key, key);
    }

    public void put(Bundle bundle, String key, CycleRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(ScopedRegistry registry, String key) {
        return get(registry, key);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        put(bundle, key, (CycleRow) value);
    }

    public String serializeValue(Object value) {
        return serializeValue((CycleRow) value);
    }
}
