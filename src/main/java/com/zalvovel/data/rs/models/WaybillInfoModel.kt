package com.zalvovel.data.rs.models

import unnamed.JsonKey

/**
 * Page of WaybillInfoRow items; total comes from the "total" key, separate from the size of rows.
 */
data class WaybillInfoModel(
    @JsonKey("rows") val rows: List<WaybillInfoRow>,
    @JsonKey("total") val total: Int
)
