/*
 * Loads shipping data for one pallet manifest through the owner's apiService, either by manifest
 * id or by pallet barcode, and collects each result flow into a reporter on the presenter.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.shipping.models.PalletManifest

class PalletManifestLoader(
    val presenter: ShippingState,
    val palletManifest: PalletManifest
) {
    suspend fun loadPalletsByManifest() {
        val palletManifestID = palletManifest.getPalletManifestID()
        val flow = presenter.owner.run {
            getResult(
                call = { apiService.getPalletMaterialQueryResult(palletManifestID) }
            )
        }
        // Manifest results go to ManifestResultReporter, and this error handler is built with 2,
        // against 1 on the barcode path.
        WrappedFlow(1, flow, ShippingErrorHandler(presenter, null, 2)).collect(ManifestResultReporter(presenter))
    }

    suspend fun loadPalletsByBarcode() {
        val shippingID = presenter.state.getShippingID()
        // The Elvis fallback means a null barcode is sent as an empty string, paired with the
        // shipping id from the presenter's state.
        val palletBarcode = palletManifest.getPalletBarcode() ?: ""
        val flow = presenter.owner.run {
            getResult(
                call = {
                    apiService.getPalletShipmentUpdate(shippingID, palletBarcode)
                }
            )
        }
        // These results go to ResultReporter rather than ManifestResultReporter.
        WrappedFlow(1, flow, ShippingErrorHandler(presenter, null, 1)).collect(ResultReporter(presenter))
    }
}
