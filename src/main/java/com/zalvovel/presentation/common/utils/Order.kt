package com.zalvovel.presentation.common.utils

/**
 * Sort direction; value is what the server takes in its Order query value and what Prefs stores.
 */
enum class Order(val value: String) {
    Asc("asc"), Desc("desc");

    companion object {
        /**
         * Case is ignored; null or unknown text gives Asc.
         */
        fun getFromValue(value: String?): Order =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: Asc
    }
}
