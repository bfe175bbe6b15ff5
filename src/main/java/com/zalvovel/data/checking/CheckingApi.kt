/*
 * Declares the Retrofit routes of checking and checking QC. Each route suspends and returns the
 * raw Response, which CheckingRepository wraps in getResult. Paged lists pair a JSON body with the
 * Page, Rows, Sort and Order query values, while the actions and most lookups take a body alone.
 * The QC grouped routes reuse CheckingListGroupedModel, and the pallet mask and type replies use
 * the shipping models.
 */
package com.zalvovel.data.checking

import com.google.gson.JsonObject
import com.zalvovel.data.checking.models.CheckingListGroupedModel
import com.zalvovel.data.checking.models.CheckingListModel
import com.zalvovel.data.checking.models.CheckingQCListModel
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedModel
import com.zalvovel.data.checking.models.FaultSourceModel
import com.zalvovel.data.checking.models.PalletManifestInfo
import com.zalvovel.data.checking.models.PalletStatusModel
import com.zalvovel.data.checking.models.WasteTypeModel
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.shipping.models.PalletMaskModel
import com.zalvovel.data.shipping.models.PalletTypeModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Checking and checking QC calls (POST <address>mobile/v1/<route>, body as JSON). Lists take Page,
 * Rows, Sort and Order (asc/desc) as query values.
 */
interface CheckingApi {

    /**
     * Body {Keyword, WarehouseID}; the reply's total counts groups, not items, so paging here runs
     * over customers.
     */
    @POST("CheckingListGrouped")
    suspend fun getCheckingListGrouped(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CheckingListGroupedModel>

    @POST("CheckingListGroupedB2B")
    suspend fun getCheckingListGroupedB2B(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CheckingListGroupedModel>

    /**
     * The body adds CustomerID, as a string, and Consignee to the keyword and warehouse;
     * DataCountWithoutSearch in the reply tells whether anything is left once the keyword is
     * dropped.
     */
    @POST("CheckingList")
    suspend fun getCheckingList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CheckingListModel>

    /**
     * Body {IsCrossDock, CheckCount, CustomerID, CheckingID, PalletBarcode, PalletStatusID,
     * PalletTypeID, RollCage}.
     */
    @POST("CheckingComplete")
    suspend fun completeChecking(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Body {CheckingID, FaultSourceID, CancelReason, Note}.
     */
    @POST("CheckingCancel")
    suspend fun cancelChecking(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Body {CheckingID, PurchaseOrderDetailID, Quantity, WasteTypeID, Description}.
     */
    @POST("CheckingWaste")
    suspend fun saveCheckingWaste(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Body {PalletBarcode}; looks up a pallet by its scanned barcode.
     */
    @POST("GetPalletByBarcode")
    suspend fun getPalletByBarcode(@Body body: JsonObject): Response<PalletManifestInfo>

    @POST("PalletMask")
    suspend fun getPalletMask(@Body body: JsonObject): Response<PalletMaskModel>

    /**
     * Paged like the lists, though the repository asks for a single page of 100 rows with empty
     * Sort and Order.
     */
    @POST("PalletStatus")
    suspend fun getPalletStatusList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<PalletStatusModel>

    @POST("PalletType")
    suspend fun getPalletTypeList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<PalletTypeModel>

    @POST("WasteType")
    suspend fun getWasteTypeList(@Body body: JsonObject): Response<WasteTypeModel>

    @POST("FaultSource")
    suspend fun getFaultSources(@Body body: JsonObject): Response<FaultSourceModel>

    @POST("CheckingQCListGrouped")
    suspend fun getCheckingQCListGrouped(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CheckingListGroupedModel>

    @POST("CheckingQCListGroupedB2B")
    suspend fun getCheckingQCListGroupedB2B(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CheckingListGroupedModel>

    @POST("CheckingQCPalletListGrouped")
    suspend fun getCheckingQCPalletListGrouped(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CheckingQCPalletListGroupedModel>

    /**
     * The body adds PalletManifestID, Rejected, OnlyDiscrepancy and QcIsDone to the customer
     * filter; getCheckingQCList in the repository describes what they keep.
     */
    @POST("CheckingQCList")
    suspend fun getCheckingQCList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CheckingQCListModel>

    /**
     * Body {QcQuantity, CheckingID}; sets the QC quantity of one checking.
     */
    @POST("UpdateQcQuantity")
    suspend fun updateQcQuantity(@Body body: JsonObject): Response<ResultMessageModel>
}
