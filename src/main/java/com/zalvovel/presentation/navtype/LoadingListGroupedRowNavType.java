package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.loading.models.LoadingListGroupedRow;

import unnamed.JsonSerializer;
import unnamed.NavTypeBase;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.StringSerializer;

public final class LoadingListGroupedRowNavType extends NavTypeBase {
    public static final int $stable = 8;
    private final StringSerializer stringSerializer;

    public LoadingListGroupedRowNavType(StringSerializer stringSerializer) {
        super(true);
        this.stringSerializer = stringSerializer;
    }

    @Override
    public LoadingListGroupedRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (LoadingListGroupedRow) ((JsonSerializer) stringSerializer).deserialize(value);
    }

    public String serializeValue(LoadingListGroupedRow value) {
        return value == null ? "%02null%03" : Uri.encode(((JsonSerializer) stringSerializer).serialize(value));
    }

    @Override
    public LoadingListGroupedRow get(Bundle bundle, String key) {
        return (LoadingListGroupedRow) RequestBuilder.fromBundle(bundle, key, key);
    }

    public LoadingListGroupedRow get(ScopedRegistry registry, String key) {
        return (LoadingListGroupedRow) RequestBuilder.fromRegistry(registry, key, key);
    }

    public void put(Bundle bundle, String key, LoadingListGroupedRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(ScopedRegistry registry, String key) {
        return get(registry, key);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        put(bundle, key, (LoadingListGroupedRow) value);
    }

    public String serializeValue(Object value) {
        return serializeValue((LoadingListGroupedRow) value);
    }
}
