package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.picking.PickingRepository
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderRow
import com.zalvovel.data.picking.models.PickingListModel
import kotlinx.coroutines.flow.Flow

/**
 * The picking lines of one shipping order, with the same pick, modify and waste as a store's lines;
 * a shipping order has no dock to confirm.
 */
class PickingShippingOrderDetailViewModel(
    repository: PickingRepository,
    prefs: Prefs,
    private val shippingOrderRow: PickingListGroupedByShippingOrderRow
) : PickingDetailViewModel(repository, prefs, null) {

    init {
        // The title falls back from shipping order number to reference number, and is blank when
        // both are null.
        setState { copy(title = shippingOrderRow.shippingOrderNumber ?: shippingOrderRow.referenceNumber ?: "") }
    }

    /**
     * Same keyword, marked filter, page and sort as the parent's lines, but limited to this
     * shipping order's ID.
     */
    override fun lines(page: Int): Flow<BaseResult<PickingListModel>> = repository.pickingListByShippingOrder(
        state.keyword,
        shippingOrderRow.shippingOrderID,
        state.showMarked,
        page,
        state.sort.sort,
        state.sort.order.value
    )
}
