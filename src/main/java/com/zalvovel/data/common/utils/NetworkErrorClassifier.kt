/*
 * Maps a failed network call to a NetworkErrorType, either from a thrown exception or from an HTTP
 * status code and content type. fromException tests an ordered list of exception types, walking
 * each cause chain through the private hasCause and findCause helpers, and returns the first
 * match's category. Both entry points fall back to UNKNOWN when nothing matches.
 */
package com.zalvovel.data.common.utils

import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateExpiredException

import javax.net.ssl.SSLException

object NetworkErrorClassifier {
    /**
     * Caps how many throwables a cause-chain walk inspects (this one plus nine causes), so a
     * cyclic chain still ends.
     */
    private const val MAX_CAUSE_DEPTH = 10

    fun fromException(e: Throwable, isStrict: Boolean = false): NetworkErrorType {
        // Handle custom exceptions
        if (e is NoJsonException) {
            return NetworkErrorType.URL_NOT_WORKING
        }

        // The first matching branch wins, so an expired certificate wrapped in an SSLException
        // yields SSL_CERTIFICATE_EXPIRED, and a chain holding both SSL and timeout causes is
        // classed as SSL.
        return when {
            // 1. SSL/HTTPS: Expired and Generic
            e.hasCause<CertificateExpiredException>() ->
                NetworkErrorType.SSL_CERTIFICATE_EXPIRED

            e.hasCause<SSLException>() ->
                NetworkErrorType.HTTPS_NOT_SUPPORTED

            // 2. Timeout errors (SocketTimeoutException is subclass of InterruptedIOException)
            e.hasCause<SocketTimeoutException>() ||
            e.hasCause<InterruptedIOException>() ->
                NetworkErrorType.TIMEOUT

            // 3. DNS resolution errors
            e.hasCause<UnknownHostException>() ->
                NetworkErrorType.URL_NOT_WORKING

            // 4. Connection errors (host not reachable, port closed)
            e.hasCause<ConnectException>() ->
                NetworkErrorType.HOST_UNREACHABLE

            e.hasCause<NoRouteToHostException>() ||
            e.hasCause<PortUnreachableException>() ->
                NetworkErrorType.HOST_UNREACHABLE

            // 5. HTTP protocol errors (not a valid HTTP server)
            e.hasCause<ProtocolException>() -> NetworkErrorType.URL_NOT_WORKING
            // Only a SocketException in the chain with one of the listed phrases matches next; a
            // missing message matches nothing. The Content stream check looks at e itself, not its
            // causes.
            e.hasCause<EOFException>() -> NetworkErrorType.URL_NOT_WORKING

            // 6. Connection abort/reset during body read
            (e.findCause<SocketException>()?.message?.lowercase() ?: "").let { socketMessage ->
                "unexpected end of stream" in socketMessage ||
                "connection reset" in socketMessage ||
                "software caused connection abort" in socketMessage ||
                "broken pipe" in socketMessage
            } -> NetworkErrorType.URL_NOT_WORKING

            // 7. IOException mentioning "Content stream"
            e is IOException && (e.message?.contains("Content stream", ignoreCase = true) == true) ->
                NetworkErrorType.URL_NOT_WORKING

            else -> NetworkErrorType.UNKNOWN
        }
    }

    private inline fun <reified T : Throwable> Throwable.hasCause(): Boolean {
        var current: Throwable? = this
        var depth = 0

        while (current != null && depth < MAX_CAUSE_DEPTH) {
            if (current is T) {
                return true
            }
            // Check for circular reference before continuing
            val next = current.cause
            // This only catches a throwable that is its own cause; longer cycles end through the
            // depth cap.
            if (next === current) break
            current = next
            depth++
        }

        return false
    }

    private inline fun <reified T : Throwable> Throwable.findCause(): T? {
        var current: Throwable? = this
        var depth = 0

        while (current != null && depth < MAX_CAUSE_DEPTH) {
            if (current is T) {
                return current as T
            }
            // Break if circular reference detected
            val cause = current.cause
            if (cause === current) break
            current = cause
            depth++
        }

        return null
    }

    fun fromHttpCode(code: Int, contentType: String? = null): NetworkErrorType = when {
        // A text/html content type overrides the code, so 503 with HTML yields URL_NOT_WORKING.
        contentType?.contains("text/html", ignoreCase = true) == true -> NetworkErrorType.URL_NOT_WORKING

        code in 500..599 -> NetworkErrorType.SERVER_ERROR

        // Other 4xx codes, such as 401, fall through to UNKNOWN.
        code in listOf(404, 410) -> NetworkErrorType.URL_NOT_WORKING

        else -> NetworkErrorType.UNKNOWN
    }
}
