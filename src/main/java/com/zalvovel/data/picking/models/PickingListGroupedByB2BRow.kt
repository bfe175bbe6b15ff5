package com.zalvovel.data.picking.models

import java.io.Serializable
import unnamed.JsonName
import unnamed.KeyedItem

/**
 * One row of a picking list grouped by B2B customer, with JSON field names fixed by the
 * annotations. Only b2BCustomer is non-null, so it is the one field every row is sure to carry; it
 * also serves as the row's key.
 */
data class PickingListGroupedByB2BRow(@JsonName("B2BCustomer")
                                      val b2BCustomer: String,
                                      @JsonName("Count")
                                      val count: Double?,
                                      @JsonName("CustomerCode")
                                      val customerCode: String?,
                                      @JsonName("CustomerID")
                                      val customerID: Long?,
                                      @JsonName("CustomerName")
                                      val customerName: String?,
                                      @JsonName("CustomerTypeID")
                                      val customerTypeID: String?,
                                      @JsonName("DockID")
                                      val dockID: Long?,
                                      @JsonName("DockNumber")
                                      val dockNumber: String?,
                                      @JsonName("CustomerTypeTitle")
                                      val customerTypeTitle: String?,
                                      @JsonName("ShippingOrderTypeID")
                                      val shippingOrderTypeID: Int?,
                                      @JsonName("ShippingOrderTypeTitle")
                                      val shippingOrderTypeTitle: String?,
                                      @JsonName("Total")
                                      val total: Double?): KeyedItem, Serializable {

    // Rows are keyed by the b2BCustomer string, so two rows with the same customer value collide
    // wherever keys are expected to be unique.
    override fun key(): String {
        return b2BCustomer
    }

}
