package com.zalvovel.data.shipping

import com.google.gson.JsonObject
import com.zalvovel.data.pallet.model.PalletManifestProductModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.Flow

// Builds the request body and runs the call once the flow is collected.
fun ShippingRepository.getPalletProductList(palletManifestId: String): Flow<BaseResult<PalletManifestProductModel>> = getResult {
    api.getPalletManifestProduct(JsonObject().apply {
        // Keyword is always empty, and the call always asks for page 1 of 100 rows, so pallets
        // with more than 100 products come back cut short.
        addProperty("Keyword", "")
        // This manifest id is a String, added like the keyword rather than as a numeric id.
        addProperty("PalletManifestID", palletManifestId)
    }, 1, 100, "", "")
}
