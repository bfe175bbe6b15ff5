package com.zalvovel.data.manual_putaway

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.manual_putaway.models.ManualPutawayDetailModel
import com.zalvovel.data.manual_putaway.models.ManualPutawayModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The products of one receipt to put away and the lines each is put away in.
 */
interface ManualPutawayApi {
    /** {Keyword, ReceiptID} */
    @POST("ManualPutawayList")
    suspend fun getManualPutawayList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ManualPutawayModel>

    /** {PutawayID} */
    @POST("ManualPutawayDetail")
    suspend fun getManualPutawayDetails(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ManualPutawayDetailModel>

    /** {PutawayID, LocationCode, Barcode, Quantity} */
    @POST("ScanManualPutaway")
    suspend fun scanManualPutaway(@Body body: JsonObject): Response<ResultMessageModel>

    /** {PutawayDetailID} */
    @POST("RemoveManualPutaway")
    suspend fun removeManualPutaway(@Body body: JsonObject): Response<ResultMessageModel>

    /** {PutawayDetailID} */
    @POST("ManualPutawayDone")
    suspend fun manualPutawayDone(@Body body: JsonObject): Response<ResultMessageModel>

    /** {PutawayID} */
    @POST("FinishManualPutaway")
    suspend fun finishManualPutaway(@Body body: JsonObject): Response<ResultMessageModel>
}
