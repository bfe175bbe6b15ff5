/*
 * Queries a pallet manifest, or its detail for any kind other than 0. Both calls use one request
 * built from id and palletManifestPSID.
 */
package unnamed

public class StringObserverCheck2(
    private val kind: Int,
    private val repository: PalletManifestRepository,
    private val id: Long,
    private val palletManifestPSID: String,
) {
    public suspend operator fun invoke(): Any? {
        val api = repository.api
        val builder = PalletManifestRepository.buildRequest(id, palletManifestPSID)
        return when (kind) {
            0 -> api.queryManifest(builder)
            else -> api.queryManifestDetail(builder)
        }
    }
}
