/*
 * Drives the detail screen of one return receiving. It shows a paged, sortable and searchable list
 * of the return's lines, and supports adding, editing the quantity of, removing and finalizing
 * them. The master row is fixed at construction, and its receivingID scopes the list, add, edit
 * and finalize requests. Work runs on the IO dispatcher. List results and the add, remove and
 * finalize outcomes are handed to separate collector and error-handler objects built around this
 * view model, while saveEdit handles its own result inline. Product statuses are requested once at
 * creation, and the chosen sort is written to prefs on each change.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.common.utils.withEnglishDigits
import com.zalvovel.data.return_receiving.ReturnRepository
import com.zalvovel.data.return_receiving.models.ReturnRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract.Effect
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract.Event
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The lines of one return. A scanned barcode looks up its products; the chosen product is added
 * with a status (by default the one titled "return") and a quantity. isSaved is true while that
 * add form is open.
 */
class ReturnDetailViewModel(
    row: ReturnRow,
    private val prefs: Prefs,
    private val repository: ReturnRepository,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Requests read receivingID from this field, not from State.master. Both hold the constructor
     * row.
     */
    val master: ReturnRow = row

    /**
     * Holds the running list load so that OnSearch can cancel it.
     */
    private var loadJob: Job? = null

    init {
        // The stored sort field and order are applied only if some sortList entry matches both.
        // Otherwise State keeps its default sort.
        state.sortList.find { it.sort == prefs.returnDetailSort && it.order == Order.getFromValue(prefs.returnDetailOrder) }
            ?.let { setState { copy(sort = it) } }
        setState { copy(master = row, warehouse = prefs.warehouse) }
        viewModelScope.launch(Dispatchers.IO) {
            // lockKeyboard values go to SuspendedStateCollector for as long as viewModelScope
            // lives.
            prefs.lockKeyboard.collect(SuspendedStateCollector(this@ReturnDetailViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Statuses are requested once, here. Their results go to ReturnDetailStatusCollector
            // and their failures to FetchStatusErrorRecovery.
            repository.getProductStatus()
                .catch { FetchStatusErrorRecovery(this@ReturnDetailViewModel)(it) }
                .collect(ReturnDetailStatusCollector(this@ReturnDetailViewModel))
        }
    }

    override fun setInitState() = State()

    /** Page 1 again (rows cleared) or the next page; dropped while a load runs. */
    fun getList(loading: Loading = Loading.LOADING, nextPage: Boolean = false) {
        // A load already running, whatever its kind, makes this call a no-op.
        if (state.loading != Loading.NONE) return
        setState { copy(loading = loading) }
        // The page moves before launch because the request reads state.page. A fresh load starts
        // from an empty list.
        if (nextPage) setState { copy(page = page + 1) } else setState { copy(page = 1, list = emptyList()) }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The keyword, page and sort are read from state at launch. The list is always scoped
            // to the master's receivingID.
            repository.getReturnDetailList(
                state.keyword, master.receivingID, state.page, state.sort.sort, state.sort.order.value
            ).catch { FetchListErrorRecovery(this@ReturnDetailViewModel)(it) }
                .collect(FetchListResultCollector<Unit>(this@ReturnDetailViewModel))
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.FetchData -> getList()
            Event.OnRefresh -> getList(Loading.REFRESHING)
            // The next page is asked for only when the list holds at least page × 10 rows. For
            // example, page 2 with 17 rows means the last page came back short, so nothing is
            // requested.
            Event.OnReachEnd -> if (state.page * 10 <= state.list.size) getList(nextPage = true)
            is Event.OnSearch -> {
                // The cancelled load never resets loading, so the new keyword and a NONE loading
                // are set together. That lets the search pass getList's guard.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loading = Loading.NONE) }
                getList(Loading.SEARCHING)
            }
            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnSortChange -> {
                // The sort and order are saved so that init restores them the next time this
                // screen is created.
                prefs.returnDetailSort = event.sort.sort
                prefs.returnDetailOrder = event.sort.order.value
                setState { copy(sort = event.sort, showSortList = false) }
                getList()
            }
            Event.CloseError -> setState { copy(errorMessage = "") }
            Event.CloseToast -> setState { copy(successMessage = "") }
            Event.OnNavBack -> setEffect { Effect.NavBack }
            is Event.OnBarcodeChange -> setState { copy(barcode = event.barcode) }
            // Scanning uses the barcode already typed or scanned into state.
            Event.OnScan -> getProducts()
            is Event.OnShowProductList -> setState { copy(showProductList = event.show) }
            is Event.OnSelectProduct -> setState {
                // Choosing a product opens the add form with an empty quantity. Choosing null
                // closes the form.
                copy(product = event.product, showProductList = false, isSaved = event.product != null, quantity = TextFieldValue())
            }
            is Event.OnShowStatusList -> setState { copy(showStatusList = event.show) }
            is Event.OnSelectStatus -> setState { copy(productStatus = event.status, showStatusList = false) }
            is Event.OnQuantityChange -> setState { copy(quantity = event.quantity) }
            Event.OnSave -> save()
            is Event.OnEdit -> setState {
                copy(
                    editItem = event.item,
                    editQuantity = event.item?.quantity?.removeZeroDecimal().orEmpty()
                        .let { TextFieldValue(it) },
                )
            }
            is Event.OnEditQuantityChange -> setState { copy(editQuantity = event.quantity) }
            Event.OnSaveEdit -> saveEdit()
            is Event.OnRemove -> setState { copy(isRemoving = event.item) }
            Event.OnConfirmRemove -> remove()
            is Event.OnShowFinalizeDialog -> setState { copy(showFinalizeDialog = event.show) }
            Event.OnFinalize -> finalizeReturn()
        }
    }

    private fun getProducts() {
        // The barcode is trimmed, and a blank result sends no request.
        val barcode = state.barcode.text.trim()
        if (barcode.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProductList(barcode)
                .catch { ProductListErrorRecovery()(it) }
                .collect(ProductListResultCollector<Unit>(this@ReturnDetailViewModel))
            // One product opens the add form; several open the list to choose from.
            setSuspendedState {
                // This runs only after collect returns, that is, once the flow completes. A single
                // product wins over the list, and with neither the state is left unchanged.
                when {
                    product != null -> copy(isSaved = true, quantity = TextFieldValue())
                    products.isNotEmpty() -> copy(showProductList = true)
                    else -> this
                }
            }
        }
    }

    private fun save() {
        // After withEnglishDigits, text that does not parse as a Double leaves quantity null.
        val quantity = state.quantity.text.withEnglishDigits().toDoubleOrNull()
        val product = state.product
        val status = state.productStatus
        // Only the first failing check is reported. For example, "-2" fails the second check
        // before status is even looked at.
        when {
            quantity == null -> setState { copy(errorMessage = "Wrong Quantity value") }
            quantity <= 0.0 -> setState { copy(errorMessage = "Quantity must be greater then zero") }
            status == null -> setState { copy(errorMessage = "Product Status not selected") }
            // A missing product or an add already in flight ends silently, with no message.
            product == null || state.isSaving -> Unit
            else -> {
                // isSaving is set before launch, so a second tap in the meantime takes the branch
                // above.
                setState { copy(isSaving = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    // A product without a productID is sent as 0, and the status is sent as its
                    // quiddityTypeID.
                    repository.saveReturnDetail(
                        master.receivingID, product.productID?.toLong() ?: 0L, quantity, status.quiddityTypeID
                    ).catch { ReturnDetailAddErrorHandler(this@ReturnDetailViewModel)(this, it) }
                        .collect(ReturnDetailAddResultCollector(this@ReturnDetailViewModel))
                }
            }
        }
    }

    /** 0 is allowed here: a line may be corrected down to nothing. */
    private fun saveEdit() {
        // Nothing happens unless an edit dialog holds a line.
        val item = state.editItem ?: return
        val text = state.editQuantity.text.withEnglishDigits()
        val quantity = text.toDoubleOrNull()
        when {
            // Blank or unparsable text gets one message. For example, "0" passes both checks and
            // sets the line to zero, while "-1" fails the second.
            text.isBlank() || quantity == null -> setState { copy(errorMessage = "Quantity can't be empty") }
            quantity < 0.0 -> setState { copy(errorMessage = "Quantity can't be less then zero") }
            // An edit already in flight makes further taps no-ops.
            state.isEditing -> Unit
            else -> {
                // isEditing is set before launch and cleared on every result and on a caught
                // exception.
                setState { copy(isEditing = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    repository.updateReturnDetailQuantity(master.receivingID, item.receivingDetailID, quantity)
                        .catch { setSuspendedState { copy(isEditing = false, errorMessage = it.message.orEmpty()) } }
                        .collect { result ->
                            setSuspendedState { copy(isEditing = false) }
                            when (result) {
                                is BaseResult.Error -> setSuspendedState { copy(errorMessage = result.message) }
                                is BaseResult.Success -> if (result.data?.isSucceed == true) {
                                    // A reported success closes the edit dialog, shows the server
                                    // message or a default, and reloads page 1. The reload is
                                    // dropped if another load is still running.
                                    setSuspendedState {
                                        copy(
                                            editItem = null,
                                            successMessage = result.data.message ?: "Updated Successfully",
                                        )
                                    }
                                    getList()
                                } else setSuspendedState {
                                    // On failure the server's message is shown, or else the first
                                    // entry of messages.
                                    copy(errorMessage = result.data?.message ?: result.data?.messages?.firstOrNull().orEmpty())
                                }
                                // UnAuthorized changes nothing beyond the isEditing reset made
                                // above.
                                BaseResult.UnAuthorized -> Unit
                            }
                        }
                }
            }
        }
    }

    private fun remove() {
        // isRemoving holds the line awaiting confirmation. Without such a line, confirming does
        // nothing.
        val item = state.isRemoving ?: return
        // isDeleting is the in-flight flag, so repeated confirms send one request at a time.
        if (state.isDeleting) return
        setState { copy(isDeleting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // Removal needs only the line's receivingDetailID. The outcome goes to
            // ReturnDetailDeleteResultCollector.
            repository.removeReturnDetail(item.receivingDetailID)
                .catch { ReturnDetailDeleteErrorHandler(this@ReturnDetailViewModel)(this, it) }
                .collect(ReturnDetailDeleteResultCollector(this@ReturnDetailViewModel))
        }
    }

    private fun finalizeReturn() {
        // Finalizing acts on the master return itself, so it needs no selection, only the
        // in-flight check.
        if (state.isFinalizing) return
        setState { copy(isFinalizing = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // The outcome goes to ReturnDetailFinalizeResultCollector, and failures go to
            // FinalizeErrorRecovery.
            repository.finalizeReturn(master.receivingID)
                .catch { FinalizeErrorRecovery(this@ReturnDetailViewModel)(it) }
                .collect(ReturnDetailFinalizeResultCollector(this@ReturnDetailViewModel))
        }
    }
}
