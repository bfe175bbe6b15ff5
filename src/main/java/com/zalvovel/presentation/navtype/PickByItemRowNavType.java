package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.picking.models.PickByItemRow;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SdkVersionCheck;
import unnamed.JsonSerializer;
import unnamed.RequestBuilder;
import unnamed.NavType;
import unnamed.ScopedRegistry;
import unnamed.StringSerializer;

public final class PickByItemRowNavType extends NavType {
    public static final int $stable = 8;
    private final StringSerializer stringSerializer;

    public PickByItemRowNavType(StringSerializer stringSerializer) {
        super(true);
        Intrinsics.checkNotNullParameter(stringSerializer, "stringSerializer");
        this.stringSerializer = stringSerializer;
    }

    @Override // unnamed.NavType
    public final PickByItemRow get(ScopedRegistry scopedRegistry, String key) {
        return (PickByItemRow) RequestBuilder.readFromRegistry(scopedRegistry, key, key);
    }

    @Override // unnamed.NavType
    public final PickByItemRow parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.equals("\u0002null\u0003")) {
            return null;
        }
        return (PickByItemRow) ((JsonSerializer) this.stringSerializer).decode(value);
    }

    public final void put(Bundle bundle, String key, PickByItemRow value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSerializable(key, value);
    }

    public final String serializeValue(PickByItemRow value) {
        if (value == null) {
            return "%02null%03";
        }
        String serialized = ((JsonSerializer) this.stringSerializer).encode(value);
        boolean enabled = SdkVersionCheck.enabled;
        String encode = Uri.encode(serialized);
        Intrinsics.checkNotNullExpressionValue(encode, "{\n                Uri.en…ingSerializer.toString())");
        return encode;
    }

    @Override // unnamed.NavType
    public final PickByItemRow get(Bundle bundle, String key) {
        return (PickByItemRow) RequestBuilder.readFromBundle(bundle, key, key);
    }

    @Override // unnamed.NavType
    public final void put(Bundle bundle, String key, Object value) {
        put(bundle, key, (PickByItemRow) value);
    }

    public final String serializeValue(Object value) {
        return serializeValue((PickByItemRow) value);
    }
}
