/*
 * Turns each manual putaway action into a JSON body for ManualPutawayApi and hands the suspend
 * call to getResult, so every method returns a Flow of BaseResult. The two list calls ask for
 * pages of 10 rows, and the four actions answer with a ResultMessageModel. The calls are tied
 * together by JSON key: PutawayID matches the putawayID of a ManualPutawayRow, and PutawayDetailID
 * matches the putawayDetailID of a ManualPutawayDetailRow. The class keeps no state besides api.
 */
package com.zalvovel.data.manual_putaway

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.manual_putaway.models.ManualPutawayDetailModel
import com.zalvovel.data.manual_putaway.models.ManualPutawayModel
import kotlinx.coroutines.flow.Flow

class ManualPutawayRepository(private val api: ManualPutawayApi) {

    fun getManualPutawayList(
        keyword: String,
        receiptId: Long?,
        page: Int,
        sort: String,
        order: String,
    ): Flow<BaseResult<ManualPutawayModel>> {
        // The body is built when the method runs, not when the flow is collected; a null receiptId
        // is added as a JSON null rather than left out.
        val body = JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("ReceiptID", receiptId)
        }
        // Page size is fixed at 10, while page, sort and order pass through unchanged as query
        // values.
        return getResult { api.getManualPutawayList(body, page, 10, sort, order) }
    }

    /** Newest lines first. */
    fun getManualPutawayDetails(putawayId: Long, page: Int): Flow<BaseResult<ManualPutawayDetailModel>> {
        val body = JsonObject().apply { addProperty("PutawayID", putawayId) }
        // Sort and order are fixed here, so callers choose only the page.
        return getResult { api.getManualPutawayDetails(body, page, 10, "CreatedOn", "desc") }
    }

    fun scanManualPutaway(
        putawayId: Long,
        locationCode: String,
        barcode: String,
        quantity: Double,
    ): Flow<BaseResult<ResultMessageModel>> {
        val body = JsonObject().apply {
            addProperty("PutawayID", putawayId)
            addProperty("LocationCode", locationCode)
            addProperty("Barcode", barcode)
            // Quantity is a Double, so fractional amounts can be sent.
            addProperty("Quantity", quantity)
        }
        return getResult { api.scanManualPutaway(body) }
    }

    fun removeManualPutaway(putawayDetailId: Long): Flow<BaseResult<ResultMessageModel>> {
        val body = JsonObject().apply { addProperty("PutawayDetailID", putawayDetailId) }
        return getResult { api.removeManualPutaway(body) }
    }

    /** The id goes as a string, as the shipped client sends it. */
    fun manualPutawayDone(putawayDetailId: String): Flow<BaseResult<ResultMessageModel>> {
        // Uses the same key as removeManualPutaway, but a String gives a JSON string where that
        // method sends a number.
        val body = JsonObject().apply { addProperty("PutawayDetailID", putawayDetailId) }
        return getResult { api.manualPutawayDone(body) }
    }

    fun finishManualPutaway(putawayId: Long): Flow<BaseResult<ResultMessageModel>> {
        val body = JsonObject().apply { addProperty("PutawayID", putawayId) }
        // Takes the task-level PutawayID, not a detail id.
        return getResult { api.finishManualPutaway(body) }
    }
}
