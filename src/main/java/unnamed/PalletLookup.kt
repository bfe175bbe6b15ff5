/*
 * Picks one of two pallet lookups by caseIndex. Index 0 sends value as PalletBarcode, and any
 * other index sends it as WarehouseID. The raw API response is returned.
 */
package unnamed

import com.google.gson.JsonObject

class PalletLookup(private val caseIndex: Int,private val value: String,private val repository: WarehouseApi){
		suspend fun lookup(): Any {
        return when (caseIndex) {
            0 -> {
                repository.api.getPalletByBarcode(
                    JsonObject().apply {
                        addProperty("PalletBarcode", value)
                    }
                )
            }

            else -> {
                repository.api.getByWarehouse(
                    JsonObject().apply {
                        // The warehouse ID is sent as the same string it arrived as.
                        addProperty("WarehouseID", value)
                    }
                )
            }
        }

    }
}
