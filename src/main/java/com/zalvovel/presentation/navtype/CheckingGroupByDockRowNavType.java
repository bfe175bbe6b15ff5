package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.loading.models.CheckingGroupByDockRow;

import unnamed.JsonSerializer;
import unnamed.NavTypeBase;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.StringSerializer;

public final class CheckingGroupByDockRowNavType extends NavTypeBase {
    public static final int $stable = 8;
    private final StringSerializer stringSerializer;

    public CheckingGroupByDockRowNavType(StringSerializer stringSerializer) {
        super(true);
        this.stringSerializer = stringSerializer;
    }

    @Override
    public CheckingGroupByDockRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (CheckingGroupByDockRow) ((JsonSerializer) stringSerializer).deserialize(value);
    }

    public String serializeValue(CheckingGroupByDockRow value) {
        return value == null ? "%02null%03" : Uri.encode(((JsonSerializer) stringSerializer).serialize(value));
    }

    @Override
    public CheckingGroupByDockRow get(Bundle bundle, String key) {
        return (CheckingGroupByDockRow) RequestBuilder.fromBundle(bundle, key, key);
    }

    public CheckingGroupByDockRow get(ScopedRegistry registry, String key) {
        return (CheckingGroupByDockRow) RequestBuilder.fromRegistry(registry, key, key);
    }

    public void put(Bundle bundle, String key, CheckingGroupByDockRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(ScopedRegistry registry, String key) {
        return get(registry, key);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        put(bundle, key, (CheckingGroupByDockRow) value);
    }

    public String serializeValue(Object value) {
        return serializeValue((CheckingGroupByDockRow) value);
    }
}
