package com.zalvovel.data.shipping.models

import unnamed.KeyedItem
import unnamed.et4

data class PalletManifest(
    @et4("B2BCustomer") val b2BCustomer: String?,
    @et4("CustomerCode") val customerCode: String?,
    @et4("CustomerName") val customerName: String?,
    @et4("PalletBarcode") val palletBarcode: String?,
    @et4("PalletManifestID") val palletManifestID: Long,
    @et4("Total") val total: Double?,
    @et4("WarehouseID") val warehouseID: Long
): KeyedItem {
    /**
     * The key is the text of palletManifestID, which is never null, so two manifests with the same
     * ID share a key; 42 gives "42".
     */
    override fun key(): String {
        return palletManifestID.toString()
    }
}
