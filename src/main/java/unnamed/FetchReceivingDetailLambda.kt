/*
 * Loads one page of detail rows for a receiving or pallet-confirm screen and feeds the results
 * back to its view model. Mode picks the screen: 0 casts owner to ReceivingViewModel, and any
 * other value casts it to PalletConfirmViewModel. Both branches read keyword, page and sort from
 * the state, build a result flow with getResult$default, and pair it with an error lambda in a
 * FlowBuilder. They then collect it with a collector that receives the refresh flag. The coroutine
 * stays suspended until that collection ends.
 */
package unnamed

import com.zalvovel.data.common.utils.FunctionsKt
import kotlin.coroutines.Continuation

class FetchReceivingDetailLambda : SuspendLambda, SuspendFunction2<CoroutineScope, Continuation<*>?, Any?> {
    /**
     * Its runtime type must match mode, or the cast in invokeSuspend throws ClassCastException.
     */
    val owner: BaseViewModel
    /**
     * Not read here; it is passed unchanged to the collector of either branch.
     */
    val refresh: Boolean
    val mode: Int

    constructor(
        owner: BaseViewModel,
        refresh: Boolean,
        continuation: Continuation<*>?,
        mode: Int
    ) : super(2, continuation) {
        this.mode = mode
        this.owner = owner
        this.refresh = refresh
    }

    override suspend fun invokeSuspend(result: Any?): Any? {
        return when (mode) {
            0 -> {
                val viewModel = owner as ReceivingViewModel
                val repository = viewModel.repository
                val receivingID = viewModel.receivingRow.getReceivingID()
                // createInitialState() is called again for each of these four values, and each
                // value comes from the object that call returns.
                val keyword = (viewModel.createInitialState() as ReceivingDetailState).keyword
                val page = (viewModel.createInitialState() as ReceivingDetailState).page
                val sortColumn = (viewModel.createInitialState() as ReceivingDetailState).sort.column
                val sortOrder = (viewModel.createInitialState() as ReceivingDetailState).sort.order.value
                val params = RequestBuilder2()
                // The receiving ID is stored as a long under "ReceivingID", and the search keyword
                // sits next to it under "Keyword".
                RequestParams.putLong(receivingID, params, "ReceivingID")
                params.put("Keyword", keyword)
                val flow = FunctionsKt.`getResult$default`(
                    false,
                    ApiCallJob(repository, params, page, sortColumn, sortOrder, null, 0),
                    null,
                    null,
                    13,
                    null
                )
                // Error lambda with mode 2, bound to this view model, so flow failures reach the
                // same owner as the results.
                val onError = ErrorHandler2(viewModel, null, 2)
                val guarded = FlowBuilder(1, flow, onError)
                val collector = ReceivingDetailCollector(viewModel, refresh)
                guarded.collect(collector)
                Unit
            }

            else -> {
                val viewModel = owner as PalletConfirmViewModel
                val keyword = (viewModel.createInitialState() as PalletConfirmState).keyword
                // The pallet manifest ID is turned into a string before it goes into the request,
                // unlike the receiving ID above, which stays a long.
                val palletManifestId = viewModel.row.getPalletManifestID().toString()
                val page = (viewModel.createInitialState() as PalletConfirmState).page
                val sortColumn = (viewModel.createInitialState() as PalletConfirmState).sort.column
                val sortOrder = (viewModel.createInitialState() as PalletConfirmState).sort.order.value
                val flow = FunctionsKt.`getResult$default`(
                    false,
                    PalletManifestRepository(keyword, palletManifestId, viewModel.repository, page, sortColumn, sortOrder, null, 1), null, null, 13, null
                )
                // ErrorReporter with mode 3 handles failures for the pallet-confirm flow, the
                // counterpart of ErrorHandler2 above.
                val onError = ErrorReporter(viewModel, null, 3)
                val guarded = FlowBuilder(1, flow, onError)
                val collector = RefreshingResultCollector(viewModel, refresh)
                guarded.collect(collector)
                Unit
            }
        }
    }
}
