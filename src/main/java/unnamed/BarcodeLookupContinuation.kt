/*
 * Runs one of three suspend jobs chosen by caseId, casting state and service to the type that
 * branch needs. The session branch reads the repository's data into a holder and runs each pending
 * action through a Collector that shares that holder. It then clears the actions, sets the
 * completion flag under the lock and wraps the held value with its hash and the repository
 * version. The search branches fill a request map from the captured strings and ask the api for
 * page pageIndex with a page size of 10.
 */
package unnamed

/**
 * Suspend block selected by caseId: case 0 runs the session's pending actions
 * against freshly read data and returns a new snapshot, cases 1 and 2 run a
 * paged search with the captured filter values.
 */
class BarcodeLookupContinuation(
    private val caseId: Int,
    private val state: Any?,
    private val pageIndex: Int,
    private val service: Any?,
    private val sortField: String?,
    private val sortOrder: String?,
    private val keyword: String?,
    private val productCode: String?,
    private val locationCode: String?,
    private val barcode: String?,
) {
    suspend operator fun invoke(): Any? {
        return when (caseId) {
            // Only caseId 0 and 1 are matched here; any other value goes to the location search.
            // The casts are unchecked, so a service of the wrong type throws ClassCastException.
            0 -> fetchSessionBarcode(state as ProductSession, service as InventoryRepository2)
            1 -> searchByKeyword(service as OrderRepository2)
            else -> searchByLocation(service as ConfigHolder2)
        }
    }

    private suspend fun fetchSessionBarcode(session: ProductSession, repo: InventoryRepository2): Any? {
        val pending = ChannelHandle()
        val pendingSuccess = SerializableBoolean()
        val outcome = Bundle2()
        // outcome starts as the freshly read data, and the Collector holds this same Bundle2, so
        // whatever value it has after the loop is what the snapshot carries.
        outcome.value = (repo.readData(true) as DataStoreSnapshot).data
        val collector = Collector(pending, pendingSuccess, outcome, repo)

        @Suppress("UNCHECKED_CAST")
        val barcodes = session.pendingActions as List<suspend (Collector) -> Any?>?
        if (barcodes != null) {
            // Actions run in list order, each awaited before the next starts; a null list runs
            // none.
            for (action in barcodes) {
                action(collector)
            }
        }
        // A later call reads null here and runs no actions. If an action throws, this line and the
        // completion flag are never reached.
        session.pendingActions = null

        // Mark completion while holding the lock.
        pending.lock()
        try {
            pendingSuccess.value = true
        } finally {
            pending.unlock(null)
        }

        val selected = outcome.value
        // A null value hashes to 0, so an empty outcome yields DataStoreSnapshot(0, version,
        // null).
        val hash = selected?.hashCode() ?: 0
        // The version comes back untyped, is cast to Number and is narrowed with toInt.
        val version = (repo.versionSource().getVersion() as Number).toInt()
        return DataStoreSnapshot(hash, version, selected)
    }

    private suspend fun searchByKeyword(repository: OrderRepository2): Any? {
        val request = ComposerSurface.newRequest(Unit)
        request.putString("Keyword", keyword)
        request.putString("ProductCode", productCode)
        // LocationCode and Barcode are added only when non-null, while Keyword and ProductCode are
        // put even when null.
        if (locationCode != null) request.putString("LocationCode", locationCode)
        if (barcode != null) request.putString("Barcode", barcode)
        return repository.api.searchPage(request, pageIndex, 10, sortField, sortOrder)
    }

    // Here keyword, productCode, locationCode and barcode carry the location code,
    // product code, product barcode number and aisle.
    private suspend fun searchByLocation(repository: ConfigHolder2): Any? {
        // Unlike the keyword search, all four keys are put here even when their values are null.
        val request = ComposerSurface.newRequest(Unit)
        request.putString("LocationCode", keyword)
        request.putString("ProductCode", productCode)
        request.putString("ProductBarcodeNumber", locationCode)
        request.putString("Aisle", barcode)
        return repository.api.searchPage(request, pageIndex, 10, sortField, sortOrder)
    }
}
