package com.zalvovel.data.shipping

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel

class ShippingRepository(
    private val api: ShippingApi
) {
    suspend fun scanSerialInShipping(
        serialNo: String,
        shippingDetailID: Long
    ): NetworkResult<ResultMessageModel> {
        return safeApiCall {
            // JSON keys are PascalCase "SerialNo" and "ShippingDetailID"; renaming them changes
            // the request body the server receives.
            api.scanSerialInShipping(JsonObject().apply {
                addProperty("SerialNo", serialNo)
                addProperty("ShippingDetailID", shippingDetailID)
            })
        }
    }

    /**
     * Sends only the shipping ID; the reply is wrapped by safeApiCall as a NetworkResult.
     */
    suspend fun shippingPalletConfirm(shippingId: Long): NetworkResult<ResultMessageModel> {
        return safeApiCall {
            api.shippingPalletConfirm(JsonObject().apply {
                addProperty("ShippingID", shippingId)
            })
        }
    }
}
