/*
 * Gson target for a quantity tied to a B2B customer, keyed for Animatable by the customer name.
 */
package com.zalvovel.data.picking.models

import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

data class PickingListGroupedBDRow(

    @field:SerializedName("Quantity")
    val quantity: Double?,

    @field:SerializedName("B2BCustomer")
    val b2BCustomer: String?

): Animatable {
    /**
     * Any row whose customer is null gets the empty key, so all such rows share one key.
     */
    override fun key(): String {
        return b2BCustomer?:""
    }
}
