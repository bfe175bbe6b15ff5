/*
 * Pairs a name with a response time held as a Long.
 */
package com.zalvovel.data.common.utils

data class ApiData(
    val name: String,
    val responseTime: Long
)
