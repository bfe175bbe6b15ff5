/*
 * Runs one shipping request for the given ID and collects its flow on the view model. Each branch
 * wraps a repository call in getResult, sends upstream exceptions to handleError through catch,
 * and passes each emitted result to a handler for that branch. The function suspends until the
 * chosen flow completes.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.catch

// configCode picks which shipping list is requested and which handler collects it
private suspend fun OwnerViewModel.shippingFlowCollector(
    shippingId: Long,
    configCode: Int
) {
    when (configCode) {
        0 -> {
            // Barcodes, limits and partners send the ID inside form params. The other branches
            // pass it as a named argument.
            getResult(call = {
                repository.getShippingBarcodes(
                    params = FormParams().apply { d("ShippingID", shippingId) }
                )
            }).catch { handleError(it) }
                .collect { result(it) }

        }
        1 -> {
            getResult(call = {
                repository.getShippingLimits(
                    params = FormParams().apply { d("ShippingID", shippingId) }
                )
            }).catch { handleError(it) }
                .collect { message(it) }
        }
        2 -> {
            getResult(call = { repository.getShippingPallets(shippingId = shippingId) })
                .catch { handleError(it) }
                .collect { shippingModel(it) }
        }
        3 -> {
            getResult(call = { repository.getShippingDetail(shippingId = shippingId) })
                .catch { handleError(it) }
                .collect { shippingDetail(it) }
        }
        4 -> {
            getResult(call = {
                repository.getShippingPartners(
                    params = FormParams().apply { d("ShippingID", shippingId) }
                )
            }).catch { handleError(it) }
                .collect { palletList(it) }
        }
        else -> {
            // Any code other than 0 to 4 requests products.
            getResult(call = { repository.getShippingProducts(shippingId = shippingId) })
                .catch { handleError(it) }
                .collect { productList(it) }
        }
    }
}
