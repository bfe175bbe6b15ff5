/*
 * Selects one of three requests by kind and casts receiver to the type each branch expects. Kinds
 * 0 and 1 send an ID-only request and return the API result. Any other kind reads the waybill
 * form, uploads it through ShippingInfoUploadLambda, and collects the resulting flow.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

@Suppress(
    "EXTENSION_SHADOWED_BY_MEMBER",
    "ACCIDENTAL_OVERRIDE",
    "REDUNDANT_CALL_OF_CONVERSION_METHOD",
    "KotlinRedundantDiagnosticSuppress",
    "NOTHING_TO_INLINE"
)

/**
 * Request lambdas that load a warehouse, load a putaway detail,
 * or upload the shipping info entered on the waybill screen.
 */
class WarehouseInfoLoadLambda(
    private val id: Long,
    private val receiver: Any,
    private val kind: Int,
) : suspend () -> Any? {

    /**
     * Fixes kind to 2, so this constructor always selects the upload branch with the view model as
     * receiver.
     */
    constructor(viewModel: WaybillListViewModel, id: Long) : this(id, viewModel, 2)

    override suspend fun invoke(): Any? =
        when (kind) {
            0 -> {
                val request = RequestBuilder()
                request.addId(id, "WarehouseID")
                (receiver as PasswordChanger).api.fetchWarehouse(request)
            }
            1 -> {
                val request = RequestBuilder()
                request.addId(id, "PutawayDetailID")
                (receiver as ReceivingSearchService).api.fetchPutaway(request)
            }
            else -> {
                val viewModel = receiver as WaybillListViewModel
                val repository = viewModel.repository
                // Each field's text is read from the form state when invoke runs, not when the
                // lambda is built.
                val driverName = (viewModel.state as WaybillFormState).driverName.value.text
                val driverId = (viewModel.state as WaybillFormState).driverId.value.text
                val carNumber = (viewModel.state as WaybillFormState).carNumber.value.text
                val trailerNumber = (viewModel.state as WaybillFormState).trailerNumber.value.text
                // The upload lambda is given kind 0, so the repository is cast to
                // AdjustmentUseCase to reach its api.
                val flow = getResult(
                    call = ShippingInfoUploadLambda(
                        repository, id, driverName, driverId, carNumber, trailerNumber, 0
                    )
                )
                ActionFlow(1, flow, WaybillActionLambda(viewModel, 6))
                    .collect(ResultCollector16(viewModel))
            }
        }
}
