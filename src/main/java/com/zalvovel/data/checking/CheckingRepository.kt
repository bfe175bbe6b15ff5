/*
 * Turns the checking screens' arguments into the JSON bodies that CheckingApi expects, and wraps
 * each call in getResult, so every method returns a Flow of one BaseResult. The customer lists
 * share listBody and the fixed page size ROWS, then add customer, consignee and QC filters on top.
 * The pallet status and type lookups instead ask once for a single large page. The repository
 * keeps no state of its own: the warehouse, page, sort and order all come from the caller on each
 * call.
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
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.shipping.models.PalletMaskModel
import com.zalvovel.data.shipping.models.PalletTypeModel
import kotlinx.coroutines.flow.Flow

/**
 * Checking and checking QC calls; each emits one BaseResult. Lists come 10 rows a page.
 */
class CheckingRepository(val api: CheckingApi) {

    /**
     * Shared base of every list body; the filtered lists add their own fields to the returned
     * object with apply.
     */
    private fun listBody(keyword: String, warehouseId: Long) = JsonObject().apply {
        addProperty("Keyword", keyword)
        addProperty("WarehouseID", warehouseId)
    }

    fun getCheckingListGroupedModel(
        keyword: String, warehouseId: Long, page: Int, sort: String, order: String
    ): Flow<BaseResult<CheckingListGroupedModel>> = getResult {
        // Only page, sort and order vary per call, and the row count is always ROWS, so a total of
        // 23 groups needs three pages of 10, 10 and 3.
        api.getCheckingListGrouped(listBody(keyword, warehouseId), page, ROWS, sort, order)
    }

    fun checkingListGroupedB2B(
        keyword: String, warehouseId: Long, page: Int, sort: String, order: String
    ): Flow<BaseResult<CheckingListGroupedModel>> = getResult {
        api.getCheckingListGroupedB2B(listBody(keyword, warehouseId), page, ROWS, sort, order)
    }

    /**
     * The items of one customer; consignee narrows them to one B2B consignee (null on the Store tab).
     */
    fun getCheckings(
        keyword: String, customerId: Long, warehouseId: Long, consignee: String?,
        page: Int, sort: String, order: String
    ): Flow<BaseResult<CheckingListModel>> = getResult {
        // CustomerID goes as a JSON string, and a null consignee goes as JSON null, which Gson's
        // addProperty writes for a null value.
        val body = listBody(keyword, warehouseId).apply {
            addProperty("CustomerID", customerId.toString())
            addProperty("Consignee", consignee)
        }
        api.getCheckingList(body, page, ROWS, sort, order)
    }

    fun completeChecking(
        isCrossDock: Boolean, checkCount: Double, customerId: Long, checkingId: Long,
        palletBarcode: String, palletStatusId: Long?, palletTypeId: Long?, rollCage: String?
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        // CustomerID and CheckingID go as strings here, while cancelChecking, saveWaste and
        // updateQcQuantity send CheckingID as a number; changing either changes the JSON the
        // server receives. A null pallet status, pallet type or roll cage goes as JSON null.
        api.completeChecking(JsonObject().apply {
            addProperty("IsCrossDock", isCrossDock)
            addProperty("CheckCount", checkCount)
            addProperty("CustomerID", customerId.toString())
            addProperty("CheckingID", checkingId.toString())
            addProperty("PalletBarcode", palletBarcode)
            addProperty("PalletStatusID", palletStatusId)
            addProperty("PalletTypeID", palletTypeId)
            addProperty("RollCage", rollCage)
        })
    }

    fun cancelChecking(
        checkingId: Long, faultSourceId: Long?, reason: String, note: String
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        // FaultSourceID may be null and then goes as JSON null; reason and note are sent as given,
        // empty strings included.
        api.cancelChecking(JsonObject().apply {
            addProperty("CheckingID", checkingId)
            addProperty("FaultSourceID", faultSourceId)
            addProperty("CancelReason", reason)
            addProperty("Note", note)
        })
    }

    fun saveWaste(
        checkingId: Long, purchaseOrderDetailId: Long, quantity: Double, wasteTypeId: Long,
        description: String
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        api.saveCheckingWaste(JsonObject().apply {
            addProperty("CheckingID", checkingId)
            addProperty("PurchaseOrderDetailID", purchaseOrderDetailId)
            addProperty("Quantity", quantity)
            addProperty("WasteTypeID", wasteTypeId)
            addProperty("Description", description)
        })
    }

    fun getPalletInfo(barcode: String): Flow<BaseResult<PalletManifestInfo>> = getResult {
        api.getPalletByBarcode(JsonObject().apply { addProperty("PalletBarcode", barcode) })
    }

    fun getPalletMask(warehouseId: Long): Flow<BaseResult<PalletMaskModel>> = getResult {
        // WarehouseID goes as a string here, unlike in listBody, which sends it as a number.
        api.getPalletMask(JsonObject().apply { addProperty("WarehouseID", warehouseId.toString()) })
    }

    fun getPalletStatusList(): Flow<BaseResult<PalletStatusModel>> = getResult {
        // Asks for page 1 of 100 rows with empty sort and order, so one call returns at most 100
        // statuses.
        api.getPalletStatusList(JsonObject(), 1, 100, "", "")
    }

    fun getPalletTypeList(): Flow<BaseResult<PalletTypeModel>> = getResult {
        // Same single page of up to 100 rows as the status list.
        api.getPalletTypeList(JsonObject(), 1, 100, "", "")
    }

    fun getWasteTypeList(): Flow<BaseResult<WasteTypeModel>> = getResult {
        // The route's signature requires a body, so an empty JSON object is sent.
        api.getWasteTypeList(JsonObject())
    }

    fun getFaultSources(): Flow<BaseResult<FaultSourceModel>> = getResult {
        api.getFaultSources(JsonObject())
    }

    fun getCheckingQCListGrouped(
        keyword: String, warehouseId: Long, page: Int, sort: String, order: String
    ): Flow<BaseResult<CheckingListGroupedModel>> = getResult {
        api.getCheckingQCListGrouped(listBody(keyword, warehouseId), page, ROWS, sort, order)
    }

    fun getCheckingQCListGroupedB2B(
        keyword: String, warehouseId: Long, page: Int, sort: String, order: String
    ): Flow<BaseResult<CheckingListGroupedModel>> = getResult {
        api.getCheckingQCListGroupedB2B(listBody(keyword, warehouseId), page, ROWS, sort, order)
    }

    fun getCheckingQCPalletListGrouped(
        keyword: String, customerId: Long, warehouseId: Long, consignee: String?,
        page: Int, sort: String, order: String
    ): Flow<BaseResult<CheckingQCPalletListGroupedModel>> = getResult {
        // Same customer and consignee fields as in getCheckings, built the same way.
        val body = listBody(keyword, warehouseId).apply {
            addProperty("CustomerID", customerId.toString())
            addProperty("Consignee", consignee)
        }
        api.getCheckingQCPalletListGrouped(body, page, ROWS, sort, order)
    }

    /**
     * onlyDiscrepancy keeps rows whose QC quantity differs from the checked one; qcIsDone, when not
     * null, keeps rows whose QC is (or is not) done.
     */
    fun getCheckingQCList(
        keyword: String, customerId: Long, warehouseId: Long, consignee: String?,
        palletManifestId: Long, onlyDiscrepancy: Boolean, qcIsDone: Boolean?,
        page: Int, sort: String, order: String
    ): Flow<BaseResult<CheckingQCListModel>> = getResult {
        val body = listBody(keyword, warehouseId).apply {
            addProperty("CustomerID", customerId.toString())
            addProperty("Consignee", consignee)
            addProperty("PalletManifestID", palletManifestId)
            // Rejected is always false from here, so this list never asks for rejected rows; with
            // onlyDiscrepancy false and qcIsDone null, only the keyword, warehouse, customer,
            // consignee and pallet manifest narrow it.
            addProperty("Rejected", false)
            addProperty("OnlyDiscrepancy", onlyDiscrepancy)
            addProperty("QcIsDone", qcIsDone)
        }
        api.getCheckingQCList(body, page, ROWS, sort, order)
    }

    fun updateQcQuantity(quantity: Double, checkingId: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult {
            api.updateQcQuantity(JsonObject().apply {
                // CheckingID goes as a number and the quantity as a double, for example 12.0 for
                // twelve units.
                addProperty("QcQuantity", quantity)
                addProperty("CheckingID", checkingId)
            })
        }

    companion object {
        /**
         * Page size of every customer list here; getPalletStatusList and getPalletTypeList pass
         * 100 instead.
         */
        const val ROWS = 10
    }
}
