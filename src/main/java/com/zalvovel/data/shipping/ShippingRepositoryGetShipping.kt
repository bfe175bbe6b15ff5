package com.zalvovel.data.shipping

import B0.F_2
import I2.r_2
import com.zalvovel.data.shipping.models.GetShippingRow
import n5.Q_2

// Builds the request body and returns the call for the caller to run.
fun ShippingRepository.getShipping(shippingId:Long, warehouseID: Long): suspend () -> Q_2<GetShippingRow> = {
    api.getShipping(r_2().apply {
        // Adds the ids to the body as numeric properties.
        F_2.n(shippingId, this, "ShippingID")
        // Both ids are always sent, and zero or negative values are not checked here.
        F_2.n(warehouseID, this, "WarehouseID")
    })
}
