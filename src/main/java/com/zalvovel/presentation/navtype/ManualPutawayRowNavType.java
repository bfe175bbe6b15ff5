package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.manual_putaway.models.ManualPutawayRow;

import unnamed.JsonSerializer;
import unnamed.NavTypeBase;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.StringSerializer;

public final class ManualPutawayRowNavType extends NavTypeBase {
    public static final int $stable = 8;
    private final StringSerializer stringSerializer;

    public ManualPutawayRowNavType(StringSerializer stringSerializer) {
        super(true);
        this.stringSerializer = stringSerializer;
    }

    @Override
    public ManualPutawayRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (ManualPutawayRow) ((JsonSerializer) stringSerializer).deserialize(value);
    }

    public String serializeValue(ManualPutawayRow value) {
        return value == null ? "%02null%03" : Uri.encode(((JsonSerializer) stringSerializer).serialize(value));
    }

    @Override
    public ManualPutawayRow get(Bundle bundle, String key) {
        return (ManualPutawayRow) RequestBuilder.fromBundle(bundle, key, key);
    }

    public ManualPutawayRow get(ScopedRegistry registry, String key) {
        return (ManualPutawayRow) RequestBuilder.fromRegistry(registry, key, key);
    }

    public void put(Bundle bundle, String key, ManualPutawayRow value) {
        bundle.putSerializable(key, value);
    }

    public Object get_2(ScopedRegistry registry, String key) {
        return get(registry, key);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        put(bundle, key, (ManualPutawayRow) value);
    }

    public String serializeValue(Object value) {
        return serializeValue((ManualPutawayRow) value);
    }
}
