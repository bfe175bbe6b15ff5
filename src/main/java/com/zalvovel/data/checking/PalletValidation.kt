package com.zalvovel.data.checking

/**
 * A pallet barcode is the warehouse's pallet mask abbreviation followed by digits only, e.g. "PL"
 * accepts "PL000123"; with no abbreviation any letters followed by digits pass.
 */
fun validatePallet(barcode: String, pattern: String? = null): Boolean {
    val prefix = if (pattern.isNullOrBlank()) "[A-Za-z]+" else Regex.escape(pattern.trim())
    return Regex("^$prefix\\d+$").matches(barcode.trim())
}
