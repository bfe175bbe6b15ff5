/*
 * Turns shipping, pallet, shipping-order and waybill operations into requests on ShippingApi. Each
 * method packs its arguments into a new Gson JsonObject under fixed PascalCase keys, passes the
 * API call to getResult and returns the resulting Flow of BaseResult. Apart from the api
 * reference, the class keeps no state, so nothing here requires calls in a particular order. Any
 * sequencing, such as adding pallets before confirming, is left to callers and the server. Paged
 * lists take page, sort and order from the caller, but the page size is set in this class.
 */
package com.zalvovel.data.shipping

import com.google.gson.JsonObject
import com.zalvovel.data.checking.models.PalletStatusModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.rs.models.WaybillInfoByPODInvoiceModel
import com.zalvovel.data.rs.models.WaybillInfoModel
import com.zalvovel.data.shipping.models.DriverModel
import com.zalvovel.data.shipping.models.PalletInShippingModel
import com.zalvovel.data.shipping.models.PalletTypeModel
import com.zalvovel.data.shipping.models.ShippingCustomerModel
import com.zalvovel.data.shipping.models.ShippingModel
import com.zalvovel.data.shipping.models.ShippingOrderDetailModel
import com.zalvovel.data.shipping.models.ShippingOrderModel
import com.zalvovel.data.shipping.models.ShippingPalletManifestListModel
import kotlinx.coroutines.flow.Flow

/**
 * Holds only the injected api. Because it is internal, code in the same module can also call
 * ShippingApi directly without going through these wrappers.
 */
class ShippingRepository(
    internal val api: ShippingApi
) {
    /**
     * Sends the scanned serial together with the shipping detail line it belongs to. The ID is
     * written as a JSON number and the serial is sent untrimmed.
     */
    fun scanSerialInShipping(
        serialNo: String,
        shippingDetailID: Long
    ): Flow<BaseResult<ResultMessageModel>> {
        return getResult {
            api.scanSerialInShipping(JsonObject().apply {
                addProperty("SerialNo", serialNo)
                addProperty("ShippingDetailID", shippingDetailID)
            })
        }
    }

    /**
     * Sends only the shipping ID; the reply comes back through getResult as a BaseResult.
     */
    fun shippingPalletConfirm(shippingId: Long): Flow<BaseResult<ResultMessageModel>> {
        return getResult {
            api.shippingPalletConfirm(JsonObject().apply {
                addProperty("ShippingID", shippingId)
            })
        }
    }

    /**
     * Builds a new object on every call, so the fields that callers add with apply stay in that
     * one request. A shared instance would carry keys such as PalletQuantity or DriverTin into
     * later, unrelated bodies.
     */
    private fun shippingBody(shippingId: Long) = JsonObject().apply { addProperty("ShippingID", shippingId) }

    fun getShippingList(keyword: String, warehouseId: Long, page: Int, sort: String, order: String): Flow<BaseResult<ShippingModel>> =
        getResult {
            api.getShippingList(JsonObject().apply {
                addProperty("Keyword", keyword)
                addProperty("WarehouseID", warehouseId)
            }, page, 10, sort, order)
        }

    fun createShipping(
        driverFullName: String,
        driverTin: String,
        carNumber: String,
        trailerNumber: String,
        warehouseId: Long
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        api.createShipping(JsonObject().apply {
            addProperty("DriverFullName", driverFullName)
            addProperty("DriverTin", driverTin)
            addProperty("CarNumber", carNumber)
            addProperty("TrailerNumber", trailerNumber)
            addProperty("WarehouseID", warehouseId)
        })
    }

    /**
     * Starts from shippingBody, so the shipping is named by the same ShippingID key as in the
     * other shipping calls. Unlike createShipping, it sends no WarehouseID.
     */
    fun updateShippingDriver(
        shippingId: Long,
        driverFullName: String,
        driverTin: String,
        carNumber: String,
        trailerNumber: String
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        api.updateShippingDriver(shippingBody(shippingId).apply {
            addProperty("DriverFullName", driverFullName)
            addProperty("DriverTin", driverTin)
            addProperty("CarNumber", carNumber)
            addProperty("TrailerNumber", trailerNumber)
        })
    }

    /**
     * The TIN is trimmed before sending, so " 123 " and "123" look up the same driver. No other
     * string in this class is trimmed.
     */
    fun getDriverByTin(driverTin: String): Flow<BaseResult<DriverModel>> =
        getResult { api.getDriverByTin(JsonObject().apply { addProperty("DriverTin", driverTin.trim()) }) }

    fun getCustomers(keyword: String = ""): Flow<BaseResult<ShippingCustomerModel>> =
        getResult { api.getShippingCustomers(JsonObject().apply { addProperty("Keyword", keyword) }) }

    /**
     * Both lookups send an empty JSON object, so nothing on this side narrows the results.
     */
    fun getPalletTypes(): Flow<BaseResult<PalletTypeModel>> = getResult { api.getPalletTypes(JsonObject()) }

    fun getPalletStatuses(): Flow<BaseResult<PalletStatusModel>> = getResult { api.getPalletStatuses(JsonObject()) }

    // The first 100 pallets, newest first.
    fun getPalletList(shippingId: Long): Flow<BaseResult<PalletInShippingModel>> =
        getResult { api.getShippingPallets(shippingBody(shippingId), 1, 100, "CreatedOn", "desc") }

    /**
     * Adds a pallet row to the given shipping. Partner, type and status go as IDs and the quantity
     * goes as a JSON integer.
     */
    fun createShippingPallet(
        shippingId: Long,
        partnerId: Long,
        palletTypeId: Long,
        palletStatusId: Long,
        palletQuantity: Int
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        api.createShippingPallet(shippingBody(shippingId).apply {
            addProperty("PartnerID", partnerId)
            addProperty("PalletTypeID", palletTypeId)
            addProperty("PalletStatusID", palletStatusId)
            addProperty("PalletQuantity", palletQuantity)
        })
    }

    /**
     * No shipping ID is sent, because ShippingPalletID alone picks the row.
     */
    fun updateShippingPallet(
        shippingPalletId: Long,
        palletQuantity: Int,
        palletTypeId: Long,
        palletStatusId: Long?
    ): Flow<BaseResult<ResultMessageModel>> = getResult {
        api.updateShippingPallet(JsonObject().apply {
            addProperty("ShippingPalletID", shippingPalletId)
            addProperty("PalletQuantity", palletQuantity)
            addProperty("PalletTypeID", palletTypeId)
            // palletStatusId may be null. Gson's addProperty then stores JsonNull, so the key is
            // still sent with a null value rather than left out.
            addProperty("PalletStatusID", palletStatusId)
        })
    }

    fun deleteShippingPallet(shippingPalletId: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult { api.deleteShippingPallet(JsonObject().apply { addProperty("ShippingPalletID", shippingPalletId) }) }

    /**
     * confirmShipping, createInvoice and createRSInterface each send only the ShippingID body.
     * This class does not enforce any order among them.
     */
    fun confirmShipping(shippingId: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult { api.confirmShipping(shippingBody(shippingId)) }

    fun createInvoice(shippingId: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult { api.createInvoice(shippingBody(shippingId)) }

    fun createRSInterface(shippingId: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult { api.createRSInterface(shippingBody(shippingId)) }

    fun getPalletManifestList(shippingId: Long): Flow<BaseResult<ShippingPalletManifestListModel>> =
        getResult { api.getShippingPalletManifests(shippingBody(shippingId)) }

    fun getShippingOrders(keyword: String, warehouseId: Long, page: Int, sort: String, order: String): Flow<BaseResult<ShippingOrderModel>> =
        getResult {
            api.getShippingOrders(JsonObject().apply {
                addProperty("Keyword", keyword)
                addProperty("WarehouseID", warehouseId)
            }, page, 10, sort, order)
        }

    fun addShippingOrder(referenceNumber: String, warehouseId: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult {
            api.addShippingOrder(JsonObject().apply {
                addProperty("ReferenceNumber", referenceNumber)
                addProperty("WarehouseID", warehouseId)
            })
        }

    fun getShippingOrderDetail(referenceNumber: String, storeCode: String, page: Int, keyword: String): Flow<BaseResult<ShippingOrderDetailModel>> =
        getResult {
            api.getShippingOrderDetail(JsonObject().apply {
                addProperty("ReferenceNumber", referenceNumber)
                addProperty("StoreCode", storeCode)
                addProperty("Keyword", keyword)
            }, page, 10, "", "")
        }

    /**
     * Names the order by ShippingOrderID. addShippingOrder and getShippingOrderDetail instead name
     * it by ReferenceNumber, so callers need the ID from a listing before scanning.
     */
    fun scanShippingOrderDetail(shippingOrderId: Long, batchNumber: String): Flow<BaseResult<ResultMessageModel>> =
        getResult {
            api.scanShippingOrderDetail(JsonObject().apply {
                addProperty("ShippingOrderID", shippingOrderId)
                addProperty("BatchNumber", batchNumber)
            })
        }

    fun confirmShippingOrder(shippingOrderId: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult { api.confirmShippingOrder(JsonObject().apply { addProperty("ShippingOrderID", shippingOrderId) }) }

    /**
     * Both waybill searches filter only by Keyword. Unlike the shipping lists, they send no
     * WarehouseID, and they page 10 rows at a time.
     */
    fun getWaybillInfo(keyword: String, page: Int, sort: String, order: String): Flow<BaseResult<WaybillInfoModel>> =
        getResult { api.getWaybillInfo(JsonObject().apply { addProperty("Keyword", keyword) }, page, 10, sort, order) }

    fun getWaybillInfoByPODInvoice(keyword: String, page: Int, sort: String, order: String): Flow<BaseResult<WaybillInfoByPODInvoiceModel>> =
        getResult { api.getWaybillInfoByPODInvoice(JsonObject().apply { addProperty("Keyword", keyword) }, page, 10, sort, order) }

    /**
     * Targets a single waybill record by WaybillInfoID. sendWaybillByShipping and doNotSendWaybill
     * below instead act on a whole shipping through shippingBody.
     */
    fun sendWaybill(waybillInfoId: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult { api.sendWaybill(JsonObject().apply { addProperty("WaybillInfoID", waybillInfoId) }) }

    fun sendWaybillByShipping(shippingId: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult { api.sendWaybillByShipping(shippingBody(shippingId)) }

    fun doNotSendWaybill(shippingId: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult { api.doNotSendWaybill(shippingBody(shippingId)) }
}
