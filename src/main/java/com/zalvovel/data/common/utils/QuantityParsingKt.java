/*
 * Turns typed quantity text into numbers after trimming surrounding whitespace, giving null
 * instead of throwing for text that does not parse.
 */
package com.zalvovel.data.common.utils;

import kotlin.text.StringsKt;

public final class QuantityParsingKt {
    public static final Double parseQuantity(String raw) {
        Object result = null;
        Double parsed = StringsKt.toDoubleOrNull(StringsKt.trim((CharSequence) raw).toString());
        double value;
        if (parsed != null) {
            value = parsed.doubleValue();
            // Only finite values pass; NaN and infinities give null.
            if (Math.abs(value) <= Double.MAX_VALUE) {
                result = parsed;
            }
        }

        return (Double)result;
    }

    /**
     * Fractional text such as "2.5", or digits beyond int range, gives null here.
     */
    public static final Integer parseWholeQuantity(String raw) {
        return StringsKt.toIntOrNull(StringsKt.trim((CharSequence) raw).toString());
    }
}
