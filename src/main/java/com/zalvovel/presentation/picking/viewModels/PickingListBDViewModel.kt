/*
 * Lists the shipping-order splits of one purchase order line, page by page with search and sort,
 * and lets the user mark, modify or waste a split and finish the line. Loads go through
 * getShippingOrderList one at a time, filtered by consignee only on the "Consignee" tab; a search
 * cancels the running load. Modify and waste share the wasteQuantity input. Both of them, like
 * marking, end in handleAction, which on success applies the action's reset, shows the message and
 * reloads from page 1. Finishing the line leaves the screen on success. The sort is saved in prefs
 * and restored at creation.
 */
package com.zalvovel.presentation.picking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.withEnglishDigits
import com.zalvovel.data.picking.PickingRepository
import com.zalvovel.data.picking.models.PickingListBDRow
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.picking.contracts.PickingListBDContract.Effect
import com.zalvovel.presentation.picking.contracts.PickingListBDContract.Event
import com.zalvovel.presentation.picking.contracts.PickingListBDContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The splits of one purchase order line onto shipping orders; on the consignee tab only that
 * consignee's splits.
 */
class PickingListBDViewModel(
    private val repository: PickingRepository,
    val prefs: Prefs,
    private val purchase: PurchaseOrderListBDRow,
    private val purchaseDetail: PurchaseOrderDetailListBDRow,
    private val tab: String = "",
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Kept so a search can cancel the load that is still running.
     */
    private var loadJob: Job? = null

    init {
        // A saved sort is used only if its field and order match an entry of the sort list.
        state.sortList.find {
            it.sort == prefs.shippingOrderDetailSort && it.order == Order.getFromValue(prefs.shippingOrderDetailOrder)
        }?.let { item -> setState { copy(sort = item) } }
        setState {
            copy(
                purchaseOrder = purchase,
                purchaseOrderDetail = purchaseDetail,
                warehouse = prefs.warehouse,
                hasWaste = prefs.privilege?.hasWaste == true,
            )
        }
        viewModelScope.launch(Dispatchers.IO) { prefs.lockKeyboard.collect(SuspendedFlagCollector(this@PickingListBDViewModel)) }
    }

    override fun setInitState() = State()

    override fun onEvent(event: Event) {
        when (event) {
            Event.ReloadScreen -> getShippingOrderList()
            Event.OnNavBack -> setEffect { Effect.NavBack }
            Event.CloseError -> setState { copy(errorMessage = "") }
            Event.HideInfo -> setState { copy(infoMessage = "") }
            // More is loaded only while each page came back full: page 2 with 20 splits asks for
            // page 3.
            Event.OnReachEnd -> if (state.page * 10 <= state.shippingOrderDetailList.size) getShippingOrderList(loadMore = true)
            Event.OnRefresh -> getShippingOrderList(Loading.REFRESHING)
            is Event.OnSearch -> {
                loadJob?.cancel()
                // Clearing the load flag after the cancel lets the one-at-a-time guard pass for
                // the search.
                setState { copy(keyword = event.keyword, loading = Loading.NONE) }
                getShippingOrderList(Loading.SEARCHING)
            }

            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnSortChange -> {
                // The sort is saved to prefs, which init reads, so a new instance opens with it.
                prefs.shippingOrderDetailSort = event.sortItem.sort
                prefs.shippingOrderDetailOrder = event.sortItem.order.value
                setState { copy(sort = event.sortItem, showSortList = false) }
                getShippingOrderList()
            }

            is Event.OnMark -> mark(event.row)
            is Event.ShowModify -> setState { copy(pqsToModify = event.row, wasteQuantity = TextFieldValue()) }
            is Event.ChangeQuantity -> setState { copy(wasteQuantity = event.quantity) }
            is Event.OnModify -> modify(event.row)
            is Event.ShowWaste -> {
                setState { copy(pqsToWaste = event.row, wasteQuantity = TextFieldValue()) }
                // Waste types load only when the waste sheet opens with a row.
                if (event.row != null) getWasteTypes()
            }

            is Event.SelectWasteType -> setState { copy(selectedWasteType = event.typeRow) }
            is Event.OnWaste -> waste(event.row)
            is Event.ShowFinishDialog -> setState { copy(showFinishDialog = event.show) }
            Event.OnFinish -> finish()
        }
    }

    fun getShippingOrderList(loading: Loading = Loading.LOADING, loadMore: Boolean = false) {
        // One load at a time: a request made while another runs is dropped.
        if (state.loading != Loading.NONE) return
        setState { copy(loading = loading) }
        // Paging steps the page and appends; other loads restart at page 1 with an empty list.
        if (loadMore) setState { copy(page = page + 1) } else setState { copy(shippingOrderDetailList = emptyList(), page = 1) }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The consignee filter is sent only when the tab is exactly "Consignee"; any other tab
            // sends null.
            repository.getShippingOrderList(
                state.keyword,
                purchaseDetail.purchaseOrderDetailID,
                prefs.warehouse?.id ?: 0,
                if (tab == "Consignee") purchase.consignee else null,
                state.page,
                state.sort.sort,
                state.sort.order.value
            ).catch { setState { copy(loading = Loading.NONE, errorMessage = it.message ?: "", page = if (loadMore) page - 1 else page) } }
                .collect { result ->
                    setState { copy(loading = Loading.NONE) }
                    when (result) {
                        is BaseResult.Success -> {
                            // combined holds every page loaded so far, so the action check below
                            // counts all of them: one split hides the actions, while two show them
                            // when the privilege is granted.
                            val combined = state.shippingOrderDetailList + result.data.rows
                            setState {
                                copy(
                                    purchaseOrderDetail = result.data.purchaseOrderDetail ?: purchaseOrderDetail,
                                    shippingOrderDetailList = combined,
                                    // The actions show unless the line went to one shipping order only.
                                    showOrderDetailsActionLayout = combined.size != 1 &&
                                            prefs.privilege?.hasModifyPickQty == true,
                                    totalRows = result.data.total,
                                )
                            }
                        }

                        is BaseResult.Error -> setState { copy(errorMessage = result.message, page = if (loadMore) page - 1 else page) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun mark(row: PickingListBDRow) {
        // A second mark while one is running is ignored.
        if (state.isMarking) return
        setState { copy(isMarking = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.markPickingBD(row.pickingID)
                .catch { setState { copy(isMarking = false, errorMessage = it.message ?: "") } }
                .collect {
                    setState { copy(isMarking = false) }
                    // The message is chosen from the row as it was before the call, so a row
                    // marked true reports unmarked. The reset returns the state unchanged, so only
                    // the message, the input clearing and the reload apply.
                    handleAction(it, if (row.isMarked == true) "Unmarked successfully" else "Marked successfully") { this }
                }
        }
    }

    private fun modify(row: PickingListBDRow) {
        // "1.5" parses to 1.5; empty text gives null and is refused; zero passes.
        val quantity = state.wasteQuantity.text.withEnglishDigits().toDoubleOrNull()
        if (quantity == null) {
            setState { copy(errorMessage = "Please fill quantity") }
            return
        }
        if (quantity < 0) {
            setState { copy(errorMessage = "Modified quantity can't be less than zero") }
            return
        }
        // canModifyPQS is set while a modify runs, so a second one returns here.
        if (state.canModifyPQS) return
        setState { copy(canModifyPQS = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.modifyPickQuantityBD(row.pickingID, row.purchaseOrderDetailID, quantity)
                .catch { setState { copy(canModifyPQS = false, errorMessage = it.message ?: "") } }
                .collect {
                    setState { copy(canModifyPQS = false) }
                    handleAction(it, "Modified successfully") { copy(pqsToModify = null) }
                }
        }
    }

    private fun waste(row: PickingListBDRow) {
        val quantity = state.wasteQuantity.text.withEnglishDigits().toDoubleOrNull()
        if (state.wasteQuantity.text.isEmpty() || quantity == null) {
            setState { copy(errorMessage = "please fill waste quantity") }
            return
        }
        // A missing split quantity counts as 0.0, so any positive waste is refused; with 3 split,
        // "3" passes and "3.5" fails.
        if (quantity > (row.splittedQuantity ?: 0.0)) {
            setState { copy(errorMessage = "Waste quantity can't be greater than the picked quantity") }
            return
        }
        if (quantity < 0) {
            setState { copy(errorMessage = "Waste quantity can't be less than zero") }
            return
        }
        val wasteType = state.selectedWasteType
        if (wasteType == null) {
            setState { copy(errorMessage = "Waste type not selected") }
            return
        }
        // canWastePQS is set while a waste runs, so a second one returns here.
        if (state.canWastePQS) return
        setState { copy(canWastePQS = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.wasteOnPicking(row.pickingID, row.purchaseOrderDetailID, quantity, wasteType.wasteTypeID)
                .catch { setState { copy(canWastePQS = false, errorMessage = it.message ?: "") } }
                .collect {
                    setState { copy(canWastePQS = false) }
                    handleAction(it, "Saved successfully") { copy(pqsToWaste = null) }
                }
        }
    }

    private fun getWasteTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getWasteTypes()
                .catch { wasteTypesErrorHandler(it) }
                .collect { result ->
                    when (result) {
                        is BaseResult.Success -> setState {
                            // The first type is preselected; with no types the selection is null
                            // and a waste is refused.
                            copy(wasteTypesList = result.data.rows, selectedWasteType = result.data.rows.firstOrNull())
                        }
                        is BaseResult.Error -> setState { copy(errorMessage = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    /** A finished line leaves the purchase order's list, so the screen goes back to it. */
    private fun finish() {
        // A second finish while one is running is ignored.
        if (state.finishLoading) return
        setState { copy(finishLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // Both a thrown error and any answer close the finish dialog before anything else.
            repository.finishPurchaseOrderDetail(purchaseDetail.purchaseOrderDetailID)
                .catch { setState { copy(finishLoading = false, showFinishDialog = false, errorMessage = it.message ?: "") } }
                .collect { result ->
                    setState { copy(finishLoading = false, showFinishDialog = false) }
                    // A success with isSucceed leaves the screen; a refusal shows the first
                    // message, if there is one.
                    when (result) {
                        is BaseResult.Error -> setState { copy(errorMessage = result.message) }
                        is BaseResult.Success -> if (result.data.isSucceed) setEffect { Effect.NavBack }
                        else setState { copy(errorMessage = result.data.messages?.firstOrNull() ?: "") }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    /**
     * Unlike the picking detail's version, a refusal here always shows the first message.
     */
    private fun handleAction(result: BaseResult<ResultMessageModel>, defaultMessage: String, reset: State.() -> State) {
        when (result) {
            is BaseResult.Error -> setState { copy(errorMessage = result.message) }
            is BaseResult.Success -> if (result.data.isSucceed) {
                setState {
                    // reset runs first, and the message and the shared wasteQuantity are then set
                    // over it.
                    reset().copy(infoMessage = result.data.messages?.firstOrNull() ?: defaultMessage, wasteQuantity = TextFieldValue())
                }
                // Reloads from page 1; like any load request, it is dropped while another load
                // runs.
                getShippingOrderList()
            } else {
                setState { copy(errorMessage = result.data.messages?.firstOrNull() ?: "Failed") }
            }
            // Nothing is done here for an unauthorized answer.
            BaseResult.UnAuthorized -> Unit
        }
    }
}
