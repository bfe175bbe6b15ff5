/*
 * Submits counted quantities for four flows: receiving, pallet, checking and picking. Each method
 * calls the matching repository submit, wraps the flow in HandledFlow with an error handler for
 * that view model, and collects results into that view model's collector. The class holds no
 * state, and every input comes from the arguments and the state of the view model passed in.
 */
package unnamed

import com.zalvovel.data.checking.models.CheckingQCListRow
import com.zalvovel.data.pallet.model.PalletManifestProductRow
import com.zalvovel.data.picking.models.PickingItemByProductRow

class ReceivingCountSubmitLambda {
    suspend fun submitReceiving(
        viewModel: ReceivingDetailCountViewModel,
        quantity: Double,
        price: Double?
    ) {
        // The price is sent only when enableCountWithPcb is on and is null otherwise. Both text
        // inputs are trimmed before sending.
        HandledFlow(
            1,
            viewModel.repository.submitReceivingTasks(
                viewModel.session.receivingWorkerTasks,
                quantity,
                if (viewModel.state.enableCountWithPcb) price else null,
                viewModel.state.inputText.trim(),
                viewModel.state.codeInput.value.text.trim()
            ),
            ErrorHandlingLambda(viewModel, null, 3)
        ).collect(ResultCollector(viewModel))
    }

    suspend fun submitPallet(
        viewModel: PalletConfirmViewModel,
        row: PalletManifestProductRow,
        quantity: Double
    ) {
        // The location code is sent exactly as typed, without trimming, together with the damaged
        // flag from state.
        HandledFlow(
            1,
            viewModel.repository.submitPallet(
                checkingID = row.checkingID,
                quantity = quantity,
                locationCode = viewModel.state.locationCode.value.text,
                isDamaged = viewModel.state.isDamaged
            ),
            ErrorReporter(viewModel, null, 0)
        ).collect(PalletResultCollector(viewModel))
    }

    suspend fun submitChecking(
        viewModel: CheckingQcViewModel,
        row: CheckingQCListRow,
        quantity: Double
    ) {
        // Has the same request shape as the pallet submit, but calls the checking repository
        // method.
        HandledFlow(
            1,
            viewModel.repository.submitChecking(
                checkingID = row.checkingID,
                quantity = quantity,
                locationCode = viewModel.state.locationCode.value.text,
                isDamaged = viewModel.state.isDamaged
            ),
            CheckingErrorLambda(viewModel, null, 0)
        ).collect(CheckingResultCollector(viewModel))
    }

    suspend fun submitPicking(
        viewModel: PickingByProductViewModel,
        row: PickingItemByProductRow,
        quantity: Double
    ) {
        // Read once, so productID, locationCode and barcode all come from the same object.
        val pickByItem = viewModel.pickByItem
        // Requires a non-empty pickingItemDetails, because first() supplies the shipping order.
        // With locationBase on, the row's sumQuantity replaces the argument: quantity 3.0 with
        // sumQuantity 5.0 sends 5.0. Each scan-mandatory flag switches its field from pickByItem's
        // stored value to the trimmed scanned text.
        HandledFlow(
            1,
            viewModel.repository.submitPicking(
                items = row.pickingItemDetails,
                shippingOrderID = row.pickingItemDetails.first().shippingOrderID,
                productID = pickByItem.productID,
                partnerID = row.partnerID,
                quantity = if (viewModel.state.warehouse?.locationBase == true) row.sumQuantity else quantity,
                locationCode = if (viewModel.state.warehouse?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true)
                    viewModel.state.locationCode.value.text.trim()
                else
                    pickByItem.locationCode,
                barcode = if (viewModel.state.warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true)
                    viewModel.state.barcode.value.text.trim()
                else
                    pickByItem.barcode
            ),
            ErrorMapperOne(viewModel, null, 1)
        ).collect(PickingResultCollector(viewModel))
    }
}
