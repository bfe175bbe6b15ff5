package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.transfer.models.OnHandProductRow;

import unnamed.JsonSerializer;
import unnamed.NavTypeBase;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.StringSerializer;

public final class OnHandProductRowNavType extends NavTypeBase {
    public static final int $stable = 8;
    private final StringSerializer stringSerializer;

    public OnHandProductRowNavType(StringSerializer stringSerializer) {
        super(true);
        this.stringSerializer = stringSerializer;
    }

    @Override
    public OnHandProductRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (OnHandProductRow) ((JsonSerializer) stringSerializer).deserialize(value);
    }

    public String serializeValue(OnHandProductRow value) {
        return value == null ? "%02null%03" : Uri.encode(((JsonSerializer) stringSerializer).serialize(value));
    }

    @Override
    public OnHandProductRow get(Bundle bundle, String key) {
        return (OnHandProductRow) RequestBuilder.fromBundle(bundle, key, key);
    }

    public OnHandProductRow get(ScopedRegistry registry, String key) {
        return (OnHandProductRow) RequestBuilder.fromRegistry(registry, key, key);
    }

    public void put(Bundle bundle, String key, OnHandProductRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(ScopedRegistry registry, String key) {
        return get(registry, key);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        put(bundle, key, (OnHandProductRow) value);
    }

    public String serializeValue(Object value) {
        return serializeValue((OnHandProductRow) value);
    }
}
