/*
 * Defines the state, events and effects of the QC list screen, which shows orderers by tab and
 * leads to their pallets. It reuses CheckingContract.CheckingTab for the tabs, so tab order and
 * titles match the checking list.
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
 * State keeps a separate page and total for the store and consignee lists and has no other total
 * field, so the tab counters are also the list totals. Both sorts default to Orderer Name A-Z, the
 * first option, which needs a non-empty sortList.
 */
class CheckingQCContract {

    /**
     * Orderers with checked pallets waiting for quality control, on a Store and a Consignee(B2B)
     * tab, each paged and sorted on its own.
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
        val hasCheckingQC: Boolean = false,
        val hasCheckingQcBD: Boolean = false,
        val warehouse: Warehouse? = null,
        val tab: CheckingContract.CheckingTab = CheckingContract.CheckingTab.Store,
        val lockKeyboard: Boolean = false,
        val loadState: Loading = Loading.NONE,
        val stores: List<CheckingListGroupedRow> = emptyList(),
        val consignees: List<CheckingListGroupedRow> = emptyList(),
        val storePage: Int = 1,
        val consigneePage: Int = 1,
        val storeTotal: Int = 0,
        val consigneeTotal: Int = 0,
        val keyword: String = "",
        val error: String = "",
        val showSortList: Boolean = false,
    ) : UiState

    /**
     * OnItemClick carries the orderer row; reaching the end has one event per tab, and OnSelectTab
     * carries the shared tab enum.
     */
    sealed class Event : UiEvent {
        data class OnItemClick(val item: CheckingListGroupedRow) : Event()
        data object ClearError : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data object ReloadScreen : Event()
        data object OnStoreReachEnd : Event()
        data object OnConsigneeReachEnd : Event()
        data class OnSearch(val keyword: String) : Event()
        data object OnRefresh : Event()
        data object OnBackPressed : Event()
        data class OnSelectTab(val tab: CheckingContract.CheckingTab) : Event()
    }

    sealed class Effect : UiSideEffect {
        /**
         * Carries the tab as text, the form CheckingQcPalletScreen takes as its tab argument,
         * along with the orderer row.
         */
        data class NavToPallets(val item: CheckingListGroupedRow, val tab: String) : Effect()
        data object NavBack : Effect()
    }
}
