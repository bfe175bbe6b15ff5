package com.zalvovel.data.rs.models

import unnamed.SerialKey

/**
 * Rows hold one page of invoices; total counts all matches, not just this page.
 */
data class PODInvoiceByCustomerModel(
    @SerialKey("rows") val rows: List<PODInvoiceByCustomerRow>,
    @SerialKey("total") val total: Int,
)
