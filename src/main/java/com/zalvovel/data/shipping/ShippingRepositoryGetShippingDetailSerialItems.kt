package com.zalvovel.data.shipping

import com.google.gson.JsonObject
import com.zalvovel.data.shipping.models.ShippingDetailSerialItemModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.Flow

// Builds the request body and runs the call once the flow is collected.
fun ShippingRepository.getShippingDetailSerialItems(
    shippingDetailID: Long,
    page: Int,
): Flow<BaseResult<ShippingDetailSerialItemModel>> = getResult {
    api.getShippingDetailSerialItems(
        JsonObject().apply {
            // Adds the id to the body as a numeric property.
            addProperty("ShippingDetailID", shippingDetailID)
        },
        page,
        10,
        "CreatedOn",
        "desc"
    )
}
