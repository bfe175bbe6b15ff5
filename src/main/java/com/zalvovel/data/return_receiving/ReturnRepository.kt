/*
 * Builds a JsonObject, or a JsonArray for roll cages, from each method's arguments before the
 * call, and returns getResult's Flow over the matching ReturnApi route. Bodies keyed by a
 * receiving start from receivingIdBody, so ReceivingID is their first key, and further fields are
 * added to that fresh object. Paged lists leave page, sort and order to the caller. Product
 * statuses ask for a single page of 100 rows.
 */
package com.zalvovel.data.return_receiving

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.return_receiving.models.CustomerModel
import com.zalvovel.data.return_receiving.models.OwnerInfoModel
import com.zalvovel.data.return_receiving.models.ProductModel
import com.zalvovel.data.return_receiving.models.ReturnDetailModel
import com.zalvovel.data.return_receiving.models.ReturnModel
import com.zalvovel.data.transfer.models.ProductStatusModel
import kotlinx.coroutines.flow.Flow

/**
 * One method a route of ReturnApi; lists come in pages of 10.
 */
class ReturnRepository(private val api: ReturnApi) {

    fun getReturnList(
        keyword: String,
        warehouseId: Long,
        page: Int,
        sort: String,
        order: String,
    ): Flow<BaseResult<ReturnModel>> {
        // Keyword and warehouse go in the body; paging and sorting travel as query parameters.
        val body = JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("WarehouseID", warehouseId)
        }
        return getResult { api.fetchReturnReceivingList(body, page, 10, sort, order) }
    }

    /**
     * Owners come with no filter or paging; the chosen owner's ID feeds getCustomerList and
     * saveReturn.
     */
    fun getOwnerInfoList(): Flow<BaseResult<OwnerInfoModel>> = getResult { api.fetchOwnerInfoList() }

    /** Partner role 2: the owner's customers. */
    fun getCustomerList(ownerInfoId: Long): Flow<BaseResult<CustomerModel>> {
        val body = JsonObject().apply {
            addProperty("OwnerInfoID", ownerInfoId)
            addProperty("PartnerRoleID", 2)
        }
        return getResult { api.fetchPartnerListByOwner(body) }
    }

    fun saveReturn(
        referenceNumber: String,
        receivingDate: String,
        warehouseId: Long,
        partnerId: Long,
        ownerInfoId: Long,
    ): Flow<BaseResult<ResultMessageModel>> {
        // receivingDate is sent as the caller's string, neither parsed nor checked here.
        val body = JsonObject().apply {
            addProperty("ReceivingReferenceNumber", referenceNumber)
            addProperty("ReceivingDate", receivingDate)
            addProperty("WarehouseID", warehouseId)
            addProperty("PartnerID", partnerId)
            addProperty("OwnerInfoID", ownerInfoId)
        }
        return getResult { api.saveReturnReceiving(body) }
    }

    /**
     * Remove and finalize send the same one-key body and differ only in the route.
     */
    fun removeReturn(receivingId: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult { api.removeReturnReceiving(receivingIdBody(receivingId)) }

    fun finalizeReturn(receivingId: Long): Flow<BaseResult<ResultMessageModel>> =
        getResult { api.finalizeReturnReceiving(receivingIdBody(receivingId)) }

    fun getReturnDetailList(
        keyword: String,
        receivingId: Long,
        page: Int,
        sort: String,
        order: String,
    ): Flow<BaseResult<ReturnDetailModel>> {
        // Keyword is added after ReceivingID on the fresh object from receivingIdBody.
        val body = receivingIdBody(receivingId).apply { addProperty("Keyword", keyword) }
        return getResult { api.fetchReturnDetailList(body, page, 10, sort, order) }
    }

    fun getProductList(barcode: String): Flow<BaseResult<ProductModel>> {
        val body = JsonObject().apply { addProperty("Barcode", barcode) }
        return getResult { api.fetchProductList(body) }
    }

    /**
     * Fixed to page 1 with 100 rows and empty sort and order, so a single page of up to 100
     * statuses is asked for.
     */
    fun getProductStatus(): Flow<BaseResult<ProductStatusModel>> =
        getResult { api.fetchProductStatus(1, 100, "", "") }

    fun saveReturnDetail(
        receivingId: Long,
        productId: Long,
        quantity: Double,
        quiddityTypeId: Long,
    ): Flow<BaseResult<ResultMessageModel>> {
        val body = receivingIdBody(receivingId).apply {
            addProperty("ProductID", productId)
            // Quantity is a Double, so Gson writes a quantity of 2 as 2.0.
            addProperty("Quantity", quantity)
            addProperty("QuiddityTypeID", quiddityTypeId)
        }
        return getResult { api.saveReturnReceivingDetail(body) }
    }

    fun updateReturnDetailQuantity(
        receivingId: Long,
        receivingDetailId: Long,
        quantity: Double,
    ): Flow<BaseResult<ResultMessageModel>> {
        // Unlike removeReturnDetail, the update names both the receiving and the line.
        val body = receivingIdBody(receivingId).apply {
            addProperty("ReceivingDetailID", receivingDetailId)
            addProperty("Quantity", quantity)
        }
        return getResult { api.updateReceivingDetailQuantity(body) }
    }

    fun removeReturnDetail(receivingDetailId: Long): Flow<BaseResult<ResultMessageModel>> {
        val body = JsonObject().apply { addProperty("ReceivingDetailID", receivingDetailId) }
        return getResult { api.removeReturnReceivingDetail(body) }
    }

    fun saveRollCage(barcodes: List<String>): Flow<BaseResult<ResultMessageModel>> {
        // Barcodes go in list order as JSON strings; duplicates are kept, and an empty list still
        // sends [].
        val body = JsonArray().apply { barcodes.forEach { add(it) } }
        return getResult { api.saveReturnReceivingRollCage(body) }
    }

    /**
     * Each call makes a new object, so fields the callers add with apply never leak into another
     * request.
     */
    private fun receivingIdBody(receivingId: Long) = JsonObject().apply { addProperty("ReceivingID", receivingId) }
}
