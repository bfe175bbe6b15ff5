/*
 * Names the kind of load a screen is running, or none.
 */
package com.zalvovel.presentation.common.utils

enum class Loading {
    NONE, LOADING, SEARCHING, REFRESHING
}
