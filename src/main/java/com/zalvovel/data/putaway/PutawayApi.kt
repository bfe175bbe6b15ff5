package com.zalvovel.data.putaway

import com.google.gson.JsonObject
import com.zalvovel.data.putaway.model.PutawayListGroupedModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Receipts awaiting putaway; POST <address>mobile/v1/<route> with a JSON body, paged by query.
 */
interface PutawayApi {
    /** {Keyword, WarehouseID} */
    @POST("PutawayListGrouped")
    suspend fun getPutawayListGrouped(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PutawayListGroupedModel>
}
