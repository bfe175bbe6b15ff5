/*
 * Retrofit declarations of the picking calls. Paged list routes take a JsonObject body plus Page,
 * Rows, Sort and Order queries and return a list model; action routes take only a body and return
 * ResultMessageModel. Some responses are shared: PickingList and PickingListByShippingOrder both
 * return PickingListModel, and PurchaseOrderListBD and PurchaseOrderGroupedListBD both return
 * PurchaseOrderListBDModel. Waste types come back as the checking package's WasteTypeModel.
 * Several actions come in a plain and a partner form, and the BD routes run from purchase orders
 * down to shipping orders.
 */
package com.zalvovel.data.picking

import com.google.gson.JsonObject
import com.zalvovel.data.checking.models.WasteTypeModel
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.picking.models.PickByItemModel
import com.zalvovel.data.picking.models.PickingItemByProductModel
import com.zalvovel.data.picking.models.PickingListBDModel
import com.zalvovel.data.picking.models.PickingListByB2BModel
import com.zalvovel.data.picking.models.PickingListGroupedByB2BModel
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderModel
import com.zalvovel.data.picking.models.PickingListGroupedModel
import com.zalvovel.data.picking.models.PickingListModel
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDModel
import com.zalvovel.data.picking.models.PurchaseOrderListBDModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The picking calls of the warehouse server (POST <address>mobile/v1/<route>, a JSON body); lists
 * take Page, Rows, Sort and Order as query values.
 */
interface PickingApi {

    /**
     * Grouped overview of open picking, one model page per call.
     */
    @POST("PickingListGrouped")
    suspend fun getPickingListGrouped(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PickingListGroupedModel>

    /**
     * Picking per product, answered as PickByItemModel rather than a picking list model.
     */
    @POST("PickingListByProduct")
    suspend fun pickingListByProduct(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PickByItemModel>

    /**
     * Grouped by B2B customer; PickingListByB2B gives the lines.
     */
    @POST("PickingListGroupedByB2B")
    suspend fun pickingListGroupedByB2B(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PickingListGroupedByB2BModel>

    /**
     * Grouped by shipping order; PickingListByShippingOrder gives the lines.
     */
    @POST("PickingListGroupedByShippingOrder")
    suspend fun pickingListGroupedByShippingOrder(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PickingListGroupedByShippingOrderModel>

    /**
     * Picking lines. PickingListByShippingOrder answers with this same model, so both lists share
     * one shape.
     */
    @POST("PickingList")
    suspend fun getPickingList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PickingListModel>

    /**
     * Same response type as getPickingList; only the route differs.
     */
    @POST("PickingListByShippingOrder")
    suspend fun pickingListByShippingOrder(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PickingListModel>

    /**
     * Lines per B2B customer, in their own PickingListByB2BModel.
     */
    @POST("PickingListByB2B")
    suspend fun pickingListByB2B(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PickingListByB2BModel>

    /**
     * Completes picking; PickingCompletePartner is the partner form.
     */
    @POST("CompletePicking")
    suspend fun completePicking(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Changes a picked quantity on the BD side; ModifyPickingQuantityBDByPartner is the partner
     * form.
     */
    @POST("ModifyPickQuantityBD")
    suspend fun modifyPickQuantityBD(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Records waste during picking; getWasteTypes lists the types.
     */
    @POST("WasteOnPicking")
    suspend fun wasteOnPicking(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Takes a body but no paging, and returns the checking package's WasteTypeModel.
     */
    @POST("PickingWasteTypes")
    suspend fun getWasteTypes(@Body body: JsonObject): Response<WasteTypeModel>

    /**
     * Confirms a dock and answers with a ResultMessageModel.
     */
    @POST("ConfirmDock")
    suspend fun confirmDock(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Paged items matching a product code, as PickingItemByProductModel.
     */
    @POST("PickingItemsByProductCode")
    suspend fun getPickingItemsByProductCode(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PickingItemByProductModel>

    /**
     * Partner form of CompletePicking.
     */
    @POST("PickingCompletePartner")
    suspend fun pickingCompletePartner(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Partner form of ModifyPickQuantityBD; note the route spells Picking where the plain one has
     * Pick.
     */
    @POST("ModifyPickingQuantityBDByPartner")
    suspend fun modifyPickingQuantityBDByPartner(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Purchase orders for BD picking.
     */
    @POST("PurchaseOrderListBD")
    suspend fun getPurchaseOrderListBD(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PurchaseOrderListBDModel>

    /**
     * Same model as PurchaseOrderListBD. Each PurchaseOrderListBDRow key appends Consignee to the
     * id, so order 42 with consignee A keys as 42A, and each consignee's part stays distinct.
     */
    @POST("PurchaseOrderGroupedListBD")
    suspend fun purchaseOrderGroupedListBD(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PurchaseOrderListBDModel>

    /**
     * Lines of one purchase order for BD picking.
     */
    @POST("PurchaseOrderDetailListBD")
    suspend fun getPurchaseOrderDetailListBD(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PurchaseOrderDetailListBDModel>

    /**
     * Route ShippingOrderListBD under the Kotlin name getShippingOrderList; it answers with
     * PickingListBDModel.
     */
    @POST("ShippingOrderListBD")
    suspend fun getShippingOrderList(
        @Body body: JsonObject,
        @Query("Page") page: Int,
        @Query("Rows") rows: Int,
        @Query("Sort") sort: String,
        @Query("Order") order: String,
    ): Response<PickingListBDModel>

    /**
     * Sets a BD mark and answers only with a ResultMessageModel.
     */
    @POST("MarkPickingBD")
    suspend fun markPickingBD(@Body body: JsonObject): Response<ResultMessageModel>

    /**
     * Finishes a purchase order detail line on the BD side.
     */
    @POST("FinishPurchaseOrderDetailBD")
    suspend fun finishPurchaseOrderDetail(@Body body: JsonObject): Response<ResultMessageModel>
}
