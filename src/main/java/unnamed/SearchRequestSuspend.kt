/*
 * Sends one of five search or query requests chosen by variant, each with the given siteId and a
 * business type of 10. holder and source are untyped and cast per variant, so their roles swap. In
 * variants 0, 2 and 3, source is the repository or scope. In variant 1 and the rest, holder is the
 * repository or scope and source is a prebuilt FormParams. A mismatched argument fails with
 * ClassCastException.
 */
package unnamed

internal class SearchRequestSuspend(
    private val variant: Int,
    private val siteId: Int,
    private val key: String,
    private val value: String,
    private val holder: Any,
    private val source: Any,
) {
    suspend fun run(): Any? {
        return when (variant) {
            0 -> {
                // key and value form a single pair, which is encoded as a one-element array and
                // sent as fetchObjects.
                val params = Objects2.listOf(KeyValue(key, value))
                val param = FormParams()
                param.put("Keyword", holder as String)
                (source as CycleCountRepository)
                    .api
                    .search(
                        formParams = param,
                        siteId = siteId,
                        BusinessType = 10,
                        fetchObjects = JsonEncoder().encode(params.toTypedArray())
                    )
            }
            // Reuses the caller's FormParams as is. key is sent as the EAN and value as the batch
            // type.
            1 -> {
                ((holder as PalletRepository)
                    .api)
                    .query(
                        source as FormParams,
                        siteId = siteId,
                        type = 10,
                        ean = key,
                        batchType = value
                    )
            }
            2 -> {
                val param2 = FormParams()
                // Unlike variants 0 and 3, the keyword here comes from key, while holder supplies
                // the item code and value the owner code.
                param2.put("Keyword", key)
                (source as PalletRepository)
                    .api
                    .search(
                        formParams = param2,
                        siteId = siteId,
                        BusinessType = 10,
                        ownerCode =  value,
                        itemCode = holder as String
                    )
            }
            // holder is the keyword, key the EAN and value the barcode type, sent through the
            // PalletSyncScope api.
            3 -> {
                val param3 = FormParams()
                param3.put("Keyword", holder as String)
                (source as PalletSyncScope)
                    .api
                    .search(
                        formParams = param3,
                        SiteId = siteId,
                        BusinessType = 10,
                        ean = key,
                        barcodeType = value
                    )
            }
            else -> {
                ((holder as PalletSyncScope)
                    .api)
                    .query(source as FormParams,
                        SiteId = siteId,
                        BusinessType = 10,ean = key,barcodeType = value
                    )
            }
        }
    }
}
