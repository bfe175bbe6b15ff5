/*
 * Turns the picking screens' arguments into JSON request bodies for PickingApi and wraps each call
 * in getResult, whose Flow of BaseResult the view models collect. Every body is built by body(),
 * which leaves out null values, so an absent optional field is omitted rather than sent as null.
 * The two partner calls then attach JSON arrays built from PickingItemByProductDetail lists. The
 * list calls pass page, page size, sort column and sort type beside the body, while the total
 * functions read only the first result of a list flow and turn it into a count.
 */
package com.zalvovel.data.picking

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvovel.data.checking.models.WasteTypeModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.picking.models.PickByItemModel
import com.zalvovel.data.picking.models.PickingItemByProductDetail
import com.zalvovel.data.picking.models.PickingItemByProductModel
import com.zalvovel.data.picking.models.PickingListBDModel
import com.zalvovel.data.picking.models.PickingListByB2BModel
import com.zalvovel.data.picking.models.PickingListGroupedByB2BModel
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderModel
import com.zalvovel.data.picking.models.PickingListGroupedModel
import com.zalvovel.data.picking.models.PickingListModel
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDModel
import com.zalvovel.data.picking.models.PurchaseOrderListBDModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The picking calls as the view models make them: each builds the JSON body and runs through
 * getResult, so it emits one BaseResult. Lists are asked for 10 rows a page.
 */
class PickingRepository(private val api: PickingApi) {

    /**
     * Builds the request object from key/value pairs in the order given: null skips the key
     * entirely, numbers and booleans keep their JSON type, and anything else is sent as its
     * toString() text. For example, ("WarehouseID" to 3L, "DockID" to null, "CustomerID" to "42")
     * gives {"WarehouseID":3,"CustomerID":"42"}. A repeated key keeps the later pair's value, as
     * JsonObject.addProperty replaces an existing member.
     */
    private fun body(vararg values: Pair<String, Any?>) = JsonObject().apply {
        values.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is Number -> addProperty(key, value)
                is Boolean -> addProperty(key, value)
                else -> addProperty(key, value.toString())
            }
        }
    }

    /**
     * The only list call whose page size comes from the caller; a null keyword is sent as an empty
     * string, so Keyword is always present in the body.
     */
    fun getPickingListGrouped(
        keyword: String?,
        warehouseId: Long,
        page: Int,
        pageSize: Int,
        sortColumn: String,
        sortType: String
    ): Flow<BaseResult<PickingListGroupedModel>> = getResult {
        api.getPickingListGrouped(
            body("Keyword" to (keyword ?: ""), "WarehouseID" to warehouseId), page, pageSize, sortColumn, sortType
        )
    }

    /**
     * The body carries only Keyword; no warehouse id is part of this request.
     */
    fun pickingListByProduct(
        keyword: String,
        pageNumber: Int,
        sortColumn: String,
        sortType: String
    ): Flow<BaseResult<PickByItemModel>> = getResult {
        api.pickingListByProduct(body("Keyword" to keyword), pageNumber, 10, sortColumn, sortType)
    }

    fun pickingListGroupedByB2B(
        keyword: String,
        warehouseId: Long,
        pageNumber: Int,
        sortColumn: String,
        sortType: String
    ): Flow<BaseResult<PickingListGroupedByB2BModel>> = getResult {
        api.pickingListGroupedByB2B(
            body("Keyword" to keyword, "WarehouseID" to warehouseId), pageNumber, 10, sortColumn, sortType
        )
    }

    fun pickingListGroupedByShippingOrder(
        keyword: String,
        warehouseId: Long,
        pageNumber: Int,
        sortColumn: String,
        sortType: String
    ): Flow<BaseResult<PickingListGroupedByShippingOrderModel>> = getResult {
        api.pickingListGroupedByShippingOrder(
            body("Keyword" to keyword, "WarehouseID" to warehouseId), pageNumber, 10, sortColumn, sortType
        )
    }

    /**
     * Collects just the first emission of the flow, after which first() stops the collection, and
     * maps it through total. Error rethrows its message and UnAuthorized throws "Unauthorized", so
     * callers see every non-success as an exception; a flow that ends without emitting makes
     * first() throw NoSuchElementException.
     */
    private suspend fun <T> total(result: Flow<BaseResult<T>>, total: (T) -> Int): Int =
        when (val value = result.first()) {
            is BaseResult.Success -> total(value.data)
            is BaseResult.Error -> throw Exception(value.message)
            BaseResult.UnAuthorized -> throw Exception("Unauthorized")
        }

    /** The counts on the hub's tabs: page 1 of each list, read for its total. */
    suspend fun getTotalCustomerPickings(whId: Long): Result<Int> = runCatching {
        // runCatching turns those exceptions into a failed Result, so this count never throws to
        // its caller.
        total(getPickingListGrouped("", whId, 1, 10, "", "")) { it.total }
    }

    /**
     * Unlike the customer count, this and the two counts below return a bare Int and let the
     * exception from total reach the caller.
     */
    suspend fun getTotalProductPickings(whId: Long): Int =
        total(pickingListByProduct("", 1, "", "")) { it.total }

    suspend fun getTotalB2bPickings(whId: Long): Int =
        total(pickingListGroupedByB2B("", whId, 1, "", "")) { it.total }

    suspend fun getTotalShippingOrderPickings(whId: Long): Int =
        total(pickingListGroupedByShippingOrder("", whId, 1, "", "")) { it.total }

    /** A customer's lines; showMarked also lists the lines already picked. */
    fun getPickingList(
        keyword: String,
        customerId: Long?,
        warehouseId: Long,
        showMarked: Boolean,
        dockId: Long?,
        page: Int,
        sortColumn: String,
        sortType: String
    ): Flow<BaseResult<PickingListModel>> = getResult {
        // CustomerID is turned into text before body(), so it goes out as a JSON string such as
        // "42" while WarehouseID and DockID stay numbers; a null customer or dock leaves its key
        // out.
        api.getPickingList(
            body(
                "Keyword" to keyword,
                "CustomerID" to customerId?.toString(),
                "WarehouseID" to warehouseId,
                "ShowMarked" to showMarked,
                "DockID" to dockId
            ), page, 10, sortColumn, sortType
        )
    }

    fun pickingListByShippingOrder(
        keyword: String,
        shippingOrderId: Long,
        showMarked: Boolean,
        page: Int,
        sortColumn: String,
        sortType: String
    ): Flow<BaseResult<PickingListModel>> = getResult {
        api.pickingListByShippingOrder(
            body("Keyword" to keyword, "ShippingOrderID" to shippingOrderId, "ShowMarked" to showMarked),
            page, 10, sortColumn, sortType
        )
    }

    fun pickingListByB2B(
        keyword: String,
        warehouseId: Long,
        b2bCustomer: String,
        page: Int,
        sortColumn: String,
        sortType: String
    ): Flow<BaseResult<PickingListByB2BModel>> = getResult {
        api.pickingListByB2B(
            body("Keyword" to keyword, "WarehouseID" to warehouseId, "B2BCustomer" to b2bCustomer),
            page, 10, sortColumn, sortType
        )
    }

    /**
     * locationCode and barcode may be null, in which case LocationCode and Barcode are omitted
     * rather than sent empty.
     */
    fun completePicking(
        pickingId: String,
        warehouseId: Long,
        shippingOrderId: Long,
        locationCode: String?,
        barcode: String?
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        api.completePicking(
            body(
                "PickingID" to pickingId,
                "WarehouseID" to warehouseId,
                "ShippingOrderID" to shippingOrderId,
                "LocationCode" to locationCode,
                "Barcode" to barcode
            )
        )
    }

    fun modifyPickQuantityBD(
        pickingId: Long,
        purchaseOrderDetailId: Long,
        quantity: Double
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        // The new quantity is sent under NewQty, not under Quantity as in the waste call below.
        api.modifyPickQuantityBD(
            body("PickingID" to pickingId, "PurchaseOrderDetailID" to purchaseOrderDetailId, "NewQty" to quantity)
        )
    }

    fun wasteOnPicking(
        pickingId: Long,
        purchaseOrderDetailId: Long,
        quantity: Double,
        wasteTypeId: Long
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        api.wasteOnPicking(
            body(
                "PickingID" to pickingId,
                "PurchaseOrderDetailID" to purchaseOrderDetailId,
                "Quantity" to quantity,
                "WasteTypeID" to wasteTypeId
            )
        )
    }

    /**
     * Sends an empty JSON object, since body() with no pairs adds nothing.
     */
    fun getWasteTypes(): Flow<BaseResult<WasteTypeModel>> = getResult { api.getWasteTypes(body()) }

    fun confirmDock(dockId: Long?, customerId: Long?): Flow<BaseResult<ResultMessageModel>> = getResult {
        // With both ids null the body is an empty object.
        api.confirmDock(body("DockID" to dockId, "CustomerID" to customerId))
    }

    fun getPickingItemsByProductCode(
        keyword: String,
        productCode: String,
        locationCode: String?,
        barcode: String?,
        page: Int,
        sortColumn: String,
        sortType: String
    ): Flow<BaseResult<PickingItemByProductModel>> = getResult {
        api.getPickingItemsByProductCode(
            body("Keyword" to keyword, "ProductCode" to productCode, "LocationCode" to locationCode, "Barcode" to barcode),
            page, 10, sortColumn, sortType
        )
    }

    /**
     * One JSON object per detail, in list order; a null field in a detail is left out of its
     * object, and duplicate details are sent as they are.
     */
    private fun details(detail: List<PickingItemByProductDetail>) = JsonArray().apply {
        detail.forEach {
            add(
                body(
                    "ReferenceNumber" to it.referenceNumber,
                    "PickingID" to it.pickingID,
                    "Quantity" to it.quantity,
                    "ShippingOrderID" to it.shippingOrderID
                )
            )
        }
    }

    fun pickingCompletePartner(
        shippingOrderId: Long,
        productId: Long,
        partnerId: Long,
        quantity: Double,
        barcode: String?,
        locationCode: String?,
        detail: List<PickingItemByProductDetail>
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        // The summed quantity goes as SumQuantity and the per-picking split as the
        // PickingItemDetails array, which is added after body() because body() writes only
        // primitive values.
        api.pickingCompletePartner(
            body(
                "ShippingOrderID" to shippingOrderId,
                "ProductID" to productId,
                "PartnerID" to partnerId,
                "SumQuantity" to quantity,
                "LocationCode" to locationCode,
                "Barcode" to barcode
            ).apply { add("PickingItemDetails", details(detail)) }
        )
    }

    fun modifyPickingQuantityBDByPartner(
        productId: Long,
        partnerId: Long,
        details: List<PickingItemByProductDetail>,
        quantity: Double,
        isReset: Boolean
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        // Only each detail's pickingID is sent, as the PickingIDs array in list order; the
        // details' quantities and reference numbers are not part of this request, and isReset
        // travels as ResetSplittedQuantity.
        api.modifyPickingQuantityBDByPartner(
            body(
                "ProductID" to productId,
                "PartnerID" to partnerId,
                "Quantity" to quantity,
                "ResetSplittedQuantity" to isReset
            ).apply { add("PickingIDs", JsonArray().apply { details.forEach { add(it.pickingID) } }) }
        )
    }

    fun getPurchaseOrderListBD(
        keyword: String,
        warehouseId: Long,
        page: Int,
        sortColumn: String,
        sortType: String
    ): Flow<BaseResult<PurchaseOrderListBDModel>> = getResult {
        api.getPurchaseOrderListBD(
            body("Keyword" to keyword, "WarehouseID" to warehouseId), page, 10, sortColumn, sortType
        )
    }

    fun purchaseOrderGroupedListBD(
        keyword: String,
        warehouseId: Long,
        page: Int,
        sortColumn: String,
        sortType: String
    ): Flow<BaseResult<PurchaseOrderListBDModel>> = getResult {
        // Same body and paging as getPurchaseOrderListBD; only the endpoint differs, and both
        // parse into PurchaseOrderListBDModel.
        api.purchaseOrderGroupedListBD(
            body("Keyword" to keyword, "WarehouseID" to warehouseId), page, 10, sortColumn, sortType
        )
    }

    fun getPurchaseOrderDetailListBD(
        keyword: String,
        purchaseOrderId: String,
        page: Int,
        sortColumn: String,
        sortType: String
    ): Flow<BaseResult<PurchaseOrderDetailListBDModel>> = getResult {
        api.getPurchaseOrderDetailListBD(
            body("Keyword" to keyword, "PurchaseOrderID" to purchaseOrderId), page, 10, sortColumn, sortType
        )
    }

    /** The shipping-order splits of one purchase order line, of one consignee when it is given. */
    fun getShippingOrderList(
        keyword: String,
        purchaseOrderDetailId: Long,
        warehouseId: Long,
        consignee: String?,
        page: Int,
        sortColumn: String,
        sortType: String
    ): Flow<BaseResult<PickingListBDModel>> = getResult {
        // consignee goes out as B2BCustomer, the same key pickingListByB2B uses for its customer.
        api.getShippingOrderList(
            body(
                "Keyword" to keyword,
                "PurchaseOrderDetailID" to purchaseOrderDetailId,
                "WarehouseID" to warehouseId,
                "B2BCustomer" to consignee
            ), page, 10, sortColumn, sortType
        )
    }

    /**
     * Marking a picking and finishing a line each send a single id in the body.
     */
    fun markPickingBD(pickingId: Long): Flow<BaseResult<ResultMessageModel>> = getResult {
        api.markPickingBD(body("PickingID" to pickingId))
    }

    fun finishPurchaseOrderDetail(purchaseOrderDetailId: Long): Flow<BaseResult<ResultMessageModel>> = getResult {
        api.finishPurchaseOrderDetail(body("PurchaseOrderDetailID" to purchaseOrderDetailId))
    }
}
