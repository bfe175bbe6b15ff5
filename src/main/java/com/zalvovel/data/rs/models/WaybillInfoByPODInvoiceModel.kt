package com.zalvovel.data.rs.models

import unnamed.JsonKey

/**
 * Response page of waybill rows looked up by POD invoice; total is read separately from rows, so
 * it need not equal rows.size.
 */
data class WaybillInfoByPODInvoiceModel(
    @JsonKey("rows") val rows: List<WaybillInfoByPODInvoiceRow>,
    @JsonKey("total") val total: Int
)
