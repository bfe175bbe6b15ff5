/*
 * Runs one of several loads for an OrderPickingViewModel, chosen by caseIndex. Case 0 collects the
 * lock-keyboard preference. The other cases read keyword, page and sort values from the owner's
 * current OrderPickingState, query the repository, pass the flow through backOnMain(owner), and
 * feed it to a collector specific to that case. Cases 1, 3, 4 and the default wrap the query in
 * getResult, while cases 2 and 5 collect the flow that repository.query returns directly.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

internal class OrderPickingLoader(
    override val owner: OrderPickingViewModel,
    override val caseIndex: Int
) : BaseLoader<OrderPickingViewModel, OrderPickingState> {

    override suspend fun load() {
        when (caseIndex) {
            0 -> owner.prefs.lockKeyboard.collect(LockKeyboardCollector(owner))
            1 -> {
                val repository = owner.repository
                val state = owner.currentState() as OrderPickingState
                val keyword = state.keyword
                // With no warehouse the id becomes 0L, and with no sort the field and order become
                // empty strings. These fallbacks go to the query unchanged.
                val warehouseId = state.warehouse?.id ?: 0L
                val page = state.warehousePage
                val field = state.warehouseSort?.field ?: ""
                val order = state.warehouseSort?.order?.value ?: ""
                getResult {
                    repository.query(page, field, order, keyword, warehouseId)
                }.backOnMain(owner).collect(ResultFlowCollector(owner))
            }
            2 -> {
                val state = owner.currentState() as OrderPickingState
                // Unlike case 1, the warehouse id here comes from prefs rather than from the
                // state, and state.sort is used without a null fallback.
                owner.repository.query(state.keyword, owner.prefs.warehouse?.id ?: 0L, state.page, state.sort.field, state.sort.order.value)
                    .backOnMain(owner).collect(QueryResultCollector(owner))
            }
            3 -> {
                val repository = owner.repository
                val state = owner.currentState() as OrderPickingState
                val keyword = state.keyword
                val page = state.productPage
                // Products are sorted by name ascending unless a sort is chosen
                val field = state.productSort?.field ?: "ProductName"
                val order = state.productSort?.order?.value ?: "asc"
                getResult {
                    repository.queryProducts(page, field, order, keyword)
                }.backOnMain(owner).collect(ResultDispatchCollector(owner))
            }
            4 -> {
                val repository = owner.repository
                val state = owner.currentState() as OrderPickingState
                val keyword = state.keyword
                val page = state.listPage
                val field = state.listSort.field
                val order = state.listSort.order.value
                getResult {
                    repository.query(page, field, order, keyword)
                }.backOnMain(owner).collect(ListResultCollector(owner))
            }
            5 -> {
                val state = owner.currentState() as OrderPickingState
                // Only the warehouse filter is applied here: the keyword is empty, the page is 1
                // and there is no sort.
                owner.repository.query("", state.warehouse?.id ?: 0L, 1, "", "")
                    .backOnMain(owner).collect(WarehouseQueryCollector(owner))
            }
            else -> {
                val repository = owner.repository
                getResult {
                    // The default case asks for page 1 with an empty sort field, order and
                    // keyword.
                    repository.query(1, "", "", "")
                }.backOnMain(owner).collect(DefaultListCollector(owner))
            }
        }
    }
}
