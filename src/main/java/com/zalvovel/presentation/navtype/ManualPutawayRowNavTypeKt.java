package com.zalvovel.presentation.navtype;

import unnamed.JsonSerializer;

public final class ManualPutawayRowNavTypeKt {
    /**
     * Shared manual putaway nav type, created once at class load.
     */
    private static final ManualPutawayRowNavType manualPutawayRowNavType = new ManualPutawayRowNavType(new JsonSerializer(15));

    public static final ManualPutawayRowNavType getManualPutawayRowNavType() {
        return manualPutawayRowNavType;
    }
}
