package com.zalvovel.data.shipping.models

import unnamed.et4

/**
 * Detail rows plus their parent order; shippingOrder may be absent, so callers must handle null.
 */
data class ShippingOrderDetailModel(
    @field:et4("rows") val rows: List<ShippingOrderDetailRow>,
    @field:et4("total") val total: Int,
    @field:et4("shippingOrder") val shippingOrder: ShippingOrderRow?
)
