/*
 * Declares the return-receiving routes as Retrofit suspend POST methods, each returning a
 * Response-wrapped model. Most take a JsonObject body; the roll-cage route takes a bare JsonArray,
 * and the list routes also take Page, Rows, Sort and Order as query parameters. IDs link the
 * routes: OwnerInfoID from the owner list feeds the partner lookup and the header save, and
 * PartnerID from that lookup also goes into the header save. ReceivingID keys the header's remove
 * and finalize routes and the detail routes. ReturnRepository builds every body.
 */
package com.zalvovel.data.return_receiving

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.return_receiving.models.CustomerModel
import com.zalvovel.data.return_receiving.models.OwnerInfoModel
import com.zalvovel.data.return_receiving.models.ProductModel
import com.zalvovel.data.return_receiving.models.ReturnDetailModel
import com.zalvovel.data.return_receiving.models.ReturnModel
import com.zalvovel.data.transfer.models.ProductStatusModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Return receiving: headers, their lines and the roll cages. POST <address>mobile/v1/<route>.
 */
interface ReturnApi {
    /** {Keyword, WarehouseID} */
    @POST("ReturnReceivingList")
    suspend fun fetchReturnReceivingList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ReturnModel>

    /**
     * Takes no body or paging; each row of OwnerInfoModel carries the OwnerInfoID that the other
     * routes need.
     */
    @POST("OwnerInfoList")
    suspend fun fetchOwnerInfoList(): Response<OwnerInfoModel>

    /** {OwnerInfoID, PartnerRoleID} */
    @POST("PartnerListByOwner")
    suspend fun fetchPartnerListByOwner(@Body body: JsonObject): Response<CustomerModel>

    /** {ReceivingReferenceNumber, ReceivingDate, WarehouseID, PartnerID, OwnerInfoID} */
    @POST("SaveReturnReceiving")
    suspend fun saveReturnReceiving(@Body body: JsonObject): Response<ResultMessageModel>

    /** {ReceivingID} */
    @POST("RemoveReturnReceiving")
    suspend fun removeReturnReceiving(@Body body: JsonObject): Response<ResultMessageModel>

    /** {ReceivingID} */
    @POST("FinalizeReturnReceiving")
    suspend fun finalizeReturnReceiving(@Body body: JsonObject): Response<ResultMessageModel>

    /** {Keyword, ReceivingID} */
    @POST("ReturnReceivingDetailList")
    suspend fun fetchReturnDetailList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ReturnDetailModel>

    /** {Barcode} */
    @POST("ProductList")
    suspend fun fetchProductList(@Body body: JsonObject): Response<ProductModel>

    /**
     * The only route here with paging but no body; ReturnRepository always asks for page 1 with
     * 100 rows and empty sort and order.
     */
    @POST("ProductStatus")
    suspend fun fetchProductStatus(
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ProductStatusModel>

    /** {ReceivingID, ProductID, Quantity, QuiddityTypeID} */
    @POST("SaveReturnReceivingDetail")
    suspend fun saveReturnReceivingDetail(@Body body: JsonObject): Response<ResultMessageModel>

    /** {ReceivingID, ReceivingDetailID, Quantity} */
    @POST("UpdateReceivingDetailQuantity")
    suspend fun updateReceivingDetailQuantity(@Body body: JsonObject): Response<ResultMessageModel>

    /** {ReceivingDetailID} */
    @POST("RemoveReturnReceivingDetail")
    suspend fun removeReturnReceivingDetail(@Body body: JsonObject): Response<ResultMessageModel>

    /** The scanned barcodes, as an array of strings. */
    @POST("SaveReturnReceivingRollCage")
    suspend fun saveReturnReceivingRollCage(@Body body: JsonArray): Response<ResultMessageModel>
}
