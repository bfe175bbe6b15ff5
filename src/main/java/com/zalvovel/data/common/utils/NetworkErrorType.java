/*
 * Lists the network failure kinds the app tells apart, each bound to a fixed user-facing message
 * that getMessage returns. getEntries hands out one shared list of all constants, built once when
 * the class loads, in declaration order.
 */
package com.zalvovel.data.common.utils;

import java.util.Arrays;
import java.util.List;

public enum NetworkErrorType {
    NO_INTERNET(
        "No internet connection. Please check your network and try again."
    ),
    HOST_UNREACHABLE(
        "Can't reach the server. Please check the server address and your network."
    ),
    TIMEOUT(
        "The server took too long to respond. Please try again."
    ),
    SSL_CERTIFICATE_EXPIRED(
        "Server SSL certificate expired. Please contact support"
    ),
    HTTPS_NOT_SUPPORTED(
        "Server doesn't support HTTPS. Please use http:// instead."
    ),
    SERVER_ERROR(
        "The server is having trouble right now. Please try again later."
    ),
    URL_NOT_WORKING(
        "The server address is not working. Please check the address and try again."
    ),
    UNKNOWN(
        "An unexpected error happened please try again."
    )
    ;

    private static final List<NetworkErrorType> ENTRIES;
    private final String message;

    NetworkErrorType(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public static List<NetworkErrorType> getEntries() {
        return ENTRIES;
    }

    static {
        NetworkErrorType[] all = values();
        // Arrays.asList wraps the values() array as a fixed-size list, so callers of getEntries
        // cannot add or remove entries.
        ENTRIES = Arrays.asList(all);
    }
}
