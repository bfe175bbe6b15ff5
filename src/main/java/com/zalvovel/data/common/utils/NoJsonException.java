/*
 * Checked exception with no message or cause; the int constructor ignores its argument.
 */
package com.zalvovel.data.common.utils;

public final class NoJsonException extends Exception {
    public static final int $stable = 8;

    public NoJsonException() {
    }

    public NoJsonException(int i) {
    }
}
