package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

import java.io.Serializable;

public final class PurchaseOrderDetailListBDRowNavType extends DestinationsNavType<PurchaseOrderDetailListBDRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public PurchaseOrderDetailListBDRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        Intrinsics.checkNotNullParameter(stringSerializer, "stringSerializer");
        this.stringSerializer = stringSerializer;
    }

    @Override
    public final PurchaseOrderDetailListBDRow get(SavedStateHandle savedStateHandle, String key) {
        return (PurchaseOrderDetailListBDRow) savedStateHandle.get(key);
    }

    @Override
    public final PurchaseOrderDetailListBDRow parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.equals("\u0002null\u0003")) {
            return null;
        }
        return (PurchaseOrderDetailListBDRow) this.stringSerializer.fromRouteString(value);
    }

    @Override
    public final void put(Bundle bundle, String key, PurchaseOrderDetailListBDRow value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSerializable(key, value);
    }

    @Override
    public final String serializeValue(PurchaseOrderDetailListBDRow value) {
        if (value == null) {
            return "%02null%03";
        }
        String serialized = this.stringSerializer.toRouteString(value);
        String encode = Uri.encode(serialized);
        Intrinsics.checkNotNullExpressionValue(encode, "{\n                Uri.en…ingSerializer.toString())");
        return encode;
    }

    @Override
    public final PurchaseOrderDetailListBDRow get(Bundle bundle, String key) {
        return (PurchaseOrderDetailListBDRow) bundle.getSerializable(key);
    }
}
