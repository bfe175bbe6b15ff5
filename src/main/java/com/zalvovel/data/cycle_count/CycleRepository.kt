/*
 * Wraps each cycle count call in getResult and builds the JSON body from plain arguments, so
 * callers get one BaseResult per call and never handle Response objects.
 */
package com.zalvovel.data.cycle_count

import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.getResult

class CycleRepository(private val api: CycleApi) {

    /**
     * Rows are fixed at 10 a page, and only Keyword goes in the body.
     */
    fun getCycleCountLocations(keyword: String, pageIndex: Int, orderBy: String, direction: String) = getResult {
        api.getCycleCountLocations(JsonObject().apply {
            addProperty("Keyword", keyword)
        }, pageIndex, 10, orderBy, direction)
    }

    /**
     * The task ID in the body limits the details to one worker task.
     */
    fun getCycleCountDetails(keyword: String, cycleCountWorkerTaskID: Long, page: Int, sort: String, order: String) = getResult {
        api.getCycleCountDetails(JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("CycleCountWorkerTaskID", cycleCountWorkerTaskID)
        }, page, 10, sort, order)
    }

    // The detail ID is sent under the worker-task-detail key.
    fun updateQuantity(detailID: String, quantity: String) = getResult {
        // Quantity stays a string and is sent as the exact text the caller passes.
        api.updateQuantity(JsonObject().apply {
            addProperty("CycleCountWorkerTaskDetailID", detailID)
            addProperty("Quantity", quantity)
        })
    }

    /**
     * Marks the whole worker task done by its ID.
     */
    fun done(taskID: Long) = getResult {
        api.done(JsonObject().apply { addProperty("CycleCountWorkerTaskID", taskID) })
    }

    /**
     * QuiddityTypeID and quantity travel with the barcode and location; quantity again stays a
     * string.
     */
    fun addExtra(barcode: String, locationCode: String, taskID: Long, quiddityTypeID: Long, quantity: String) = getResult {
        api.addExtra(JsonObject().apply {
            addProperty("ProductBarcodeNumber", barcode)
            addProperty("WarehouseLocationCode", locationCode)
            addProperty("CycleCountWorkerTaskID", taskID)
            addProperty("QuiddityTypeID", quiddityTypeID)
            addProperty("Quantity", quantity)
        })
    }
}
