/*
 * A BD picking row: one shipping order's split of one purchase order detail line. pickingID and
 * purchaseOrderDetailID are non-null; the rest, including SplittedQuantity, Quantity and IsMarked,
 * may be null. Unlike PickingListRow it is not Serializable, so it cannot be passed whole where
 * Serializable is required.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * One shipping order's share (split) of a purchase order line.
 */
data class PickingListBDRow(
    @SerializedName("PickingID")
    val pickingID: Long,
    @SerializedName("PurchaseOrderDetailID")
    val purchaseOrderDetailID: Long,
    @SerializedName("ShippingPalletID")
    val shippingPalletID: Long?,
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("CustomerCode")
    val customerCode: String?,
    @SerializedName("B2BCustomer")
    val b2BCustomer: String?,
    @SerializedName("ReferenceNumber")
    val referenceNumber: String?,
    @SerializedName("SequenceNumber")
    val sequenceNumber: Int?,
    @SerializedName("PackCount")
    val packCount: Int?,
    @SerializedName("SplittedQuantity")
    val splittedQuantity: Double?,
    @SerializedName("IsMarked")
    val isMarked: Boolean?,
    @SerializedName("BarcodeNumber")
    val barcodeNumber: String?,
    @SerializedName("Quantity")
    val quantity: Double?
) : Animatable {
    /**
     * Keyed by pickingID, so several splits of the same detail line get different keys.
     */
    override fun key(): String = pickingID.toString()
}
