/*
 * Runs one shipping-related API call picked by mode, sending id under the key that endpoint
 * expects. Modes 3 to 5 are list calls fixed to the first page of 100 rows, newest CreatedOn
 * first. Every other mode sends a single-key request.
 */
package unnamed

internal class ShippingDataQuery(
    private val mode: Int,
    private val dataSource: PalletRepository,
    private val id: Long
) {
    suspend operator fun invoke() = dataSource.getApi().run {
        when (mode) {
            0 -> getShippingOrder(RequestBuilder().apply { putLong("ShippingOrderID", id) })
            1 -> getPallet(RequestBuilder().apply { putLong("ShippingPalletID", id) })
            2 -> getShipping(RequestBuilder().apply { putLong("ShippingID", id) })
            3 -> getShippingPallets(
                RequestBuilder().apply { putLong("ShippingID", id) },
                pageIndex = 1,
                pageSize = 100,
                orderBy = "CreatedOn",
                sortDirection = "desc"
            )

            4 -> getManifestPallets(
                RequestBuilder().apply { putLong("PalletManifestID", id) },
                pageIndex = 1,
                pageSize = 100,
                orderBy = "CreatedOn",
                sortDirection = "desc"
            )

            // Here id is read as a warehouse ID and searched with an empty keyword.
            5 -> searchPallets(
                RequestBuilder().apply {
                    put("Keyword", "")
                    putLong("WarehouseID", id)
                },
                pageIndex = 1,
                pageSize = 100,
                orderBy = "CreatedOn",
                sortDirection = "desc"
            )

            6 -> getDetailSerial(
                RequestBuilder().apply { putLong("ShippingDetailSerialID", id) }
            )

            // Any mode outside 0 to 7, including negatives, falls through to the shipping summary
            // for the same ShippingID.
            7 -> getShippingItems(RequestBuilder().apply { putLong("ShippingID", id) })
            else -> getShippingSummary(RequestBuilder().apply { putLong("ShippingID", id) })
        }
    }
}
