package com.zalvovel.data.shipping

import com.google.gson.JsonObject
import com.zalvovel.data.shipping.models.ShippingDetailSerial
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.Flow

// Builds the request body and runs the call once the flow is collected.
fun ShippingRepository.getShippingDetailSerial(
    keyword: String,
    shippingID: Long,
    page: Int,
    sort: String,
    order: String,
): Flow<BaseResult<ShippingDetailSerial>> = getResult {
    api.getShippingSerialDetail(
        JsonObject().apply {
            // The keyword is sent unchanged. The page size is fixed at 10, so page 3 covers rows
            // 21 to 30.
            addProperty("Keyword", keyword)
            // Adds the id to the body as a numeric property.
            addProperty("ShippingID", shippingID)
        },
        page,
        10,
        sort,
        order
    )
}
