/*
 * Drives a picking list screen that shows one of four groupings (Store, Product, Consignee,
 * ShippingOrder), each with its own page counter, sort and list in the shared state. On
 * construction it restores the saved Store sort, works out which groupings the privileges allow
 * and picks a starting type, then keeps observing the keyboard lock setting. UI events enter
 * through onEvent, which switches on state.type and calls one of four loaders; each loader sets
 * loadingState and the page, then collects a repository flow into state through the matching
 * with... helper. Store loads cancel the previous pickingsJob, while the other three loaders
 * refuse to start while loadingState is not NONE. A reload also fetches the totals for all four
 * groupings at the same time.
 */
package com.zalvovel.presentation.picking.viewModels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.picking.PickingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.picking.contracts.PickingContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Screen state is built from PickingContract.State, and navigation is sent as one-off effects
 * through setEffect.
 */
class PickingViewModel(
    private val repository: PickingRepository,
    private val prefs: Prefs,
) : BaseViewModel<PickingContract.Event, PickingContract.State, PickingContract.Effect>() {
    override fun setInitState(): PickingContract.State = PickingContract.State()

    /**
     * Holds the latest list load. getPickings and OnSearch cancel it before starting another load;
     * the Product, Consignee and ShippingOrder loaders replace it without cancelling.
     */
    private var pickingsJob: Job? = null

    init {
        // Initialize sort object based on saved values from Prefs, if available
        // Select the sort option that corresponds to the saved sort and order values
        val savedSortOption = state.sortList.firstOrNull {
            it.sort == prefs.pickingCustomerSort && it.order == Order.getFromValue(value = prefs.pickingCustomerOrder)
        }

        // If no entry in sortList matches the saved column and order, for example when nothing has
        // been saved yet, the default sort from the initial state is kept.
        savedSortOption?.let {
            setState { copy(sort = it) }
        }
        val privilege = prefs.privilege

        val editPrivileged = privilege?.pickByItem == true
        val deletePrivileged = privilege?.pickByStore == true
        val b2bPrivileged = privilege?.pickByB2B == true
        val shippingOrderPrivileged = privilege?.pickByShippingOrder == true

        // The order of the adds decides the fallback taken by first(). For example, with only
        // pickByItem and pickByB2B set, the list is [Product, Consignee]; if prefs.pickingType is
        // Store, which is not in the list, the type becomes Product.
        val pickingTypes = buildList {
            if (deletePrivileged) add(PickingContract.PickingType.Store)
            if (editPrivileged) add(PickingContract.PickingType.Product)
            if (b2bPrivileged) add(PickingContract.PickingType.Consignee)
            if (shippingOrderPrivileged) add(PickingContract.PickingType.ShippingOrder)
        }

        // Check preferences for a default selected picking type after
        // filtering for privileges
        setState {
            copy(
                warehouse = prefs.warehouse,
                type = if (pickingTypes.isEmpty()) {
                    // With no privileges at all the screen still opens on Product, while
                    // canEditPicking stays false.
                    PickingContract.PickingType.Product
                } else if (pickingTypes.size == 1) {
                    pickingTypes.first()
                } else {
                    val preferredType = prefs.pickingType
                    if (pickingTypes.contains(preferredType)) preferredType else pickingTypes.first()
                },
                canDeletePicking = deletePrivileged,
                canEditPicking = editPrivileged,
                canMovePicking = b2bPrivileged,
                canPickByShippingOrder = shippingOrderPrivileged,
            )
        }

        // collect suspends until viewModelScope is cancelled, so this keeps keyboardLock in sync
        // for the whole life of the view model; setSuspendedState is used because it runs inside a
        // coroutine on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val keyboardLock = prefs.lockKeyboard

            keyboardLock.collect {
                setSuspendedState { copy(keyboardLock = it) }
            }
        }
    }

    /**
     * Loads one page of the Store grouping with a fixed page size of 10. Callers set page and
     * loadingState in state first and pass them in, so the request and the state agree.
     */
    private fun getPickings(
        search: String?,
        page: Int = 1,
        sort: SortItem
    ) {

        // Cancelling first means a slower earlier request cannot write its results after a newer
        // search, sort or refresh has started.
        pickingsJob?.cancel()
        pickingsJob = viewModelScope.launch {
            // This reads prefs.warehouse with !!, so a warehouse must be saved before any Store
            // load runs.
            repository.getPickingListGrouped(
                keyword = search,
                warehouseId = prefs.warehouse!!.id,
                page = page,
                pageSize = 10,
                sortColumn = sort.sort,
                sortType = sort.order.value
            )
                .catch {
                    // On an exception, loading is cleared and the page steps back, so the next
                    // end-of-list event asks for the same page again. Inside these lambdas, page
                    // is the function parameter: a failed page 3 leaves page 2, and a failed page
                    // 1 stays at 1 because of maxOf.
                    setState { copy(loadingState = Loading.NONE) }
                    setState { withErrorMessage(it).copy(page = maxOf(1, page - 1)) }
                }
                .collect { r ->
                    setState { withPickings(r).run { if (r is BaseResult.Error) copy(page = maxOf(1, page - 1)) else this } }
                }
        }
    }

    private fun getProductList(loading: Loading = Loading.LOADING, nextPage: Boolean = false) {
        // Only one product load runs at a time. While loadingState is not NONE, any further
        // request, including scroll paging, is dropped; a search cancels the running load first.
        if (state.loadingState != Loading.NONE) return

        // loadingState is set before the page changes, so the guard above rejects any second call
        // made while this one is still being set up.
        setState { copy(loadingState = loading) }

        // Paging adds one to productPage; any other call starts over at page 1 with an empty list,
        // so results from the old keyword or sort are dropped.
        if (nextPage) {
            setState { copy(productPage = (productPage + 1)) }
        } else {
            setState { copy(productPage = 1, pickingsByProduct = emptyList()) }
        }

        // keyword and productPage are read from state when the coroutine runs, which is after the
        // page update above.
        pickingsJob = viewModelScope.launch(Dispatchers.IO) {
            repository.pickingListByProduct(
                keyword = state.keyword,
                pageNumber = state.productPage,
                sortColumn = state.productSort?.sort ?: "ProductName",
                sortType = state.productSort?.order?.value ?: "asc"
            )
                .catch { setState { withErrorMessage(error = it).copy(productPage = if (nextPage) productPage - 1 else productPage) } }
                .collect { r -> setState { withPickingsByProduct(r).run { if (nextPage && r is BaseResult.Error) copy(productPage = productPage - 1) else this } } }
        }
    }

    /**
     * Follows the same guard, paging and rollback pattern as getProductList, for the Consignee
     * grouping and the b2bPage counter.
     */
    private fun getB2bList(loading: Loading = Loading.LOADING, nextPage: Boolean = false) {
        if (state.loadingState != Loading.NONE) return

        setState { copy(loadingState = loading) }

        if (nextPage) {
            setState { copy(b2bPage = b2bPage + 1) }
        } else {
            setState { copy(b2bPage = 1, pickingsByB2B = emptyList()) }
        }

        pickingsJob = viewModelScope.launch(Dispatchers.IO) {
            repository.pickingListGroupedByB2B(
                keyword = state.keyword,
                warehouseId = state.warehouse?.id ?: 0,
                pageNumber = state.b2bPage,
                sortColumn = state.b2bSort?.sort ?: "",
                sortType = state.b2bSort?.order?.value ?: ""
            )
                .catch { setState { withErrorMessage(error = it, usingLoadingState = false).copy(b2bPage = if (nextPage) b2bPage - 1 else b2bPage) } }
                .collect { r -> setState { withB2bPickings(r).run { if (nextPage && r is BaseResult.Error) copy(b2bPage = b2bPage - 1) else this } } }
        }
    }

    /**
     * Same pattern again, for shipping orders. shippingOrderSort always has a value, so it is
     * passed without a fallback.
     */
    private fun getShippingOrderList(loading: Loading = Loading.LOADING, nextPage: Boolean = false) {
        if (state.loadingState != Loading.NONE) return

        setState { copy(loadingState = loading) }

        if (nextPage) {
            setState { copy(shippingOrderPage = shippingOrderPage + 1) }
        } else {
            setState { copy(shippingOrderPage = 1, pickingsByShippingOrder = emptyList()) }
        }

        pickingsJob = viewModelScope.launch(Dispatchers.IO) {
            repository.pickingListGroupedByShippingOrder(
                keyword = state.keyword,
                warehouseId = state.warehouse?.id ?: 0,
                pageNumber = state.shippingOrderPage,
                sortColumn = state.shippingOrderSort.sort,
                sortType = state.shippingOrderSort.order.value
            )
                .catch { setState { withErrorMessage(error = it).copy(shippingOrderPage = if (nextPage) shippingOrderPage - 1 else shippingOrderPage) } }
                .collect { r -> setState { withShippingOrderPickings(r).run { if (nextPage && r is BaseResult.Error) copy(shippingOrderPage = shippingOrderPage - 1) else this } } }
        }
    }

    /**
     * Starts four sibling coroutines inside one IO coroutine, so each total arrives on its own and
     * one slow count does not hold back the others.
     */
    private fun getTotals() {
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                try {
                    // The call returns a Result, so failures can come back through onFailure or be
                    // thrown and land in the catch below. Only this customer total clears
                    // loadingState and reports errors.
                    val result = repository.getTotalCustomerPickings(state.warehouse?.id ?: 0)

                    result
                        .onSuccess {
                            setState {
                                copy(

                                    totalCustomerPickings = it,
                                    loadingState = Loading.NONE
                                )
                            }
                        }
                        .onFailure { setState { withErrorMessage(it) } }

                } catch (e: Exception) {
                    setState { withErrorMessage(e, usingLoadingState = false) }
                }
            }

            launch {
                // runCatching has no onFailure here, so a failed count simply leaves the previous
                // totalProductPickings in place; the two launches below behave the same way.
                runCatching { repository.getTotalProductPickings(state.warehouse?.id ?: 0) }
                    .onSuccess { setState { copy(totalProductPickings = it) } }
            }

            launch {
                runCatching { repository.getTotalB2bPickings(state.warehouse?.id ?: 0) }
                    .onSuccess { setState { copy(totalB2bPickings = it) } }
            }

            launch {
                runCatching { repository.getTotalShippingOrderPickings(state.warehouse?.id ?: 0) }
                    .onSuccess { setState { copy(totalShippingOrderPickings = it) } }
            }
        }
    }

    override fun onEvent(event: PickingContract.Event) {
        when (event) {
            is PickingContract.Event.OnNavToPickingDetail -> {
                // Each navigation event only turns into a matching effect for the screen to handle
                // and does not change state.
                setEffect {
                    PickingContract.Effect.NavToPickingDetail(
                        customerPicking = event.pick,
                    )
                }
            }

            PickingContract.Event.ClearError -> setState { copy(errorMessage = "") }
            is PickingContract.Event.OnChangeSort -> {
                // A sort change applies only to the grouping on screen. Only the Store sort is
                // saved to prefs, which matches init restoring only that sort.
                when (state.type) {
                    PickingContract.PickingType.Store -> {
                        prefs.pickingCustomerSort = event.sort.sort
                        prefs.pickingCustomerOrder = event.sort.order.value

                        setState {
                            copy(
                                pickings = emptyList(),
                                loadingState = Loading.LOADING,
                                sort = event.sort,
                                page = 1
                            )
                        }

                        // page was just reset to 1, so this loads the first page with the new
                        // sort.
                        getPickings(search = state.keyword, page = state.page, sort = event.sort)
                    }

                    PickingContract.PickingType.Product -> {
                        setState {
                            copy(
                                productSort = event.sort
                            )
                        }
                        // getProductList goes back to page 1 with the new productSort. If a load
                        // is already running it returns at once, and the new sort is used by the
                        // next load.
                        getProductList()
                    }

                    PickingContract.PickingType.Consignee -> {
                        setState {
                            copy(
                                b2bSort = event.sort
                            )
                        }
                        getB2bList()
                    }

                    PickingContract.PickingType.ShippingOrder -> {
                        setState { copy(shippingOrderSort = event.sort) }
                        getShippingOrderList()
                    }
                }
            }

            is PickingContract.Event.OnShowSortList -> setState { copy(showSortList = event.showSortList) }
            PickingContract.Event.ReloadScreen -> {
                // The totals refresh runs alongside the list reload, not after it.
                getTotals()
                when (state.type) {
                    PickingContract.PickingType.Store -> {
                        // A Store reload clears the keyword, while the other groupings reload with
                        // the current state.keyword.
                        setState {
                            copy(
                                pickings = emptyList(),
                                keyword = "",
                                loadingState = Loading.LOADING,
                                page = 1
                            )
                        }
                        getPickings(search = state.keyword, page = state.page, sort = state.sort)
                    }

                    PickingContract.PickingType.Product -> {
                        getProductList()
                    }

                    PickingContract.PickingType.Consignee -> {
                        getB2bList()
                    }

                    PickingContract.PickingType.ShippingOrder -> getShippingOrderList()
                }
            }

            PickingContract.Event.OnReachedEnd -> {
                when (state.type) {
                    PickingContract.PickingType.Store -> {
                        // Calculate expected items based on current page
                        val expectedItemsForCurrentPage = state.page * 10

                        // Only load more if we expect more items than we currently have
                        if (expectedItemsForCurrentPage <= state.pickings.size) {
                            // The page moves forward before the call so that getPickings asks for
                            // the new page; if that page fails, getPickings steps it back again.
                            setState { copy(loadingState = Loading.LOADING, page = state.page + 1) }
                            getPickings(
                                search = state.keyword,
                                page = state.page,
                                sort = state.sort
                            )
                        }
                    }

                    PickingContract.PickingType.Product -> {
                        // Calculate expected items based on current page
                        val expectedItemsForCurrentPage = state.productPage * 10

                        // Only load more if we expect more items than we currently have
                        if (expectedItemsForCurrentPage <= state.pickingsByProduct.size) {
                            getProductList(nextPage = true)
                        }
                    }

                    PickingContract.PickingType.Consignee -> {
                        // Calculate expected items based on current page
                        val expectedItemsForCurrentPage = state.b2bPage * 10

                        // Only load more if we expect more items than we currently have
                        if (expectedItemsForCurrentPage <= state.pickingsByB2B.size) {
                            getB2bList(nextPage = true)
                        }
                    }

                    PickingContract.PickingType.ShippingOrder -> {
                        // Same full-page check as the other groupings. For example,
                        // shippingOrderPage 2 with 20 items asks for page 3, but with 17 items the
                        // list is taken as complete.
                        if (state.shippingOrderPage * 10 <= state.pickingsByShippingOrder.size) {
                            getShippingOrderList(nextPage = true)
                        }
                    }
                }
            }

            is PickingContract.Event.OnSearch -> {
                // Setting loadingState back to NONE after cancelling lets the search get past the
                // guard in the Product, Consignee and ShippingOrder loaders, which would otherwise
                // drop it while an older load is still marked as running.
                pickingsJob?.cancel()
                setState {
                    copy(
                        keyword = event.keyword,
                        loadingState = Loading.NONE
                    )
                }
                when (state.type) {
                    PickingContract.PickingType.Store -> {
                        setState { copy(pickings = emptyList(), loadingState = Loading.SEARCHING, page = 1) }
                        getPickings(
                            search = state.keyword,
                            page = state.page,
                            sort = state.sort
                        )
                    }

                    PickingContract.PickingType.Product -> {
                        getProductList(Loading.SEARCHING)
                    }

                    PickingContract.PickingType.Consignee -> {
                        getB2bList(Loading.SEARCHING)
                    }

                    PickingContract.PickingType.ShippingOrder -> getShippingOrderList(Loading.SEARCHING)
                }
            }

            // Refresh keeps the current keyword, unlike ReloadScreen on Store, and uses the
            // REFRESHING state so the UI can show pull-to-refresh rather than a full loader.
            PickingContract.Event.OnRefresh -> {
                when (state.type) {
                    PickingContract.PickingType.Store -> {
                        setState {
                            copy(
                                pickings = emptyList(),
                                loadingState = Loading.REFRESHING,
                                page = 1
                            )
                        }
                        getPickings(
                            search = state.keyword,
                            page = state.page,
                            sort = state.sort
                        )
                    }

                    PickingContract.PickingType.Product -> {
                        getProductList(Loading.REFRESHING)
                    }

                    PickingContract.PickingType.Consignee -> {
                        getB2bList(Loading.REFRESHING)
                    }

                    PickingContract.PickingType.ShippingOrder -> getShippingOrderList(Loading.REFRESHING)
                }
            }

            PickingContract.Event.OnBackPressed -> {
                setEffect {
                    PickingContract.Effect.NavBack
                }
            }

            is PickingContract.Event.OnSelectPickingType -> {
                // The choice is saved so that init reopens this grouping next time, as long as the
                // privileges still allow it.
                prefs.pickingType = event.type
                // The keyword is cleared on every switch, so each grouping loads unfiltered.
                setState { copy(keyword = "", type = event.type) }
                when (event.type) {
                    PickingContract.PickingType.Store -> {
                        setState { copy(pickings = emptyList(), loadingState = Loading.LOADING, page = 1) }
                        getPickings(
                            search = state.keyword,
                            page = state.page,
                            sort = state.sort
                        )
                    }

                    PickingContract.PickingType.Product -> {
                        getProductList()
                    }

                    PickingContract.PickingType.Consignee -> {
                        getB2bList()
                    }

                    PickingContract.PickingType.ShippingOrder -> getShippingOrderList()
                }
            }

            is PickingContract.Event.OnNavToB2BPickingDetail -> {
                setEffect {
                    PickingContract.Effect.NavToB2BPickingDetail(
                        customerPicking = event.pick,
                    )
                }
            }

            is PickingContract.Event.OnNavToShippingOrderDetail -> {
                // Each detail effect carries the picked item, so the screen needs no lookup of its
                // own.
                setEffect { PickingContract.Effect.NavToShippingOrderDetail(shippingOrder = event.pick) }
            }

            is PickingContract.Event.OnNavToProductPickingDetail -> {
                setEffect {
                    PickingContract.Effect.NavToPickProductDetail(
                        product = event.pick,
                    )
                }
            }
        }
    }
}
