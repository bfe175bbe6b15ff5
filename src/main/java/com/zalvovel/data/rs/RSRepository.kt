/*
 * Wraps each RSApi call in a Flow through getResult and builds the JSON body here, so callers pass
 * plain values. Each body is built as soon as the method is called, before the Flow is collected;
 * the network call itself runs inside the getResult lambda. Prefs is read only for the server
 * address, which the upload uses to build its absolute url.
 */
package com.zalvovel.data.rs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.rs.models.ClaimModel
import com.zalvovel.data.rs.models.ClaimReasonModel
import com.zalvovel.data.rs.models.PODInvoiceByCustomerModel
import com.zalvovel.data.rs.models.PODInvoiceDetailModel
import com.zalvovel.data.rs.models.PODInvoiceModel
import com.zalvovel.data.shipping.models.DriverModel
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * One method a route of RSApi; lists come in pages of 10.
 */
class RSRepository(private val api: RSApi, private val prefs: Prefs) {

    /**
     * Rows is fixed at 10. sortBy and orderBy pass through unchanged as the Sort and Order query
     * values.
     */
    fun getPODInvoiceByCustomer(keyword: String, page: Int, sortBy: String, orderBy: String):
            Flow<BaseResult<PODInvoiceByCustomerModel>> =
        getResult { api.getPODInvoiceByCustomer(keywordBody(keyword), page, 10, sortBy, orderBy) }

    /**
     * Uses the same Keyword body and paging as the live list, aimed at the archive route.
     */
    fun getPODInvoiceByCustomerArchive(keyword: String, page: Int, sortBy: String, orderBy: String):
            Flow<BaseResult<PODInvoiceByCustomerModel>> =
        getResult { api.getPODInvoiceByCustomerArchive(keywordBody(keyword), page, 10, sortBy, orderBy) }

    /** ClaimStatusID is left out when no filter is chosen. */
    fun getPODInvoiceDetail(
        key: String,
        pODInvoiceID: Long,
        filter: Int?,
        isArchive: Boolean,
        page: Int,
        sort: String,
        order: String,
    ): Flow<BaseResult<PODInvoiceDetailModel>> {
        // For example, key "ab", id 7 and filter 2 give
        // {"Keyword":"ab","PODInvoiceID":7,"ClaimStatusID":2}. With a null filter, the last key is
        // absent rather than set to null.
        val body = keywordBody(key).apply {
            addProperty("PODInvoiceID", pODInvoiceID)
            filter?.let { addProperty("ClaimStatusID", it) }
        }
        return getResult {
            // isArchive only picks the route; the body, page size, sort and order are the same for
            // both.
            if (isArchive) api.getPODInvoiceDetailArchive(body, page, 10, sort, order)
            else api.getPODInvoiceDetail(body, page, 10, sort, order)
        }
    }

    fun getClaimReason(): Flow<BaseResult<ClaimReasonModel>> = getResult { api.getClaimReason() }

    fun saveClaim(
        pODInvoiceDetailID: Long,
        pODInvoiceID: Long,
        claimQuantity: Double,
        claimReasonID: Long,
        documentInfoID: List<String>,
        remark: String,
    ): Flow<BaseResult<ResultMessageModel>> {
        // Arguments are passed by position, and two of them are Long ids, so swapping the detail
        // id and the invoice id would still compile. claimBody expects detail, invoice, quantity,
        // reason, documents, then description.
        val body = claimBody(pODInvoiceDetailID, pODInvoiceID, claimQuantity, claimReasonID, documentInfoID, remark)
        return getResult { api.saveClaim(body) }
    }

    fun editClaim(
        detailID: Long,
        podInvoiceID: Long,
        quantity: Double,
        claimID: Long,
        claimReasonID: Long,
        documents: List<String>,
        description: String,
    ): Flow<BaseResult<ResultMessageModel>> {
        // claimID sits between quantity and claimReasonID in this signature but is not passed to
        // claimBody. It is added to the finished object afterwards, so EditClaim gets every
        // SaveClaim field plus ClaimID.
        val body = claimBody(detailID, podInvoiceID, quantity, claimReasonID, documents, description)
            .apply { addProperty("ClaimID", claimID) }
        return getResult { api.editClaim(body) }
    }

    fun getClaim(podInvoiceDetailID: Long): Flow<BaseResult<ClaimModel>> {
        // The body holds only the detail id, for example {"PODInvoiceDetailID":15}.
        val body = JsonObject().apply { addProperty("PODInvoiceDetailID", podInvoiceDetailID) }
        return getResult { api.getClaim(body) }
    }

    /** The stored document's id comes back as entityID. */
    fun uploadFile(file: File): Flow<BaseResult<ResultMessageModel>> {
        // The form field is named File and the part uses the file's own name. The content type is
        // always image/jpeg, whatever the file holds, and OkHttp reads the file only when the
        // request body is written.
        val part = MultipartBody.Part.createFormData(
            "File", file.name, file.asRequestBody("image/jpeg".toMediaType())
        )
        // The url is prefs.address with home/create joined by plain concatenation, so the address
        // must end with a slash or the two parts run together.
        return getResult { api.uploadFile(prefs.address + "home/create", part) }
    }

    /**
     * Uses the same Keyword body and fixed page size as the other invoice lists.
     */
    fun getPODInvoice(keyword: String, page: Int, sort: String, order: String): Flow<BaseResult<PODInvoiceModel>> =
        getResult { api.getPODInvoice(keywordBody(keyword), page, 10, sort, order) }

    fun updateDriver(
        shippingID: String,
        driverFullName: String,
        driverTin: String,
        carNumber: String,
        trailer: String,
    ): Flow<BaseResult<ResultMessageModel>> {
        // shippingID is a String here, so ShippingID goes out as a JSON string ("42", not 42).
        // None of these values is trimmed, unlike the TIN in getDriverInfo.
        val body = JsonObject().apply {
            addProperty("ShippingID", shippingID)
            addProperty("DriverFullName", driverFullName)
            addProperty("DriverTin", driverTin)
            addProperty("CarNumber", carNumber)
            addProperty("TrailerNumber", trailer)
        }
        return getResult { api.updateDriver(body) }
    }

    fun getDriverInfo(driverTin: String): Flow<BaseResult<DriverModel>> {
        // Surrounding whitespace is removed, so " 123 " is sent as "123".
        val body = JsonObject().apply { addProperty("DriverTin", driverTin.trim()) }
        return getResult { api.getDriverInfo(body) }
    }

    /**
     * Builds a new JsonObject on each call, so the caller's later additions never leak into
     * another request.
     */
    private fun keywordBody(keyword: String) = JsonObject().apply { addProperty("Keyword", keyword) }

    /**
     * Shared by saveClaim and editClaim. Their remark or description parameter is sent as
     * StoreDescription.
     */
    private fun claimBody(
        detailID: Long,
        invoiceID: Long,
        quantity: Double,
        reasonID: Long,
        documents: List<String>,
        description: String,
    ) = JsonObject().apply {
        addProperty("PODInvoiceDetailID", detailID)
        addProperty("PODInvoiceID", invoiceID)
        // The Double goes out as a JSON number, for example 2.0.
        addProperty("ClaimQuantity", quantity)
        addProperty("ClaimReasonID", reasonID)
        addProperty("StoreDescription", description)
        // Documents become a JSON array in list order. An empty list still sends DocumentInfoIDs
        // as [] rather than leaving the key out.
        add("DocumentInfoIDs", JsonArray().apply { documents.forEach { add(it) } })
    }
}
