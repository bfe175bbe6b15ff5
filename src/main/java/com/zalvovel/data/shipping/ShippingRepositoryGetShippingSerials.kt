package com.zalvovel.data.shipping

import com.google.gson.JsonObject
import com.zalvovel.data.shipping.models.ShippingSerialModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.Flow

// Builds the request body and runs the call once the flow is collected.
fun ShippingRepository.getShippingSerials(
    keyword: String,
    page: Int,
    sort: String,
    order: String,
): Flow<BaseResult<ShippingSerialModel>> = getResult {
    api.getShippingSerial(
        JsonObject().apply { addProperty("Keyword", keyword) },
        page,
        10,
        sort,
        order
    )
}
