package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.rs.models.PODInvoiceDetailRow;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SdkVersionCheck;
import unnamed.JsonSerializer;
import unnamed.RequestBuilder;
import unnamed.NavType;
import unnamed.ScopedRegistry;
import unnamed.StringSerializer;

public final class PODInvoiceDetailRowNavType extends NavType {
    public static final int $stable = 8;
    private final StringSerializer stringSerializer;

    public PODInvoiceDetailRowNavType(StringSerializer stringSerializer) {
        super(true);
        Intrinsics.checkNotNullParameter(stringSerializer, "stringSerializer");
        this.stringSerializer = stringSerializer;
    }

    @Override // unnamed.NavType
    public final PODInvoiceDetailRow get(ScopedRegistry scopedRegistry, String key) {
        return (PODInvoiceDetailRow) RequestBuilder.readFromRegistry(scopedRegistry, key, key);
    }

    @Override // unnamed.NavType
    public final PODInvoiceDetailRow parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.equals("\u0002null\u0003")) {
            return null;
        }
        return (PODInvoiceDetailRow) ((JsonSerializer) this.stringSerializer).decode(value);
    }

    public final void put(Bundle bundle, String key, PODInvoiceDetailRow value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSerializable(key, value);
    }

    public final String serializeValue(PODInvoiceDetailRow value) {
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
    public final PODInvoiceDetailRow get(Bundle bundle, String key) {
        return (PODInvoiceDetailRow) RequestBuilder.readFromBundle(bundle, key, key);
    }

    @Override // unnamed.NavType
    public final void put(Bundle bundle, String key, Object value) {
        put(bundle, key, (PODInvoiceDetailRow) value);
    }

    public final String serializeValue(Object value) {
        return serializeValue((PODInvoiceDetailRow) value);
    }
}
