/*
 * Applies each shipping-order result after first setting loading to none. An error stores its
 * message. A success appends the returned rows to those already held, replaces the purchase order
 * detail and total, and recomputes whether the action layout shows.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PickingListBDModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickingListBDContract.State
import kotlinx.coroutines.flow.FlowCollector

// ── ShippingOrder collector ───────────────────────────────────────────────────

internal class ShippingOrderResultCollector(
    private val model: PickingListBDViewModel,
) : FlowCollector<BaseResult<PickingListBDModel>> {
    override suspend fun emit(value: BaseResult<PickingListBDModel>) {
        model.setSuspendedState { loadingNoneState() }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { errorState(value) }
            is BaseResult.Success -> {
                // Rows accumulate across loads rather than replace; for example, 10 held plus 5
                // returned gives 15, so the layout shows for a privileged user. Null data or null
                // rows adds nothing.
                val combined = model.state.shippingOrderDetailList + (value.data?.rows ?: emptyList())
                // totalRows falls back to 0 when data is null.
                model.setSuspendedState {
                    copy(
                        purchaseOrderDetail = value.data?.purchaseOrderDetail,
                        shippingOrderDetailList = combined,
                        // Shown unless the list holds exactly one row, and only if the user may modify pick quantities
                        showOrderDetailsActionLayout = combined.size != 1 &&
                                (model.prefs.privilege?.hasModifyPickQty == true),
                        totalRows = value.data?.total ?: 0,
                    )
                }
            }

            // Only the loading reset above applies; the rest of the state is unchanged.
            BaseResult.UnAuthorized -> Unit
        }
    }
}

private fun State.loadingNoneState() = copy(loading = Loading.NONE)

private fun State.errorState(result: BaseResult.Error<*>) =
    copy(errorMessage = result.message)
