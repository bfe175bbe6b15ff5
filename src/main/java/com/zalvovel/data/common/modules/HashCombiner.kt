package com.zalvovel.data.common.modules

/**
 * Builds a cookie value from its name part and a session token, e.g. ".wmsAuth=" + token.
 */
object HashCombiner {
    /**
     * No separator is added, so the prefix must already end with "=".
     */
    fun combine(prefix: String, token: String): String = prefix + token
}
