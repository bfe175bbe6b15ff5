package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

import java.io.Serializable;

public final class CheckingQCPalletListGroupedRowNavType extends DestinationsNavType<CheckingQCPalletListGroupedRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public CheckingQCPalletListGroupedRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        this.stringSerializer = stringSerializer;
    }

    @Override
    public CheckingQCPalletListGroupedRow parseValue(String value) {
        return value.equals("\u0002null\u0003") ? null : (CheckingQCPalletListGroupedRow) this.stringSerializer.fromRouteString(value);
    }

    @Override
    public String serializeValue(CheckingQCPalletListGroupedRow value) {
        return value == null ? "%02null%03" : Uri.encode(this.stringSerializer.toRouteString(value));
    }

    @Override
    public void put(Bundle bundle, String key, CheckingQCPalletListGroupedRow value) {
        bundle.putSerializable(key, value);
    }

    @Override
    public CheckingQCPalletListGroupedRow get(Bundle bundle, String key) {
        return (CheckingQCPalletListGroupedRow) bundle.getSerializable(key);
    }

    @Override
    public CheckingQCPalletListGroupedRow get(SavedStateHandle registry, String key) {
        return registry.get(key);
    }

    public Object get_2(SavedStateHandle registry, String key) {
        return get(registry, key);
    }
}
