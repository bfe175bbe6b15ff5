/*
 * Loads picking data for one purchase-order row and routes the result flow into a collector on the
 * view model. Mode 0 builds a location request from the view model's detail-row barcode, with no
 * customer group codes and isComplete set to false. Any other mode calls the repository's
 * loadPicking directly. Each branch wraps its flow with a different flow-action code (4 or 5) and
 * a different collector class.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.picking.models.PickingListBDRow

internal class PickingListBDLoader(
    private val barcodeScanHandler: Int,
    private val viewModel: PurchaseOrderViewModel,
    private val onEvent: PickingListBDRow,
) {


        suspend fun load() {
            when (barcodeScanHandler) {
                0 -> {
                    val resultTransferItem = viewModel.repository
                    val onConfirm = onEvent.pickingID
                    // Here getResult's output is cast to WrappedFlow, which throws if it is
                    // another type, whereas the else branch passes loadPicking's result without a
                    // cast.
                    WrappedFlow(
                        1,
                        getResult(
                            call = PickingLocationRequestContinuation(
                                pickingId = onConfirm,
                                customerGroupCodes = null,
                                barcodeNumber = viewModel.detailRow.barcodeNumber,
                                isComplete = false,
                                repo = resultTransferItem,
                                completion = null,
                            ),
                        ) as WrappedFlow,
                        PurchaseOrderFlowAction(viewModel, null, 4),
                    ).collect(
                        collector = ResultMessageCollector(
                            viewModel = viewModel,
                        ),
                    )
                }
                else -> {
                    WrappedFlow(
                        1,
                        viewModel.repository.loadPicking(
                            pickingId = onEvent.pickingID,
                        ),
                        PurchaseOrderFlowAction(viewModel, null, 5),
                    ).collect(
                        collector = ResultMessageCollector2(
                            viewModel = viewModel,
                        ),
                    )
                }
            }
        }
    }
