package com.zalvovel.presentation.navtype;

import unnamed.StringSerializerImpl;

/**
 * One instance, created at class load, shared across all callers.
 */
public final class ReturnRowNavTypeKt {
    private static final ReturnRowNavType returnRowNavType = new ReturnRowNavType(new StringSerializerImpl(15));

    /**
     * Always hands back that same instance.
     */
    public static final ReturnRowNavType getReturnRowNavType() {
        return returnRowNavType;
    }
}
