package com.zalvovel.data.replenishment

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.transfer.models.ReplenishmentModel
import com.zalvovel.data.transfer.models.WarehouseLocationModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Replenishment: location inventories whose stock should move to a pick location.
 * POST <address>mobile/v1/<route>; the route names are proposals after the methods.
 */
interface ReplenishmentApi {
    /** {LocationCode, ProductCode, ProductBarcodeNumber, Aisle} */
    @POST("ReplenishmentList")
    suspend fun getReplenishmentList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ReplenishmentModel>

    /** {Keyword, WarehouseID}: the destination locations whose code contains the keyword. */
    @POST("ReplenishmentLocations")
    suspend fun getLocations(@Body body: JsonObject): Response<WarehouseLocationModel>

    /** {LocationInventoryID, LocationCode, Quantity} */
    @POST("Replenish")
    suspend fun replenish(@Body body: JsonObject): Response<ResultMessageModel>
}
