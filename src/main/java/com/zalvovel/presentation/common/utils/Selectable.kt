package com.zalvovel.presentation.common.utils

/**
 * An item that lists and combo boxes show by its string().
 */
interface Selectable {
    fun string(): String
}
