/*
 * Builds the body for the grouped putaway list and hands the call to getResult, returning a Flow
 * of BaseResult.
 */
package com.zalvovel.data.putaway

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.putaway.model.PutawayListGroupedModel
import kotlinx.coroutines.flow.Flow

class PutawayRepository(private val api: PutawayApi) {

    /** Pages of 10 receipts of the warehouse. */
    fun getPutawayListGrouped(
        keyword: String,
        warehouseId: Long,
        page: Int,
        sort: String,
        order: String,
    ): Flow<BaseResult<PutawayListGroupedModel>> {
        // Built when the method runs; WarehouseID picks the warehouse and the keyword filters
        // within it.
        val body = JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("WarehouseID", warehouseId)
        }
        // Page size is fixed at 10; sort and order pass as given.
        return getResult { api.getPutawayListGrouped(body, page, 10, sort, order) }
    }
}
