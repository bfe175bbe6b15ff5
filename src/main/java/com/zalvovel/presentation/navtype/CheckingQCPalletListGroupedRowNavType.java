package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow;

import unnamed.JsonSerializer;
import unnamed.NavTypeBase;
import unnamed.RequestBuilder;
import unnamed.ScopedRegistry;
import unnamed.StringSerializer;

public final class CheckingQCPalletListGroupedRowNavType extends NavTypeBase {
    public static final int $stable = 8;
    private final StringSerializer stringSerializer;

    public CheckingQCPalletListGroupedRowNavType(StringSerializer stringSerializer) {
        super(true);
        this.stringSerializer = stringSerializer;
    }

    @Override
    public CheckingQCPalletListGroupedRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (CheckingQCPalletListGroupedRow) ((JsonSerializer) this.stringSerializer).deserialize(value);
    }

    public String serializeValue(CheckingQCPalletListGroupedRow value) {
        return value == null ? "%02null%03" : Uri.encode(((JsonSerializer) this.stringSerializer).serialize(value));
    }

    public void put(Bundle bundle, String key, CheckingQCPalletListGroupedRow value) {
        bundle.putSerializable(key, value);
    }

    @Override
    public CheckingQCPalletListGroupedRow get(Bundle bundle, String key) {
        return (CheckingQCPalletListGroupedRow) RequestBuilder.fromBundle(bundle, key, key);
    }

    public CheckingQCPalletListGroupedRow get(ScopedRegistry registry, String key) {
        return (CheckingQCPalletListGroupedRow) RequestBuilder.fromRegistry(registry, key, key);
    }

    public Object get_2(ScopedRegistry registry, String key) {
        return get(registry, key);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        put(bundle, key, (CheckingQCPalletListGroupedRow) value);
    }

    public String serializeValue(Object value) {
        return serializeValue((CheckingQCPalletListGroupedRow) value);
    }
}
