/*
 * Retrofit POST routes for loading and dock checking. The paged lists come in pairs, a plain form
 * and a ByConsignee form with the same body and result type, so LoadingRepository can pick one by
 * a flag without changing what callers receive. The single-item and per-dock actions return
 * ResultMessageModel, whose IsSucceed gives the outcome.
 */
package com.zalvovel.data.loading

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.loading.models.CheckingDockModel
import com.zalvovel.data.loading.models.CheckingGroupByDockModel
import com.zalvovel.data.loading.models.LoadingListGroupedModel
import com.zalvovel.data.pallet.model.PalletConfirmModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Loading and dock-checking calls. List calls take Page, Rows, Sort and Order as query values;
 * check, uncheck, cancel, finish and confirm carry everything in the body.
 */
interface LoadingApi {

    /**
     * The result type is the same CheckingGroupByDockModel as the ByConsignee form at the end.
     */
    @POST("CheckingGroupByDock")
    suspend fun getCheckingGroupByDock(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CheckingGroupByDockModel>

    /**
     * Grouped loading list, one page at a time; the body carries the filters.
     */
    @POST("LoadingListGrouped")
    suspend fun getLoadingListGrouped(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<LoadingListGroupedModel>

    /**
     * The reply tells whether the check was accepted; LoadingRepository builds the body keys.
     */
    @POST("CheckItemInDock")
    suspend fun checkItemInDock(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Returns PalletConfirmModel from the pallet package, not a loading model.
     */
    @POST("LoadingList")
    suspend fun getLoadingList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<PalletConfirmModel>

    /**
     * Same body and result as CheckingItemsByDock, for items grouped by consignee.
     */
    @POST("CheckingItemsByDockByConsignee")
    suspend fun getCheckingItemsByDockByConsignee(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CheckingDockModel>

    /**
     * Finishes loading for a dock from its checked items.
     */
    @POST("LoadingFinishByChecking")
    suspend fun finishLoadingByChecking(@Body body: JsonObject): Response<ResultMessageModel>

    @POST("LoadingConfirm")
    suspend fun confirmLoading(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Undoes the check of a single item by its CheckingID.
     */
    @POST("UnCheckItemInDock")
    suspend fun uncheckItemInDock(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Cancels checking for a whole dock at once.
     */
    @POST("CancelCheckByDock")
    suspend fun cancelCheckByDock(@Body body: JsonObject): Response<ResultMessageModel>

    @POST("CheckingItemsByDock")
    suspend fun getCheckingItemsByDock(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CheckingDockModel>

    @POST("CheckingGroupByDockByConsignee")
    suspend fun getCheckingGroupByDockByConsignee(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CheckingGroupByDockModel>
}
