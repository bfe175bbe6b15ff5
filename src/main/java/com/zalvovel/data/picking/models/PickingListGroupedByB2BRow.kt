/*
 * Maps one B2B-customer group of a picking list from JSON onto a data class through Gson's
 * SerializedName names, with every field except the B2BCustomer string nullable. The row
 * implements Animatable by returning that B2BCustomer string from key(). It also implements
 * Serializable, so the whole row can be written out with Java serialization, and all its field
 * types are serializable.
 */
package com.zalvovel.data.picking.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * Count and Total are read as Doubles here, while the shipping-order row reads Count as an Int, so
 * the same JSON name decodes to different types in each grouping.
 */
data class PickingListGroupedByB2BRow(@SerializedName("B2BCustomer")
                                      val b2BCustomer: String,
                                      @SerializedName("Count")
                                      val count: Double?,
                                      @SerializedName("CustomerCode")
                                      val customerCode: String?,
                                      @SerializedName("CustomerID")
                                      val customerID: Long?,
                                      @SerializedName("CustomerName")
                                      val customerName: String?,
                                      @SerializedName("CustomerTypeID")
                                      val customerTypeID: String?,
                                      @SerializedName("DockID")
                                      val dockID: Long?,
                                      @SerializedName("DockNumber")
                                      val dockNumber: String?,
                                      @SerializedName("CustomerTypeTitle")
                                      val customerTypeTitle: String?,
                                      @SerializedName("ShippingOrderTypeID")
                                      val shippingOrderTypeID: Int?,
                                      @SerializedName("ShippingOrderTypeTitle")
                                      val shippingOrderTypeTitle: String?,
                                      @SerializedName("Total")
                                      val total: Double?): Animatable, Serializable {

    // Two rows with the same B2BCustomer text give equal keys, even if their other fields differ.
    override fun key(): String {
        return b2BCustomer
    }

}
