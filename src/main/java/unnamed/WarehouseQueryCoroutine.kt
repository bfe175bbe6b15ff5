/*
 * Builds a request form with the keyword, warehouse id and rejected flag, then runs one of three
 * paged fetches chosen by mode and returns its result.
 */
package unnamed

// mode picks which paged query runs; every page holds 10 entries
class WarehouseQueryCoroutine(private val mode: Int,
                              private val source: Any,
                              private val page: Int,
                              private val sortField: String,
                              private val sortOrder: String,
                              private val keyword: String,
                              private val warehouseId: Long,
                              private val rejected: Boolean) {

    suspend fun run(): Any? {
        val form = RequestBuilder2()
        form.put("Keyword", keyword)
        form.put("WarehouseID", warehouseId)
        return when (mode) {
            0 -> {
                // Modes 0 and 1 send the flag as Rejected and cast source to WarehouseApi. They
                // differ only in which fetch they call.
                form.put("Rejected", rejected)
                (source as WarehouseApi).api.fetchPage(form, page, 10, sortField, sortOrder)
            }
            1 -> {
                form.put("Rejected", rejected)
                (source as WarehouseApi).api.fetchRejectedPage(form, page, 10, sortField, sortOrder)
            }
            else -> {
                // Any other mode sends the flag as OnlyRejected and needs source to be a
                // PalletManifestRepository; any other source type throws ClassCastException.
                form.put("OnlyRejected", rejected)
                (source as PalletManifestRepository).api.fetchManifestPage(form, page, 10, sortField, sortOrder)
            }
        }
    }
}
