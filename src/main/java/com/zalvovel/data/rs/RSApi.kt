/*
 * Declares the Retrofit endpoints for POD invoices, their details and claims, and drivers. Each
 * method is a suspend POST whose body is a JsonObject built by the caller, so only the server
 * checks the key names. Paged lists put Page, Rows, Sort and Order in the query string; for
 * example, page 2 with 10 rows becomes ?Page=2&Rows=10&Sort=…&Order=…. Each call returns
 * Retrofit's Response, so a non-2xx reply arrives as a value carrying its status and error body,
 * while a network failure still throws.
 */
package com.zalvovel.data.rs

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.rs.models.ClaimModel
import com.zalvovel.data.rs.models.ClaimReasonModel
import com.zalvovel.data.rs.models.PODInvoiceByCustomerModel
import com.zalvovel.data.rs.models.PODInvoiceDetailModel
import com.zalvovel.data.rs.models.PODInvoiceModel
import com.zalvovel.data.shipping.models.DriverModel
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * POD invoices, their claims and the RS driver details; POST <address>mobile/v1/<route>, except
 * the upload, which goes to <address>home/create.
 */
interface RSApi {
    /** {Keyword} */
    @POST("PODInvoiceByCustomer")
    suspend fun getPODInvoiceByCustomer(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PODInvoiceByCustomerModel>

    /** {Keyword} */
    @POST("PODInvoiceByCustomerArchive")
    suspend fun getPODInvoiceByCustomerArchive(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PODInvoiceByCustomerModel>

    /** {Keyword, PODInvoiceID, ClaimStatusID?} */
    @POST("PODInvoiceDetail")
    suspend fun getPODInvoiceDetail(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PODInvoiceDetailModel>

    /** {Keyword, PODInvoiceID, ClaimStatusID?} */
    @POST("PODInvoiceDetailArchive")
    suspend fun getPODInvoiceDetailArchive(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PODInvoiceDetailModel>

    /**
     * Takes no body, so the POST goes out empty. The reply lists the claim reasons whose ids
     * saveClaim and editClaim send as ClaimReasonID.
     */
    @POST("ClaimReason")
    suspend fun getClaimReason(): Response<ClaimReasonModel>

    /** {PODInvoiceDetailID, PODInvoiceID, ClaimQuantity, ClaimReasonID, StoreDescription, DocumentInfoIDs} */
    @POST("SaveClaim")
    suspend fun saveClaim(@Body body: JsonObject): Response<ResultMessageModel>

    /** SaveClaim's body plus ClaimID */
    @POST("EditClaim")
    suspend fun editClaim(@Body body: JsonObject): Response<ResultMessageModel>

    /** {PODInvoiceDetailID} */
    @POST("GetClaim")
    suspend fun getClaim(@Body body: JsonObject): Response<ClaimModel>

    @Multipart
    @POST
    suspend fun uploadFile(@Url url: String, @Part file: MultipartBody.Part): Response<ResultMessageModel>

    /** {Keyword} */
    @POST("PODInvoice")
    suspend fun getPODInvoice(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PODInvoiceModel>

    /** {ShippingID, DriverFullName, DriverTin, CarNumber, TrailerNumber} */
    @POST("UpdateDriver")
    suspend fun updateDriver(@Body body: JsonObject): Response<ResultMessageModel>

    /** {DriverTin} */
    @POST("DriverInfo")
    suspend fun getDriverInfo(@Body body: JsonObject): Response<DriverModel>
}
