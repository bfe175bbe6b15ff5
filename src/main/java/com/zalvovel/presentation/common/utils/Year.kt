/*
 * Year option; toString returns only text, omitting value and index.
 */
package com.zalvovel.presentation.common.utils

data class Year(
    val text: String, val value: Int, val index: Int
) {
    override fun toString(): String {
        return text
    }
}
