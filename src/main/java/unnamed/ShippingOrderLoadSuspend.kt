/*
 * Runs one of four coroutine jobs for a PalletManifestState, picked by kind. Kind 0 collects the
 * lockKeyboard flow from presenter.g into a KeyboardLockCollector. The other kinds read the
 * current ShippingOrderState from presenter.e() and wrap a query in getResult. They pass the
 * resulting flow through an ActionFlow with a ShippingOrderFlowAction whose last argument differs
 * per branch, then collect it into a collector specific to that branch. invoke stays suspended
 * while that collection runs.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

internal class ShippingOrderLoadSuspend(private val presenter: PalletManifestState, private val kind: Int):
    suspend () -> Unit {

    override suspend fun invoke() {
        // Kind 1 queries by the order ID, and kind 2 runs a paged keyword search. Any value other
        // than 0, 1 or 2 runs the store query with the order ID and the batch number.
        when (kind) {
            0 -> {
                presenter.g.lockKeyboard.collect(
                    KeyboardLockCollector(
                        16,
                        presenter
                    )
                )
            }
            1 -> {
                val row = (presenter.e() as ShippingOrderState).shippingOrder
                // A missing shipping order falls back to ID 0 here, while the last branch passes
                // null through.
                val orderId: Long = row?.shippingOrderID ?: 0L
                val flow = getResult(
                    call = ShippingDataQuery(
                        presenter.f,
                        orderId,
                        null,
                        0
                    )
                )
                // The final argument of ShippingOrderFlowAction is 0, 1 or 2, matching this
                // branch, the search branch and the store branch.
                ActionFlow(
                    1,
                    flow,
                    ShippingOrderFlowAction(
                        presenter,
                        null,
                        0
                    )
                ).collect(
                    ShippingDataCollector(
                        presenter
                    )
                )
            }
            2 -> {
                val state = presenter.e() as ShippingOrderState
                // The search is sorted by CreatedOn in descending order, and its page and keyword
                // come from the current state.
                val createdOn = "CreatedOn"
                val sortOrder = "desc"
                val flow = getResult(
                    call = KeywordSearchSuspend(
                        presenter.f,
                        state.page,
                        createdOn,
                        sortOrder,
                        state.keyword,
                        presenter.h,
                        presenter.i,
                        null
                    )
                )
                ActionFlow(
                    1,
                    flow,
                    ShippingOrderFlowAction(
                        presenter,
                        null,
                        1
                    )
                ).collect(
                    StatusResultCollector5(
                        presenter
                    )
                )
            }
            else -> {
                val row = (presenter.e() as ShippingOrderState).shippingOrder
                val orderId: Long? = row?.shippingOrderID
                // batchNumber is read without a null check on the intermediate chain.
                val batchNumber = (presenter.e() as ShippingOrderState).batchNumber.a.g
                val flow = getResult(
                    call = StoreQuery(
                        presenter.f,
                        orderId,
                        batchNumber,
                        presenter.h,
                        presenter.i,
                        null,
                        1
                    )
                )
                ActionFlow(
                    1,
                    flow,
                    ShippingOrderFlowAction(
                        presenter,
                        null,
                        2
                    )
                ).collect(
                    ShippingOrderLoadCollector(
                        presenter
                    )
                )
            }
        }
    }
}
