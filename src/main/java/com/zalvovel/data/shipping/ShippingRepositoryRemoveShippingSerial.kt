package com.zalvovel.data.shipping

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.Flow

// Builds the request body and runs the call once the flow is collected.
fun ShippingRepository.removeShippingSerial(shippingDetailSerialID: Long): Flow<BaseResult<ResultMessageModel>> = getResult {
    api.removeShippingSerial(
        JsonObject().apply {
            // Adds the id to the body as a numeric property.
            addProperty("ShippingDetailSerialID", shippingDetailSerialID)
        }
    )
}
