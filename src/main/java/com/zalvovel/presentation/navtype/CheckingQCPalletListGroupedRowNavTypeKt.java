package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

public final class CheckingQCPalletListGroupedRowNavTypeKt {
    /**
     * Single shared nav type for QC pallet rows, built once with JsonSerializer(15).
     */
    private static final CheckingQCPalletListGroupedRowNavType checkingQCPalletListGroupedRowNavType = new CheckingQCPalletListGroupedRowNavType(new JsonSerializer(15));

    public static final CheckingQCPalletListGroupedRowNavType getCheckingQCPalletListGroupedRowNavType() {
        return checkingQCPalletListGroupedRowNavType;
    }
}
