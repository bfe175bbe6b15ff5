/*
 * Declares the state, the events and the effects of one receipt's product list, shared by
 * ManualPutawayViewModel and ManualPutawayContent. The content reads State and sends Events, and
 * the screen follows the two Effects for navigation.
 */
package com.zalvovel.presentation.manual_putaway.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The products of one receipt still to put away.
 */
class ManualPutawayContract {

    /**
     * Each option pairs a label with a name string and an Order. selectedSort defaults to the
     * first option, Product Name A-Z, so a caller that passes an empty sortList without
     * selectedSort makes first() throw. page starts at 1, and putaways starts empty.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Product Code Ascending", "ProductCode", Order.Asc),
            SortItem("Product Code Descending", "ProductCode", Order.Desc),
        ),
        val selectedSort: SortItem = sortList.first(),
        val putaway: PutawayListGroupedRow? = null,
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val loading: Loading = Loading.NONE,
        val errorMessage: String = "",
        val putaways: List<ManualPutawayRow> = emptyList(),
        val total: Int = 0,
        val keyword: String = "",
        val page: Int = 1,
        val showSortList: Boolean = false,
    ) : UiState

    sealed class Event : UiEvent {
        data class OnSearch(val keyword: String) : Event()
        data object OnCloseError : Event()
        data object OnNavBack : Event()
        data object OnReachEnd : Event()
        data object OnReloadScreen : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data class OnPutawayClick(val putaway: ManualPutawayRow) : Event()
        /**
         * The content sends this each time it enters composition, while OnReloadScreen comes from
         * the scaffold's refresh.
         */
        data object FetchData : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        /**
         * Carries the clicked row to the product detail destination.
         */
        data class NavToPutawayDetail(val putaway: ManualPutawayRow) : Effect()
    }
}
