/*
 * Runs one of three coroutine jobs for the pod-return view model, chosen by variant. One collects
 * the lock-keyboard setting; the others load the invoice list or the detail. Each load wraps a
 * result call in a flow step tied to the owner and collects it into a collector that applies the
 * results.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.CoroutineScope

class PodInvoiceContinuation(
    private val owner: PodReturnViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> lockKeyboardCollect()
            1 -> loadInvoices()
            else -> loadDetail()
        }
    }

    /**
     * Suspends for as long as the setting flow keeps emitting.
     */
    private suspend fun lockKeyboardCollect() = owner.settings.lockKeyboard.collect(EventHandler2(25, owner))

    /**
     * Keyword, option, page size, page label and sort field are read from the owner's state when
     * this runs, so each call searches with the current filters.
     */
    private suspend fun loadInvoices() = TransformedFlow(
        1,
        getResult(
            call = InvoiceSearchTask(
                owner.state.keyword,
                owner.prefs.PODInvoiceID,
                owner.state.selectedOption.id,
                owner.canEdit,
                owner.repository,
                owner.state.pageSize,
                owner.state.pageInfo.label,
                owner.state.pageInfo.sortOption.field,
                null
            )
        ),
        PodReturnFlowStep(owner, null, 0)
    ).collect(PalletConfirmEmitter(owner))

    private suspend fun loadDetail() = TransformedFlow(
        1,
        getResult(call = ActionTask(owner.repository, null, 11)),
        PodReturnFlowStep(owner, null, 1)
    ).collect(DataSourceCollector(owner))
}
