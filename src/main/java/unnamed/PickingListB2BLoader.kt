/*
 * Runs a picking request for one B2B row and feeds its result flow to a collector on the view
 * model. The flag chooses between two request variants, methodCode 0 or 1. Each variant is paired
 * with its own flow action code (3 or 5) and its own collector class. Both variants send the row's
 * pickingID and the picked quantity.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.picking.models.PickingListByB2BRow

internal class PickingListB2BLoader(
    private val barcodeScanHandler: Int,
    private val viewModel: PickingB2BViewModel,
    private val barcodeScanHandlerAction: Double,
    private val onEvent: PickingListByB2BRow
) {


        suspend fun load() {
            val resultTransferItem = viewModel.repository
            val onConfirm = onEvent.pickingID

            // Any nonzero value of barcodeScanHandler takes the else branch, which uses methodCode
            // 1.
            if(barcodeScanHandler == 0)
            // getResult's output is cast to WrappedFlow, so a value of any other type throws
            // ClassCastException here.
            WrappedFlow(
                1,
                getResult(
                    call = PickingRequest(
                        repo = resultTransferItem,
                        pickedQty = barcodeScanHandlerAction,
                        pickingID = onConfirm,
                        completion = null,
                        methodCode = 0,
                    )
                ) as WrappedFlow,
                PickingB2BFlowAction(viewModel, null, 3),
            ).collect(
                collector = MessageResultCollector(viewModel),
            )

            else WrappedFlow(
                1,
                getResult(
                    call = PickingRequest(
                        repo = resultTransferItem,
                        pickedQty = barcodeScanHandlerAction,
                        pickingID = onConfirm,
                        completion = null,
                        methodCode = 1,
                    )
                ) as WrappedFlow,
                PickingB2BFlowAction(viewModel, null, 5),
            ).collect(
                collector = ResultMessageCollector3(viewModel),
            )

        }
    }
