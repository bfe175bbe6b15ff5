package com.zalvovel.data.shipping

import I2.r_2
import com.zalvovel.data.pallet.model.PalletManifestProductModel
import n5.Q_2

// Builds the request body and returns the call for the caller to run.
fun ShippingRepository.getPalletProductList(palletManifestId: String): suspend () -> Q_2<PalletManifestProductModel> = {
    api.getPalletManifestProduct(r_2().apply {
        // Keyword is always empty, and the call always asks for page 1 of 100 rows, so pallets
        // with more than 100 products come back cut short.
        i("Keyword", "")
        // This manifest id is a String, added like the keyword rather than as a numeric id.
        i("PalletManifestID", palletManifestId)
    }, 1, 100, "", "")
}
