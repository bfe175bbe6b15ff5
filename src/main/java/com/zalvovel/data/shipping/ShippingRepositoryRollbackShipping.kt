package com.zalvovel.data.shipping

import B0.F_2
import I2.r_2
import com.zalvovel.data.common.utils.ResultMessageModel
import n5.Q_2

// Builds the request body and returns the call for the caller to run.
fun ShippingRepository.rollbackShipping(shippingId: Long): suspend () -> Q_2<ResultMessageModel> = {
    api.shippingRollback(r_2().apply {
        // Adds the id to the body as a numeric property.
        F_2.n(shippingId, this, "ShippingID")
    })
}
