/*
 * Retrofit declarations of the pallet calls: each POSTs a JsonObject body and returns a Retrofit
 * Response wrapping its model. Four routes are paged lists that take Page, Rows, Sort and Order as
 * query values, which PalletRepository fills with Rows fixed at 10. PalletConfirm is the one
 * action and answers with a ResultMessageModel.
 */
package com.zalvovel.data.pallet

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.pallet.model.PalletConfirmModel
import com.zalvovel.data.pallet.model.PalletInventoryHistoryModel
import com.zalvovel.data.pallet.model.PalletInventoryModel
import com.zalvovel.data.pallet.model.PalletManifestProductModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Pallet routes (names are proposals after the calls; none survive in the code).
 */
interface PalletApi {

    /**
     * Pallet stock per type and status, as pages of PalletInventoryRow.
     */
    @POST("PalletInventory")
    suspend fun palletInventory(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<PalletInventoryModel>

    /**
     * History of one inventory entry, chosen by the PalletInventoryID in the body.
     */
    @POST("PalletInventoryHistory")
    suspend fun palletInventoryHistory(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<PalletInventoryHistoryModel>

    /**
     * Pages of PalletConfirmRow manifests, filtered by the IsDone flag in the body.
     */
    @POST("PalletConfirmList")
    suspend fun palletConfirmList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<PalletConfirmModel>

    /**
     * Confirms one manifest together with its big and small box counts.
     */
    @POST("PalletConfirm")
    suspend fun palletConfirm(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Products on one manifest, found by the PalletManifestID in the body.
     */
    @POST("PalletProduct")
    suspend fun palletProducts(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<PalletManifestProductModel>
}
