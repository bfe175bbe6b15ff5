/*
 * Defines the contract for a screen of POD invoices by customer: an immutable State, the Event
 * inputs the UI sends, and the one-off Effect outputs used for navigation. State keeps separate
 * page counters and row lists for POD and archive entries, plus a selectedTab of type ClaimTab.
 * The two navigation events, OnNavBack and OnNavToDetail, each have a matching Effect with the
 * same fields.
 */
package com.zalvovel.presentation.rs.contracts

import androidx.compose.runtime.Stable
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class PODInvoiceCustomerContract {

    /**
     * Both page counters start at 1. sort defaults to the first entry of sortList, so passing an
     * empty sortList makes construction throw NoSuchElementException.
     */
    @Stable
    data class State(
        val keyword: String = "",
        val page: Int = 1,
        val archivePage: Int = 1,
        val sortList : List<SortItem> = listOf(
            SortItem("POD Invoice Number Ascending", "PODInvoiceNumber", Order.Asc),
            SortItem("POD Invoice Number Descending", "PODInvoiceNumber", Order.Desc),
        ),
        val sort : SortItem = sortList.first(),
        val loadingState : Loading = Loading.NONE,
        val list : List<PODInvoiceByCustomerRow> = emptyList(),
        val archiveList : List<PODInvoiceByCustomerRow> = emptyList(),
        val error : String = "",
        val toast : String = "",
        val showSortList : Boolean = false,
        val rowCount : Int = 0,
        val lockKeyboard: Boolean = false,
        val warehouse : Warehouse? = null,
        val selectedTab: ClaimTab = ClaimTab.POD
    ): UiState

    /**
     * Inputs from the UI. Data objects carry no payload, and data classes carry the keyword, tab,
     * flag, sort or invoice the action needs.
     */
    @Stable
    sealed class Event : UiEvent {
        @Stable
        data class OnSearch(val keyword : String) : Event()

        @Stable
        data class OnSelectTab(val tab: ClaimTab) : Event()

        @Stable
        data object OnReachEnd : Event()

        @Stable
        data object OnRefresh : Event()

        @Stable
        data object FetchData : Event()

        @Stable
        data class OnShowSortList(val show : Boolean) : Event()

        @Stable
        data class ChangeSort(val sort : SortItem) : Event()

        @Stable
        data object CloseToast : Event()

        @Stable
        data object CloseError : Event()

        /**
         * Has the same fields as Effect.NavToDetail; isArchive marks whether the invoice came from
         * the archive list.
         */
        @Stable
        data class OnNavToDetail(val invoice: PODInvoiceByCustomerRow, val isArchive: Boolean) : Event()

        @Stable
        data object OnNavBack : Event()
    }

    @Stable
    sealed class Effect : UiSideEffect {
        @Stable
        data object NavBack : Effect()

        @Stable
        data class NavToDetail(val invoice: PODInvoiceByCustomerRow, val isArchive: Boolean) : Effect()
    }

    /**
     * These are the only two tab values, and State.selectedTab defaults to POD.
     */
    enum class ClaimTab {
        POD,
        Archive
    }
}
