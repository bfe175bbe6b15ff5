/*
 * Retrofit calls for cycle counting. There are two paged lists, each sent as a POST with a JSON
 * filter body plus Page, Rows, Sort and Order queries, and three actions that reply with a
 * ResultMessageModel.
 */
package com.zalvovel.data.cycle_count

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.cycle_count.models.CycleDetailModel
import com.zalvovel.data.cycle_count.models.CycleModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Cycle count routes (names are proposals after the calls; none survive in the code).
 */
interface CycleApi {

    /**
     * One page of worker tasks filtered by the Keyword in the body.
     */
    @POST("CycleCount")
    suspend fun getCycleCountLocations(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CycleModel>

    @POST("CycleCountDetail")
    suspend fun getCycleCountDetails(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CycleDetailModel>

    /**
     * Saves a counted quantity for one detail line.
     */
    @POST("CycleCountUpdateQuantity")
    suspend fun updateQuantity(@Body body: JsonObject): Response<ResultMessageModel>

    @POST("CycleCountDone")
    suspend fun done(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Adds a counted product to a task, given its barcode and location.
     */
    @POST("CycleCountAddExtra")
    suspend fun addExtra(@Body body: JsonObject): Response<ResultMessageModel>
}
