package com.zalvovel.data.shipping

import com.google.gson.JsonObject
import com.zalvovel.data.shipping.models.GetShippingRow
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.Flow

// Builds the request body and runs the call once the flow is collected.
fun ShippingRepository.getShipping(shippingId:Long, warehouseID: Long): Flow<BaseResult<GetShippingRow>> = getResult {
    api.getShipping(JsonObject().apply {
        // Adds the ids to the body as numeric properties.
        addProperty("ShippingID", shippingId)
        // Both ids are always sent, and zero or negative values are not checked here.
        addProperty("WarehouseID", warehouseID)
    })
}
