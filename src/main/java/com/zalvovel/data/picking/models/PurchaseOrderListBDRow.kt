package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * One purchase order (BD) with lines to split onto shipping orders; for the consignee tab it stands
 * for one consignee's part of the order.
 */
data class PurchaseOrderListBDRow(
    @SerializedName("PurchaseOrderID")
    val purchaseOrderID: Long,
    @SerializedName("PurchaseOrderDate")
    val purchaseOrderDate: String?,
    @SerializedName("ReferenceNumber")
    val referenceNumber: String?,
    @SerializedName("SupplierName")
    val supplierName: String?,
    @SerializedName("SupplierCode")
    val supplierCode: String?,
    @SerializedName("Consignee")
    val consignee: String?,
    @SerializedName("Count")
    val count: Double?,
    @SerializedName("Total")
    val total: Double
) : Animatable, Serializable {
    /**
     * Joins the id and the consignee with no separator. Order 42 with consignee "B" gives "42B",
     * and without a consignee just "42", so each consignee's part of an order gets its own key.
     */
    override fun key(): String = "$purchaseOrderID${consignee ?: ""}"
}
