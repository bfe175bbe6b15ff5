package com.zalvovel.data.shipping

import I2.r_2
import com.zalvovel.data.shipping.models.ShippingSerialModel
import n5.Q_2

// Builds the request body and returns the call for the caller to run.
fun ShippingRepository.getShippingSerials(
    keyword: String,
    page: Int,
    sort: String,
    order: String,
): suspend () -> Q_2<ShippingSerialModel> = {
    api.getShippingSerial(
        r_2().apply { i("Keyword", keyword) },
        page,
        10,
        sort,
        order
    )
}
