/*
 * Declares the Retrofit endpoints for shipping work: serial scanning, shippings and their drivers,
 * pallets and pallet manifests, shipping orders and waybills. Each method is a suspend POST
 * carrying a JsonObject built by the caller, so the key names live with the callers and only the
 * server checks them. Replies come wrapped in Retrofit's Response, so callers read a non-2xx
 * status and error body from the value. Action calls return ResultMessageModel, while queries
 * return their own models.
 */
package com.zalvovel.data.shipping

import com.google.gson.JsonObject
import com.zalvovel.data.checking.models.PalletStatusModel
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.pallet.model.PalletManifestProductModel
import com.zalvovel.data.rs.models.WaybillInfoByPODInvoiceModel
import com.zalvovel.data.rs.models.WaybillInfoModel
import com.zalvovel.data.shipping.models.CustomerPalletIsNotInShippingModel
import com.zalvovel.data.shipping.models.DriverModel
import com.zalvovel.data.shipping.models.GetShippingRow
import com.zalvovel.data.shipping.models.PalletInShippingModel
import com.zalvovel.data.shipping.models.PalletTypeModel
import com.zalvovel.data.shipping.models.ShippingCustomerModel
import com.zalvovel.data.shipping.models.ShippingDetailSerial
import com.zalvovel.data.shipping.models.ShippingDetailSerialItemModel
import com.zalvovel.data.shipping.models.ShippingModel
import com.zalvovel.data.shipping.models.ShippingOrderDetailModel
import com.zalvovel.data.shipping.models.ShippingOrderModel
import com.zalvovel.data.shipping.models.ShippingPalletManifestListModel
import com.zalvovel.data.shipping.models.ShippingSerialModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Shipping calls: each is a POST of a JSON body to mobile/v1/<route>; lists add Page, Rows, Sort
 * and Order.
 */
interface ShippingApi {

    /**
     * Paged lists send paging in the URL rather than in the JSON body; for example, page 3 with 10
     * rows gives Page=3&Rows=10, followed by Sort and Order.
     */
    @POST("ShippingSerial")
    suspend fun getShippingSerial(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ShippingSerialModel>

    /**
     * The method name and the route differ in word order: getShippingSerialDetail posts to
     * ShippingDetailSerial, whose reply type has the same name without a Model suffix.
     */
    @POST("ShippingDetailSerial")
    suspend fun getShippingSerialDetail(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ShippingDetailSerial>

    /**
     * Paged like the other serial lists, but answered by its own item model.
     */
    @POST("ShippingDetailSerialGetItems")
    suspend fun getShippingDetailSerialItems(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ShippingDetailSerialItemModel>

    /**
     * Posts a single scan with no paging; the outcome comes back as a ResultMessageModel.
     */
    @POST("ScanSerialInShipping")
    suspend fun scanSerialInShipping(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * The route ends in FromPda while the method name drops it, so tracing a call by name alone
     * will miss it.
     */
    @POST("RemoveShippingSerialFromPda")
    suspend fun removeShippingSerial(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * The paged list is getShippingList, while the single record is getShipping below; they post
     * to different routes.
     */
    @POST("Shipping")
    suspend fun getShippingList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ShippingModel>

    /**
     * Returns one GetShippingRow directly rather than a rows and total wrapper, so the top level
     * of the reply is the shipping itself.
     */
    @POST("GetShipping")
    suspend fun getShipping(@Body body: JsonObject): Response<GetShippingRow>

    /**
     * Answers only with a result message, not with the created shipping.
     */
    @POST("ShippingCreate")
    suspend fun createShipping(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * A separate route from RSApi's UpdateDriver, though both are POSTs answered by
     * ResultMessageModel.
     */
    @POST("ShippingUpdateDriver")
    suspend fun updateShippingDriver(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Answers with the same DriverModel as RSApi.getDriverInfo, but from a different route.
     */
    @POST("DriverByTin")
    suspend fun getDriverByTin(@Body body: JsonObject): Response<DriverModel>

    /**
     * Not paged: the whole list comes back in one reply, with no Page or Rows.
     */
    @POST("ShippingCustomer")
    suspend fun getShippingCustomers(@Body body: JsonObject): Response<ShippingCustomerModel>

    /**
     * Also not paged; the body is the only input.
     */
    @POST("PalletType")
    suspend fun getPalletTypes(@Body body: JsonObject): Response<PalletTypeModel>

    /**
     * PalletStatusModel comes from the checking package, so this reply shares its shape with that
     * feature.
     */
    @POST("PalletStatus")
    suspend fun getPalletStatuses(@Body body: JsonObject): Response<PalletStatusModel>

    /**
     * Paged list of pallets, answered by PalletInShippingModel with its rows and total.
     */
    @POST("ShippingPallet")
    suspend fun getShippingPallets(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PalletInShippingModel>

    /**
     * The create, update and delete routes for pallets each take only a body and answer with a
     * result message.
     */
    @POST("ShippingPalletCreate")
    suspend fun createShippingPallet(@Body body: JsonObject): Response<ResultMessageModel>

    @POST("ShippingPalletUpdate")
    suspend fun updateShippingPallet(@Body body: JsonObject): Response<ResultMessageModel>

    @POST("ShippingPalletDelete")
    suspend fun deleteShippingPallet(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Not paged, and answered by a model that carries rows but no total.
     */
    @POST("CustomerPalletIsNotInShipping")
    suspend fun getCustomerPalletIsNotInShipping(@Body body: JsonObject): Response<CustomerPalletIsNotInShippingModel>

    /**
     * Confirm and rollback are separate routes, and neither takes paging.
     */
    @POST("ShippingConfirm")
    suspend fun confirmShipping(@Body body: JsonObject): Response<ResultMessageModel>

    @POST("ShippingRollback")
    suspend fun shippingRollback(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * CreateInvoice and CreateRSInterface each answer only with a result message.
     */
    @POST("CreateInvoice")
    suspend fun createInvoice(@Body body: JsonObject): Response<ResultMessageModel>

    @POST("CreateRSInterface")
    suspend fun createRSInterface(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Returns the whole manifest list in one reply, with no paging.
     */
    @POST("ShippingPalletManifest")
    suspend fun getShippingPalletManifests(@Body body: JsonObject): Response<ShippingPalletManifestListModel>

    /**
     * Adding and removing a manifest use a pair of routes, both answered by a result message.
     */
    @POST("AddPalletManifestToShipping")
    suspend fun addPalletManifestToShipping(@Body body: JsonObject): Response<ResultMessageModel>

    @POST("RemovePalletManifestFromShipping")
    suspend fun removePalletManifestFromShipping(@Body body: JsonObject): Response<ResultMessageModel>

    @POST("ShippingPalletConfirm")
    suspend fun shippingPalletConfirm(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Answered by a model from the pallet package rather than from the shipping one.
     */
    @POST("PalletManifestProduct")
    suspend fun getPalletManifestProduct(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PalletManifestProductModel>

    /**
     * Paged order list; ShippingOrderAdd below adds to it using a body only.
     */
    @POST("ShippingOrder")
    suspend fun getShippingOrders(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ShippingOrderModel>

    @POST("ShippingOrderAdd")
    suspend fun addShippingOrder(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Paged detail list; ShippingOrderDetailScan below posts one scan against it.
     */
    @POST("ShippingOrderDetail")
    suspend fun getShippingOrderDetail(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<ShippingOrderDetailModel>

    @POST("ShippingOrderDetailScan")
    suspend fun scanShippingOrderDetail(@Body body: JsonObject): Response<ResultMessageModel>

    @POST("ShippingOrderConfirm")
    suspend fun confirmShippingOrder(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * WaybillInfo and WaybillInfoByPODInvoice are both paged but answer with different models,
     * both from the rs package.
     */
    @POST("WaybillInfo")
    suspend fun getWaybillInfo(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<WaybillInfoModel>

    @POST("WaybillInfoByPODInvoice")
    suspend fun getWaybillInfoByPODInvoice(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<WaybillInfoByPODInvoiceModel>

    /**
     * WaybillSend, WaybillSendByShipping and WaybillDoNotSend are three distinct routes, each
     * answered by a result message.
     */
    @POST("WaybillSend")
    suspend fun sendWaybill(@Body body: JsonObject): Response<ResultMessageModel>

    @POST("WaybillSendByShipping")
    suspend fun sendWaybillByShipping(@Body body: JsonObject): Response<ResultMessageModel>

    @POST("WaybillDoNotSend")
    suspend fun doNotSendWaybill(@Body body: JsonObject): Response<ResultMessageModel>
}
