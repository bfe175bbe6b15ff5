/*
 * Turns the arguments of each counting action into a Gson request body and hands the matching
 * ReceivingApi call to getResult, whose Flow the method returns. Single values pass through
 * body(), which keeps numbers and booleans typed, stores null as JSON null and writes anything
 * else as its string. Lists of IDs go through ids() and are added to the object afterwards. Paged
 * lists ask for 10 rows, except getReceivingList, which takes rows, and getReceivingDetails, whose
 * pageSize defaults to 10. The only state held is the api, so calls share nothing with each other.
 */
package com.zalvovel.data.receiving.repository

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.receiving.ReceivingApi
import com.zalvovel.data.receiving.model.CountByBatchModel
import com.zalvovel.data.receiving.model.FailureReasonModel
import com.zalvovel.data.receiving.model.ReceivingByPartnerModel
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerModel
import com.zalvovel.data.receiving.model.ReceivingDetailCountByPartnerModel
import com.zalvovel.data.receiving.model.ReceivingDetailGetItemsModel
import com.zalvovel.data.receiving.model.ReceivingDetailModel
import com.zalvovel.data.receiving.model.ReceivingModel
import com.zalvovel.data.receiving.model.ReceivingSerialModel
import com.zalvovel.data.receiving.model.ReceivingWorkerTask
import kotlinx.coroutines.flow.Flow

/**
 * The counting screens' access to the receiving routes; each call emits one BaseResult.
 */
class ReceivingRepository(private val api: ReceivingApi) {

    /**
     * Keys keep the order of the pairs; a repeated key ends up with its last value, since
     * JsonObject replaces an existing member.
     */
    private fun body(vararg values: Pair<String, Any?>) = JsonObject().apply {
        // Anything that is not a number, a boolean or null reaches toString, so a List<Long> would
        // become the text "[1, 2]" rather than an array; that is why ID lists are added
        // separately.
        values.forEach { (key, value) ->
            when (value) {
                is Number -> addProperty(key, value)
                is Boolean -> addProperty(key, value)
                // add with a null value stores JSON null, so an optional left null stays in the
                // object as a key with a null value.
                null -> add(key, null)
                else -> addProperty(key, value.toString())
            }
        }
    }

    /**
     * Builds a JSON number array in list order; an empty list gives [] and is still sent.
     */
    private fun ids(values: List<Long>) = JsonArray().apply { values.forEach { add(it) } }

    /** Note the order: order comes before sort. */
    fun getReceivingList(
        keyword: String,
        warehouseId: Long,
        page: Int,
        rows: Int,
        order: String,
        sort: String
    ): Flow<BaseResult<ReceivingModel>> = getResult {
        // Forwarded as sort, then order; rows is the caller's page size.
        api.getReceiving(body("Keyword" to keyword, "WarehouseID" to warehouseId), page, rows, sort, order)
    }

    fun getReceivingByPartner(
        warehouseId: Long,
        keyword: String,
        page: Int,
        sort: String,
        order: String
    ): Flow<BaseResult<ReceivingByPartnerModel>> = getResult {
        // Page size fixed at 10; keyword and warehouse go in the body, paging and sorting in the
        // remaining arguments.
        api.getReceivingByPartner(body("Keyword" to keyword, "WarehouseID" to warehouseId), page, 10, sort, order)
    }

    fun getReceivingDetails(
        id: Long,
        keyword: String,
        page: Int,
        pageSize: Int = 10,
        key: String,
        order: String
    ): Flow<BaseResult<ReceivingDetailModel>> = getResult {
        // key takes the place sort has in getReceivingList's call, followed by order.
        api.getReceivingDetail(body("Keyword" to keyword, "ReceivingID" to id), page, pageSize, key, order)
    }

    fun getReceivingDetailByPartner(
        receivingIDs: List<Long>,
        partnerID: Long,
        keyword: String,
        page: Int,
        sortBy: String,
        sortType: String
    ): Flow<BaseResult<ReceivingDetailByPartnerModel>> = getResult {
        val request = body("PartnerID" to partnerID, "Keyword" to keyword)
        // Added after body() because body() would write the list as its string.
        request.add("ReceivingIDs", ids(receivingIDs))
        api.getReceivingDetailByPartner(request, page, 10, sortBy, sortType)
    }

    fun getReceivingDetailCountGetItemsByPartner(
        id: List<ReceivingWorkerTask>,
        page: Int
    ): Flow<BaseResult<ReceivingDetailCountByPartnerModel>> = getResult {
        val request = JsonObject()
        // Only the task IDs are sent, with no keyword.
        request.add("ReceivingWorkerTaskIDs", ids(id.map { it.receivingWorkerTaskID }))
        // Page size 10, sorted by CreatedOn descending.
        api.getReceivingDetailCountByPartnerItems(request, page, 10, "CreatedOn", "desc")
    }

    fun getReceivingDetailCountGetItems(
        receivingWorkerTaskID: Long,
        page: Int
    ): Flow<BaseResult<ReceivingDetailGetItemsModel>> = getResult {
        // Same paging and sorting as the by-partner variant, but for one task, whose ID goes in as
        // a number.
        api.getReceivingDetailCountItems(
            body("ReceivingWorkerTaskID" to receivingWorkerTaskID), page, 10, "CreatedOn", "desc"
        )
    }

    /**
     * No body and no paging.
     */
    fun getFailureReasons(): Flow<BaseResult<FailureReasonModel>> = getResult { api.getFailureReasons() }

    fun receivingWorkerTaskCountInsert(
        receivingWorkerTaskID: Long,
        countQuantity: Double,
        pcb: Double?,
        pack: Int?,
        expireDate: String?,
        batchNumber: String?,
        failureReasonID: Long?
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        // Each optional argument left null reaches the body as JSON null; for example pcb = null
        // and pack = 3 give "PCB": null and "Pack": 3.
        api.insertWorkerTaskCount(
            body(
                "ReceivingWorkerTaskID" to receivingWorkerTaskID,
                "CountQuantity" to countQuantity,
                "PCB" to pcb,
                "Pack" to pack,
                "ExpireDate" to expireDate,
                "BatchNumber" to batchNumber,
                "FailureReasonID" to failureReasonID
            )
        )
    }

    fun receivingWorkerTaskCountInsertByPartner(
        id: List<ReceivingWorkerTask>,
        quantity: Double,
        expireDate: String,
        batch: String,
        qtyInPacket: Double
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        // qtyInPacket is sent as PCB; unlike the single-task insert, expiry and batch cannot be
        // null here and no FailureReasonID is sent.
        val request = body(
            "CountQuantity" to quantity,
            "PCB" to qtyInPacket,
            "ExpireDate" to expireDate,
            "BatchNumber" to batch
        )
        // One set of count values travels with all the listed task IDs in a single request.
        request.add("ReceivingWorkerTaskIDs", ids(id.map { it.receivingWorkerTaskID }))
        api.insertWorkerTaskCountByPartner(request)
    }

    fun updateCountQuantity(
        receivingWorkerTaskCountID: Long,
        value: Double
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        // Changes an existing count entry, keyed by its count ID rather than the task ID.
        api.updateCountQuantity(
            body("ReceivingWorkerTaskCountID" to receivingWorkerTaskCountID, "CountQuantity" to value)
        )
    }

    fun receivingWorkerTaskCountDelete(id: String): Flow<BaseResult<ResultMessageModel>> = getResult {
        // id is a String, so body() sends ReceivingWorkerTaskCountID as a JSON string, "42" rather
        // than 42.
        api.deleteWorkerTaskCount(body("ReceivingWorkerTaskCountID" to id))
    }

    fun receivingWorkerTaskDone(receivingWorkerTaskID: Long): Flow<BaseResult<ResultMessageModel>> = getResult {
        // Marks a single task done; the by-partner variant below sends several in one call.
        api.doneWorkerTask(body("ReceivingWorkerTaskID" to receivingWorkerTaskID))
    }

    /** Sends one object per task, as a JSON array. */
    fun receivingWorkerTaskByPartnerDone(
        receivingWorkerTaskId: List<ReceivingWorkerTask>
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        val tasks = JsonArray()
        // An empty list still sends an empty array.
        receivingWorkerTaskId.forEach {
            // Each element is built by body(), so a null field of a task is written as JSON null.
            tasks.add(
                body(
                    "ReceivingWorkerTaskID" to it.receivingWorkerTaskID,
                    "ReceivingDetailID" to it.receivingDetailID,
                    "PCB" to it.pcb,
                    "CountQuantity" to it.countQuantity,
                    "ReferenceNumber" to it.referenceNumber
                )
            )
        }
        // The array itself is the request body, not wrapped in an object.
        api.doneWorkerTaskByPartner(tasks)
    }

    fun receivingWorkerTaskRecount(id: Long): Flow<BaseResult<ResultMessageModel>> = getResult {
        // The id is sent as ReceivingDetailID, so callers pass the receiving line's ID, not a
        // worker task ID.
        api.reCountWorkerTask(body("ReceivingDetailID" to id))
    }

    fun receivingWorkerTaskCountByBatchNumberGetItems(
        keyword: String,
        batchNumber: String,
        purchaseOrderID: Long,
        pageNumber: Int,
        sortCol: String,
        sortType: String
    ): Flow<BaseResult<CountByBatchModel>> = getResult {
        // Lists counts for one batch number of a purchase order, filtered by keyword, 10 per page
        // with the sort column and direction chosen by the caller.
        api.getWorkerTaskCountByBatchNumberItems(
            body("Keyword" to keyword, "BatchNumber" to batchNumber, "PurchaseOrderID" to purchaseOrderID),
            pageNumber, 10, sortCol, sortType
        )
    }

    fun receivingWorkerTaskCountByBatchNumberScan(
        barcode: String,
        batchNumber: String,
        purchaseOrderID: Long
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        // One scanned barcode per call, tied to a batch number and a purchase order.
        api.scanWorkerTaskCountByBatchNumber(
            body("Barcode" to barcode, "BatchNumber" to batchNumber, "PurchaseOrderID" to purchaseOrderID)
        )
    }

    fun receivingWorkerTaskCountByBatchNumberConfirm(
        batchNumber: String,
        purchaseOrderID: Long
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        // Sends only the batch number and purchase order, with no item IDs.
        api.confirmWorkerTaskCountByBatchNumber(
            body("BatchNumber" to batchNumber, "PurchaseOrderID" to purchaseOrderID)
        )
    }

    fun getReceivingDetailSerialItems(
        receivingWorkerTaskID: Long,
        page: Int
    ): Flow<BaseResult<ReceivingSerialModel>> = getResult {
        // Serial entries of one task, 10 per page, sorted by CreatedOn descending.
        api.getReceivingDetailSerialItems(
            body("ReceivingWorkerTaskID" to receivingWorkerTaskID), page, 10, "CreatedOn", "desc"
        )
    }

    /**
     * Scanning is keyed by the receiving line (ReceivingDetailID), while listing uses the worker
     * task ID.
     */
    fun scanSerialInReceiving(receivingDetailID: Long, serial: String): Flow<BaseResult<ResultMessageModel>> =
        getResult { api.scanSerialInReceiving(body("ReceivingDetailID" to receivingDetailID, "SerialNo" to serial)) }

    /**
     * Removes one serial by its own serial-entry ID.
     */
    fun removeReceivingDetailSerial(receivingDetailSerialID: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult { api.removeReceivingSerialFromPda(body("ReceivingDetailSerialID" to receivingDetailSerialID)) }

    /**
     * Confirms the serials of one receiving line.
     */
    fun confirmReceivingDetailSerial(receivingDetailID: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult { api.confirmReceivingDetailSerial(body("ReceivingDetailID" to receivingDetailID)) }
}
