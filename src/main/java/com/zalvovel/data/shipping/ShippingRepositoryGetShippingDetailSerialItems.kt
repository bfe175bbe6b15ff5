package com.zalvovel.data.shipping

import B0.F_2
import I2.r_2
import com.zalvovel.data.shipping.models.ShippingDetailSerialItemModel
import n5.Q_2

// Builds the request body and returns the call for the caller to run.
fun ShippingRepository.getShippingDetailSerialItems(
    shippingDetailID: Long,
    page: Int,
): suspend () -> Q_2<ShippingDetailSerialItemModel> = {
    api.getShippingDetailSerialItems(
        r_2().apply {
            // Adds the id to the body as a numeric property.
            F_2.n(shippingDetailID, this, "ShippingDetailID")
        },
        page,
        10,
        "CreatedOn",
        "desc"
    )
}
