/*
 * Declares the messages of the counting list screen: Event values the UI sends, one-shot Effect
 * values for navigation, and the immutable State it renders. State holds two independent lists,
 * each with its own page counter and sort. The ReceivingRow list serves the PO view and the
 * ReceivingByPartnerRow list serves the Sender view, and type chooses which one applies.
 * Navigation events carry the tapped row, and the matching effects carry the same row types.
 */
package com.zalvovel.presentation.counting.contracts

import androidx.compose.runtime.Stable
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingModel
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The counting list: receivings grouped by sender (Sender) or one by one (PO).
 */
class CountingContract {

    /**
     * value repeats each constant's name exactly, so the string form and the enum name match for
     * both Sender and PO.
     */
    enum class CountingType(val value: String) {
        Sender("Sender"), PO("PO")
    }

    sealed class Event : UiEvent {
        data object OnBackPressed : Event()
        data object FetchData : Event()
        data object OnRefresh : Event()
        data object OnListEndReached : Event()
        data object ClearError : Event()
        @Stable
        data class OnSearch(val keyword: String) : Event()
        @Stable
        data class OnShowSortList(val show: Boolean) : Event()
        @Stable
        data class OnSelectSort(val sort: SortItem) : Event()
        @Stable
        data class OnSelectType(val type: CountingType) : Event()
        @Stable
        data class OnNavToReceivingDetail(val receivingRow: ReceivingRow) : Event()
        @Stable
        data class OnNavToCountingPartnerDetail(val row: ReceivingByPartnerRow) : Event()
    }

    /**
     * Each navigation effect takes the same row type as its Event counterpart, so no conversion is
     * needed between them.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        data class NavToReceivingDetail(val receivingRow: ReceivingRow) : Effect()
        data class NavToCountingPartnerDetail(val row: ReceivingByPartnerRow) : Effect()
    }

    /**
     * sort and supplierSort default to the first item of the lists actually passed, so an empty
     * sortList or supplierSortList with no explicit sort throws NoSuchElementException. With the
     * defaults, the PO view starts on ReceivingDate descending and the Sender view on PartnerName
     * ascending, both on page 1.
     */
    data class State(
        val countingList: List<ReceivingRow> = emptyList(),
        val countingByPartnerList: List<ReceivingByPartnerRow> = emptyList(),
        val result: ReceivingModel? = null,
        val keyword: String = "",
        val loadingState: Loading = Loading.NONE,
        val lockKeyboard: Boolean = false,
        val page: Int = 1,
        val supplierPage: Int = 1,
        val sortList: List<SortItem> = listOf(
            SortItem("Receiving Date closed to now", "ReceivingDate", Order.Desc),
            SortItem("Receiving Date farthest from now", "ReceivingDate", Order.Asc),
            SortItem("Reference Number Descending", "ReferenceNumber", Order.Desc),
            SortItem("Reference Number Ascending", "ReferenceNumber", Order.Asc),
        ),
        val sort: SortItem = sortList.first(),
        val supplierSortList: List<SortItem> = listOf(
            SortItem("Sender Name A-Z", "PartnerName", Order.Asc),
            SortItem("Sender Name Z-A", "PartnerName", Order.Desc),
            SortItem("Sender Code A-Z", "PartnerCode", Order.Asc),
            SortItem("Sender Code Z-A", "PartnerCode", Order.Desc),
        ),
        val supplierSort: SortItem = supplierSortList.first(),
        val showSortList: Boolean = false,
        val type: CountingType = CountingType.PO,
        val hasCountBySender: Boolean = false,
        val hasCountByPurchase: Boolean = false,
        val warehouse: Warehouse? = null,
        val rowCount: Int = 0,
        val error: String = ""
    ) : UiState
}
