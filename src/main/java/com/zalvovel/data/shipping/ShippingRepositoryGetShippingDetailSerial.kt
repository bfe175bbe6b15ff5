package com.zalvovel.data.shipping

import B0.F_2
import I2.r_2
import com.zalvovel.data.shipping.models.ShippingDetailSerial
import n5.Q_2

// Builds the request body and returns the call for the caller to run.
fun ShippingRepository.getShippingDetailSerial(
    keyword: String,
    shippingID: Long,
    page: Int,
    sort: String,
    order: String,
): suspend () -> Q_2<ShippingDetailSerial> = {
    api.getShippingSerialDetail(
        r_2().apply {
            // The keyword is sent unchanged. The page size is fixed at 10, so page 3 covers rows
            // 21 to 30.
            i("Keyword", keyword)
            // Adds the id to the body as a numeric property.
            F_2.n(shippingID, this, "ShippingID")
        },
        page,
        10,
        sort,
        order
    )
}
