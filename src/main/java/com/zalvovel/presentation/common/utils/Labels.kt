package com.zalvovel.presentation.common.utils

/**
 * Label shown for a resource text; the text is shown as it is.
 */
fun getLabelOf(s: String): String = s
