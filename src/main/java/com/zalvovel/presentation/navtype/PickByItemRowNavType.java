package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.picking.models.PickByItemRow;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

import java.io.Serializable;

public final class PickByItemRowNavType extends DestinationsNavType<PickByItemRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public PickByItemRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        Intrinsics.checkNotNullParameter(stringSerializer, "stringSerializer");
        this.stringSerializer = stringSerializer;
    }

    @Override
    public final PickByItemRow get(SavedStateHandle savedStateHandle, String key) {
        return (PickByItemRow) savedStateHandle.get(key);
    }

    @Override
    public final PickByItemRow parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.equals("\u0002null\u0003")) {
            return null;
        }
        return (PickByItemRow) this.stringSerializer.fromRouteString(value);
    }

    @Override
    public final void put(Bundle bundle, String key, PickByItemRow value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSerializable(key, value);
    }

    @Override
    public final String serializeValue(PickByItemRow value) {
        if (value == null) {
            return "%02null%03";
        }
        String serialized = this.stringSerializer.toRouteString(value);
        String encode = Uri.encode(serialized);
        Intrinsics.checkNotNullExpressionValue(encode, "{\n                Uri.en…ingSerializer.toString())");
        return encode;
    }

    @Override
    public final PickByItemRow get(Bundle bundle, String key) {
        return (PickByItemRow) bundle.getSerializable(key);
    }
}
