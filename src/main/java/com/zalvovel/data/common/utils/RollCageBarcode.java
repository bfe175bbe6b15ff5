/*
 * Wraps a roll cage barcode string as a value whose equality, hash and animation key all come from
 * that one string, so equal barcodes also share a key.
 */
package com.zalvovel.data.common.utils;

import com.zalvovel.presentation.common.composables.Animatable;

public final class RollCageBarcode implements Animatable {
    public final String barcode;

    public RollCageBarcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RollCageBarcode))
            return false;
        RollCageBarcode rollCageBarcode = (RollCageBarcode) obj;
        // barcode must be non-null, here and in hashCode, or these calls throw
        // NullPointerException.
        return this.barcode.equals(rollCageBarcode.barcode);
    }

    public final int hashCode() {
        return this.barcode.hashCode();
    }

    @Override
    public final String key() {
        return this.barcode;
    }

    public final String toString() {
        return "RollCageBarcode(barcode=" + this.barcode + ")";
    }
}
