/*
 * Retrofit declarations of the receiving and counting calls, split into paged lists that return
 * their own models and actions that return ResultMessageModel. Many come in a plain and a partner
 * form: the receipt list, the detail list, the count items, the done action and the count insert.
 * Counting runs through worker tasks, whose count items can be listed, inserted, deleted,
 * recounted, updated or scanned and confirmed by batch, and tasks have done routes. Serial numbers
 * have their own list, scan, confirm and remove routes.
 */
package com.zalvovel.data.receiving

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.receiving.model.CountByBatchModel
import com.zalvovel.data.receiving.model.FailureReasonModel
import com.zalvovel.data.receiving.model.ReceivingByPartnerModel
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerModel
import com.zalvovel.data.receiving.model.ReceivingDetailCountByPartnerModel
import com.zalvovel.data.receiving.model.ReceivingDetailGetItemsModel
import com.zalvovel.data.receiving.model.ReceivingDetailModel
import com.zalvovel.data.receiving.model.ReceivingModel
import com.zalvovel.data.receiving.model.ReceivingSerialModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Receiving and counting routes under mobile/v1/; each takes a JSON body, lists add Page, Rows,
 * Sort and Order.
 */
interface ReceivingApi {

    /**
     * The only call here with neither a body nor paging, so Retrofit sends an empty POST body.
     */
    @POST("FailureReason")
    suspend fun getFailureReasons(): Response<FailureReasonModel>

    /**
     * Receipts; the partner form is ReceivingByPartner, which has its own model.
     */
    @POST("Receiving")
    suspend fun getReceiving(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<ReceivingModel>

    /**
     * Partner receipts, as ReceivingByPartnerModel.
     */
    @POST("ReceivingByPartner")
    suspend fun getReceivingByPartner(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<ReceivingByPartnerModel>

    /**
     * Lines of a receipt, as ReceivingDetailModel.
     */
    @POST("ReceivingDetail")
    suspend fun getReceivingDetail(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<ReceivingDetailModel>

    /**
     * Partner receipt lines, as ReceivingDetailByPartnerModel.
     */
    @POST("ReceivingDetailByPartner")
    suspend fun getReceivingDetailByPartner(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<ReceivingDetailByPartnerModel>

    /**
     * Count items of a partner receipt line; the route and the Kotlin name use different word
     * orders.
     */
    @POST("ReceivingDetailCountGetItemsByPartner")
    suspend fun getReceivingDetailCountByPartnerItems(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<ReceivingDetailCountByPartnerModel>

    /**
     * Count items of a receipt line, as ReceivingDetailGetItemsModel.
     */
    @POST("ReceivingDetailCountGetItems")
    suspend fun getReceivingDetailCountItems(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<ReceivingDetailGetItemsModel>

    /**
     * Serials recorded for a receiving line, as ReceivingSerialModel; the scan, confirm and remove
     * actions below act on them.
     */
    @POST("ReceivingDetailSerialGetItems")
    suspend fun getReceivingDetailSerialItems(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<ReceivingSerialModel>

    /**
     * Counts grouped by batch number, as CountByBatchModel; the two ByBatchNumber actions below
     * scan into and confirm them.
     */
    @POST("ReceivingWorkerTaskCountByBatchNumberGetItems")
    suspend fun getWorkerTaskCountByBatchNumberItems(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String
    ): Response<CountByBatchModel>

    /** The body is an array with one object per worker task. */
    @POST("ReceivingWorkerTaskByPartnerDone")
    suspend fun doneWorkerTaskByPartner(@Body body: JsonArray): Response<ResultMessageModel>

    /** The server spells the route "Partnr". */
    @POST("ReceivingWorkerTaskCountInsertByPartnr")
    suspend fun insertWorkerTaskCountByPartner(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Confirms the batch counts of a worker task.
     */
    @POST("ReceivingWorkerTaskCountByBatchNumberConfirm")
    suspend fun confirmWorkerTaskCountByBatchNumber(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Adds a scan to a batch count.
     */
    @POST("ReceivingWorkerTaskCountByBatchNumberScan")
    suspend fun scanWorkerTaskCountByBatchNumber(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Confirms the serials of a receiving line.
     */
    @POST("ReceivingDetailSerialConfirm")
    suspend fun confirmReceivingDetailSerial(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Marks a worker task done. This plain form takes one JsonObject, while the partner form takes
     * an array.
     */
    @POST("ReceivingWorkerTaskDone")
    suspend fun doneWorkerTask(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Changes an existing count quantity.
     */
    @POST("UpdateCountQuantity")
    suspend fun updateCountQuantity(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Removes a serial; the route name ends in FromPda.
     */
    @POST("RemoveReceivingSerialFromPda")
    suspend fun removeReceivingSerialFromPda(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Deletes a worker task count.
     */
    @POST("ReceivingWorkerTaskCountDelete")
    suspend fun deleteWorkerTaskCount(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Inserts a worker task count; the partner form uses the route spelled Partnr.
     */
    @POST("ReceivingWorkerTaskCountInsert")
    suspend fun insertWorkerTaskCount(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Starts a recount of a worker task.
     */
    @POST("ReceivingWorkerTaskReCount")
    suspend fun reCountWorkerTask(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Scans a serial during receiving.
     */
    @POST("ScanSerialInReceiving")
    suspend fun scanSerialInReceiving(@Body body: JsonObject): Response<ResultMessageModel>
}
