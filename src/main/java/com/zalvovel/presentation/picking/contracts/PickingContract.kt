/*
 * Models the picking hub screen. One State holds a list, a page and a sort for each PickingType,
 * and the with* helpers turn a BaseResult from a page load into the next State. Each helper clears
 * loadingState and then takes one of three paths: it appends the page's rows and takes its total,
 * or it stores the error message, or, for an unauthorized result, it only clears loading. Each
 * navigation Event has a matching Effect that carries the same row type.
 */
package com.zalvovel.presentation.picking.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.picking.models.PickByItemModel
import com.zalvovel.data.picking.models.PickByItemRow
import com.zalvovel.data.picking.models.PickingListGroupedByB2BModel
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderModel
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderRow
import com.zalvovel.data.picking.models.PickingListGroupedModel
import com.zalvovel.data.picking.models.PickingListGroupedRow
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The picking hub: one tab a picking type the user's privileges allow (store, product, consignee,
 * shipping order), each with its own list, page and sort.
 */
class PickingContract {
    /**
     * Three sort lists serve different tabs: sortList (orderer fields), productSortList and
     * shippingOrderSortList. sort and shippingOrderSort default to the first entry of their list,
     * evaluated in parameter order, so passing an empty list without the matching sort throws.
     * productSort and b2bSort start null. Each tab keeps its own page counter starting at 1.
     * total, however, is a single field that every with* helper overwrites, so it reflects the
     * last result applied, from whichever tab. The totalXPickings counters are not touched by
     * these helpers.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Orderer Name A-Z", "PartnerName", Order.Asc),
            SortItem("Orderer Name Z-A", "PartnerName", Order.Desc),
            SortItem("Orderer Code A-Z", "PartnerCode", Order.Asc),
            SortItem("Orderer Code Z-A", "PartnerCode", Order.Desc),
        ),
        val productSortList: List<SortItem> = listOf(
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Product Code A-Z", "ProductCode", Order.Asc),
            SortItem("Product Code Z-A", "ProductCode", Order.Desc),
        ),
        val shippingOrderSortList: List<SortItem> = listOf(
            SortItem("Reference Number A-Z", "ReferenceNumber", Order.Asc),
            SortItem("Reference Number Z-A", "ReferenceNumber", Order.Desc),
            SortItem("Shipping Order No. A-Z", "ShippingOrderNumber", Order.Asc),
            SortItem("Shipping Order No. Z-A", "ShippingOrderNumber", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val warehouse: Warehouse? = null,
        val type: PickingType = PickingType.Store,
        val canDeletePicking: Boolean = false,
        val canEditPicking: Boolean = false,
        val canMovePicking: Boolean = false,
        val canPickByShippingOrder: Boolean = false,
        val keyboardLock: Boolean = false,
        val loadingState: Loading = Loading.NONE,
        val keyword: String = "",
        val page: Int = 1,
        val pickings: List<PickingListGroupedRow> = emptyList(),
        val productPage: Int = 1,
        val pickingsByProduct: List<PickByItemRow> = emptyList(),
        val productSort: SortItem? = null,
        val b2bPage: Int = 1,
        val pickingsByB2B: List<PickingListGroupedByB2BRow> = emptyList(),
        val b2bSort: SortItem? = null,
        val shippingOrderPage: Int = 1,
        val pickingsByShippingOrder: List<PickingListGroupedByShippingOrderRow> = emptyList(),
        val shippingOrderSort: SortItem = shippingOrderSortList.first(),
        val totalCustomerPickings: Int = 0,
        val totalProductPickings: Int = 0,
        val totalB2bPickings: Int = 0,
        val totalShippingOrderPickings: Int = 0,
        val showSortList: Boolean = false,
        val errorMessage: String = "",
        val total: Int = 0,
    ) : UiState {

        // Stores error.message, or an empty string when the Throwable has no message. With
        // usingLoadingState left true it also resets loadingState to NONE; with false, the current
        // loading state is kept.
        fun withErrorMessage(error: Throwable, usingLoadingState: Boolean = true): State =
            if (usingLoadingState) copy(errorMessage = error.message ?: "", loadingState = Loading.NONE)
            else copy(errorMessage = error.message ?: "")

        // Shared by the four public with* helpers. success runs with State as its receiver, so
        // inside it, copy and the list fields refer to the loading-cleared state. The when has no
        // else branch, so its three cases cover every BaseResult.
        private fun <T> withResult(result: BaseResult<T>, success: State.(T) -> State): State {
            // Computed once before branching, so that every outcome (success, error or
            // unauthorized) leaves loadingState at NONE.
            val done = copy(loadingState = Loading.NONE)
            return when (result) {
                is BaseResult.Success -> done.success(result.data)
                is BaseResult.Error -> done.copy(errorMessage = result.message)
                // No error message is set here; the result differs from the input only in
                // loadingState.
                BaseResult.UnAuthorized -> done
            }
        }

        // Appends rather than replaces: with 20 rows held and a page of 20 applied, pickings holds
        // 40. Starting over from page 1 therefore needs pickings emptied first, or the rows
        // repeat. The same holds for the other three helpers.
        fun withPickings(result: BaseResult<PickingListGroupedModel>) =
            withResult(result) { copy(pickings = pickings + it.rows, total = it.total) }

        fun withPickingsByProduct(result: BaseResult<PickByItemModel>) =
            withResult(result) { copy(pickingsByProduct = pickingsByProduct + it.rows, total = it.total) }

        fun withB2bPickings(result: BaseResult<PickingListGroupedByB2BModel>) =
            withResult(result) { copy(pickingsByB2B = pickingsByB2B + it.rows.filterNotNull(), total = it.total) }

        fun withShippingOrderPickings(result: BaseResult<PickingListGroupedByShippingOrderModel>) =
            withResult(result) {
                copy(pickingsByShippingOrder = pickingsByShippingOrder + it.rows, total = it.total)
            }
    }

    enum class PickingType { Store, Product, Consignee, ShippingOrder }

    sealed class Event : UiEvent {
        data class OnNavToPickingDetail(val pick: PickingListGroupedRow) : Event()
        data object ClearError : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
        data object ReloadScreen : Event()
        data object OnReachedEnd : Event()
        data class OnSearch(val keyword: String) : Event()
        data object OnRefresh : Event()
        data object OnBackPressed : Event()
        data class OnSelectPickingType(val type: PickingType) : Event()
        data class OnNavToB2BPickingDetail(val pick: PickingListGroupedByB2BRow) : Event()
        data class OnNavToProductPickingDetail(val pick: PickByItemRow) : Event()
        data class OnNavToShippingOrderDetail(val pick: PickingListGroupedByShippingOrderRow) : Event()
    }

    sealed class Effect : UiSideEffect {
        data class NavToPickingDetail(val customerPicking: PickingListGroupedRow) : Effect()
        data object NavBack : Effect()
        data class NavToB2BPickingDetail(val customerPicking: PickingListGroupedByB2BRow) : Effect()
        data class NavToPickProductDetail(val product: PickByItemRow) : Effect()
        data class NavToShippingOrderDetail(val shippingOrder: PickingListGroupedByShippingOrderRow) : Effect()
    }
}
