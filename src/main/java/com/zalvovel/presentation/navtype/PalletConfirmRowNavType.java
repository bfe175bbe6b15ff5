package com.zalvovel.presentation.navtype;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ramcosta.composedestinations.navargs.DestinationsNavType;
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer;

import com.zalvovel.data.pallet.model.PalletConfirmRow;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PalletConfirmRowNavType extends DestinationsNavType<PalletConfirmRow> {
    public static final int $stable = 8;
    private final DestinationsNavTypeSerializer<Serializable> stringSerializer;

    public PalletConfirmRowNavType(DestinationsNavTypeSerializer<Serializable> stringSerializer) {
        super();
        Intrinsics.checkNotNullParameter(stringSerializer, "stringSerializer");
        this.stringSerializer = stringSerializer;
    }

    @Override
    public final PalletConfirmRow get(SavedStateHandle scopedRegistry, String key) {
        return scopedRegistry.get(key);
    }

    @Override
    public final PalletConfirmRow parseValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.equals("\u0002null\u0003")) {
            return null;
        }
        return (PalletConfirmRow) this.stringSerializer.fromRouteString(value);
    }

    @Override
    public final void put(Bundle bundle, String key, PalletConfirmRow value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSerializable(key, value);
    }

    @Override
    public final String serializeValue(PalletConfirmRow value) {
        if (value == null) {
            return "%02null%03";
        }
        String serialized = this.stringSerializer.toRouteString(value);
        String encode = Uri.encode(serialized);
        Intrinsics.checkNotNullExpressionValue(encode, "{\n                Uri.en…ingSerializer.toString())");
        return encode;
    }

    @Override
    public final PalletConfirmRow get(Bundle bundle, String key) {
        return (PalletConfirmRow) bundle.getSerializable(key);
    }
}
