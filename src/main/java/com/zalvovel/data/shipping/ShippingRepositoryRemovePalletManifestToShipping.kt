package com.zalvovel.data.shipping

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.Flow

// Builds the request body and runs the call once the flow is collected.
fun ShippingRepository.removePalletManifestToShipping(shippingId:Long, barcode:String): Flow<BaseResult<ResultMessageModel>> = getResult {
    api.removePalletManifestFromShipping(JsonObject().apply {
        // Adds the id to the body as a numeric property.
        addProperty("ShippingID", shippingId)
        // The body matches the add call: the same ShippingID and PalletBarcode keys. Only the
        // endpoint differs.
        addProperty("PalletBarcode", barcode)
    })
}
