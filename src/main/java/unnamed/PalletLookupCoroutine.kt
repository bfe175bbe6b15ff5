package unnamed

// mode 0 looks a pallet up by barcode, any other mode searches by manifest id
class PalletLookupCoroutine(private val mode: Int,
                            private val barcode: String,
                            private val repository: PalletRepository) {

    suspend fun run(): Any? {
        val api = repository.api
        // Both modes send the barcode, but mode 1 sends it as the manifest id.
        return when (mode) {
            0 -> {
                val form = RequestBuilder2()
                form.put("PalletBarcode", barcode)
                api.lookup(form)
            }
            else -> {
                val form = RequestBuilder2()
                // The keyword is sent empty, so only the manifest id narrows the search.
                form.put("Keyword", "")
                form.put("PalletManifestID", barcode)
                // Fetches page 1 with up to 100 entries and empty sort arguments.
                api.search(form, 1, 100, "", "")
            }
        }
    }
}
