/*
 * Wraps the three replenishment routes: each method fills a JsonObject from its arguments, then
 * passes the matching ReplenishmentApi call to getResult and returns its Flow.
 */
package com.zalvovel.data.replenishment

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.transfer.models.ReplenishmentModel
import com.zalvovel.data.transfer.models.WarehouseLocationModel
import kotlinx.coroutines.flow.Flow

class ReplenishmentRepository(private val api: ReplenishmentApi) {

    /** Pages of 10; a blank filter matches everything. */
    fun getReplenishmentList(
        locationCode: String,
        productCode: String,
        barcode: String,
        aisle: String,
        page: Int,
        sort: String,
        order: String,
    ): Flow<BaseResult<ReplenishmentModel>> {
        // All four filters are sent on every call, in this key order, whatever their content.
        val body = JsonObject().apply {
            addProperty("LocationCode", locationCode)
            addProperty("ProductCode", productCode)
            addProperty("ProductBarcodeNumber", barcode)
            addProperty("Aisle", aisle)
        }
        // The caller chooses sort and order; page size is not a parameter.
        return getResult { api.getReplenishmentList(body, page, 10, sort, order) }
    }

    fun getLocations(keyword: String, warehouseId: Long?): Flow<BaseResult<WarehouseLocationModel>> {
        val body = JsonObject().apply {
            addProperty("Keyword", keyword)
            // A null warehouseId is stored as JSON null by addProperty rather than left out.
            addProperty("WarehouseID", warehouseId)
        }
        return getResult { api.getLocations(body) }
    }

    fun replenish(locationInventoryId: Long, locationCode: String?, quantity: Double): Flow<BaseResult<ResultMessageModel>> {
        val body = JsonObject().apply {
            addProperty("LocationInventoryID", locationInventoryId)
            // locationCode may be null and then becomes JSON null; quantity goes as a JSON number.
            addProperty("LocationCode", locationCode)
            addProperty("Quantity", quantity)
        }
        return getResult { api.replenish(body) }
    }
}
