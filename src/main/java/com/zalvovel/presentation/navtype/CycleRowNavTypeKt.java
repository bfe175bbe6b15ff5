package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

public final class CycleRowNavTypeKt {
    /**
     * Shared CycleRow nav type, created once at class load.
     */
    private static final CycleRowNavType cycleRowNavType = new CycleRowNavType(new JsonSerializer(15));

    public static final CycleRowNavType getCycleRowNavType() {
        return cycleRowNavType;
    }
}
