/*
 * Defines the state, the user events and the one-off navigation effects of the checking list
 * screen. The screen draws State, sends Event values to the view model and collects Effect values
 * to navigate.
 */
package com.zalvovel.presentation.checking.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * Only groups the contract types and holds no members of its own. In State both sort fields
 * default to the first sort option, Orderer Name A-Z, taken from sortList. A caller passing an
 * empty sortList without a sort would make first() throw.
 */
class CheckingContract {

    /**
     * The Store and Consignee(B2B) tabs page and sort separately; total is the shown list's count,
     * storeTotal and consigneeTotal are the tab counters.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Orderer Name A-Z", "PartnerName", Order.Asc),
            SortItem("Orderer Name Z-A", "PartnerName", Order.Desc),
            SortItem("Orderer Code A-Z", "PartnerCode", Order.Asc),
            SortItem("Orderer Code Z-A", "PartnerCode", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val consigneeSort: SortItem = sortList.first(),
        val hasChecking: Boolean = false,
        val hasCheckingBD: Boolean = false,
        val warehouse: Warehouse? = null,
        val selectedTab: CheckingTab = CheckingTab.Store,
        val suspended: Boolean = false,
        val loadingState: Loading = Loading.NONE,
        val checkingList: List<CheckingListGroupedRow> = emptyList(),
        val checkingListConsignee: List<CheckingListGroupedRow> = emptyList(),
        val page: Int = 1,
        val consigneePage: Int = 1,
        val total: Int = 0,
        val storeTotal: Int = 0,
        val consigneeTotal: Int = 0,
        val keyword: String = "",
        val errorMessage: String = "",
        val showSortList: Boolean = false,
    ) : UiState

    /**
     * Every user action on the checking list arrives as one of these. Reaching the end has a
     * separate event per tab: OnReachedEnd for Store and OnConsigneeReachEnd for Consignee(B2B).
     */
    sealed class Event : UiEvent {
        data class OnNavToCheckingDetail(val item: CheckingListGroupedRow) : Event()
        data object ClearError : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
        data object ReloadScreen : Event()
        data object OnReachedEnd : Event()
        data class OnSearch(val keyword: String) : Event()
        data object OnRefresh : Event()
        data object OnBackPressed : Event()
        /**
         * Carries the tab enum itself; the screen sends it from CheckingTabs, which shows only
         * when both checking privileges are held.
         */
        data class OnSelectTab(val tab: CheckingTab) : Event()
        data object OnConsigneeReachEnd : Event()
    }

    sealed class Effect : UiSideEffect {
        /**
         * Carries only the orderer row; the screen adds the selected tab's value when it
         * navigates.
         */
        data class NavToCheckingDetail(val item: CheckingListGroupedRow) : Effect()
        data object NavBack : Effect()
    }

    /**
     * value is the tab's title, also handed to the detail screen as its tab argument.
     */
    enum class CheckingTab(val value: String) {
        /**
         * Declaration order sets the order of the tabs on screen, Store first.
         */
        Store("Store"), Consignee("Consignee(B2B)")
    }
}
