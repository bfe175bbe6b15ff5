/*
 * Declares the Retrofit routes behind the stock screens. TransferRepository builds each JSON body,
 * calls these suspend methods and wraps the raw Response. Every route is a POST. The paged lists
 * take their filters in the body, and paging and sorting as the Page, Rows, Sort and Order query
 * parameters. The location lookup, status change and transfer send only a body.
 */
package com.zalvovel.data.transfer

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.transfer.models.OnHandProductDetailModel
import com.zalvovel.data.transfer.models.OnHandProductModel
import com.zalvovel.data.transfer.models.ProductStatusModel
import com.zalvovel.data.transfer.models.TransferModel
import com.zalvovel.data.transfer.models.WarehouseLocationModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stock routes: location inventory and product inventory lists, transfer, status change, on-hand.
 * ProductStatus is the app's own route name; the others are proposals
 * after the calls.
 */
interface TransferApi {

    /**
     * Rows of the location inventory tab, with their inventory sums, in a TransferModel.
     */
    @POST("TransferList")
    suspend fun getTransferList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<TransferModel>

    /**
     * Uses the same reply type as TransferList, so both tabs build their lists from TransferRow.
     */
    @POST("InventoryList")
    suspend fun getInventoryList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<TransferModel>

    /**
     * Sends no body, only paging and sort values.
     */
    @POST("ProductStatus")
    suspend fun getProductStatuses(
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<ProductStatusModel>

    /**
     * Not paged: one reply holds every location the server matches.
     */
    @POST("WarehouseLocations")
    suspend fun getWarehouseLocations(@Body body: JsonObject): Response<WarehouseLocationModel>

    /**
     * Answers with a result message, not with rows.
     */
    @POST("ChangeStatus")
    suspend fun changeStatus(@Body body: JsonObject): Response<ResultMessageModel>

    @POST("Transfer")
    suspend fun transfer(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Per-status stock rows, with on-hand, real and available sums.
     */
    @POST("OnHandProducts")
    suspend fun getOnHandProducts(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<OnHandProductModel>

    // One route a stage of work: OnHandPut, OnHandPick, OnHandPack, OnHandCheck, OnHandShip.
    @POST("OnHand{type}")
    suspend fun getOnHandProductDetails(
        @Path("type") type: String,
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<OnHandProductDetailModel>
}
