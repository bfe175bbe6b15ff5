package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.checking.models.CheckingListGroupedRow;

import unnamed.JsonSerializer;
import unnamed.NavTypeBase;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.StringSerializer;

public final class CheckingListGroupedRowNavType extends NavTypeBase {
    public static final int $stable = 8;
    private final StringSerializer stringSerializer;

    public CheckingListGroupedRowNavType(StringSerializer stringSerializer) {
        super(true);
        this.stringSerializer = stringSerializer;
    }

    @Override
    public CheckingListGroupedRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (CheckingListGroupedRow) ((JsonSerializer) this.stringSerializer).deserialize(value);
    }

    public String serializeValue(CheckingListGroupedRow value) {
        return value == null ? "%02null%03" : Uri.encode(((JsonSerializer) this.stringSerializer).serialize(value));
    }

    @Override
    public CheckingListGroupedRow get(Bundle bundle, String key) {
        return (CheckingListGroupedRow) RequestBuilder.fromBundle(bundle, key, key);
    }

    public CheckingListGroupedRow get(ScopedRegistry registry, String key) {
        return (CheckingListGroupedRow) RequestBuilder.fromRegistry(registry, key, key);
    }

    public void put(Bundle bundle, String key, CheckingListGroupedRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(ScopedRegistry registry, String key) {
        return get(registry, key);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        put(bundle, key, (CheckingListGroupedRow) value);
    }

    public String serializeValue(Object value) {
        return serializeValue((CheckingListGroupedRow) value);
    }
}
