/*
 * Defines the single immutable State the RS screen renders, the Events the screen sends to the
 * view model, and the one-way Effects it receives back. The screen only reads State and reports
 * every change as an Event. sortList and sort feed SortBottomSheet, while rs and the four driver
 * fields feed DriverSheet.
 */
package com.zalvovel.presentation.rs.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.rs.models.PODInvoiceRow
import com.zalvovel.data.shipping.models.DriverModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * RS integration: the POD invoices; a chosen one (rs) takes the driver details of its shipping,
 * which a scanned TIN can fill in. respondMessage is the error shown.
 */
class RSIntegrationContract {

    /**
     * The defaults describe the screen before any fetch: page 1, no selection, no loading, and the
     * first sort option chosen. Each SortItem pairs a label with a field key and an Order; for
     * example, the second entry sorts PODInvoiceNumber in Desc order. sort defaults to the first
     * entry of whatever sortList is passed, so a custom list must be non-empty or construction
     * throws NoSuchElementException.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("POD Invoice Number Ascending", "PODInvoiceNumber", Order.Asc),
            SortItem("POD Invoice Number Descending", "PODInvoiceNumber", Order.Desc),
            SortItem("Customer Name A-Z", "CustomerFullName", Order.Asc),
            SortItem("Customer Name Z-A", "CustomerFullName", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val respondMessage: String = "",
        val rsList: List<PODInvoiceRow> = emptyList(),
        val loading: Loading = Loading.NONE,
        val page: Int = 1,
        val keyword: String = "",
        val driver: TextFieldValue = TextFieldValue(),
        val driverTin: TextFieldValue = TextFieldValue(),
        val carNumber: TextFieldValue = TextFieldValue(),
        val trailer: TextFieldValue = TextFieldValue(),
        val rs: PODInvoiceRow? = null,
        val driverModel: DriverModel? = null,
        val showSortList: Boolean = false,
        val isSubmitting: Boolean = false,
        val totalCount: Int = 0,
        val isDriverNotFound: Boolean = false,
    ) : UiState

    /**
     * Field edits carry a TextFieldValue, so cursor and selection survive the round trip through
     * state, whereas OnSearch carries plain text.
     */
    sealed class Event : UiEvent {
        data object CloseError : Event()
        data object FetchData : Event()
        data class OnCarNumberChange(val carNumber: TextFieldValue) : Event()
        data class OnDriverChange(val driver: TextFieldValue) : Event()
        data class OnDriverTinChange(val driverTin: TextFieldValue) : Event()
        data object OnNavBack : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        data class OnSearch(val keyword: String) : Event()
        /**
         * A null row clears the selection; both dismiss and cancel of the driver sheet send it.
         */
        data class OnSelectRs(val rs: PODInvoiceRow?) : Event()
        data object OnScanDriverTin : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data class OnTrailerChange(val trailer: TextFieldValue) : Event()
        /**
         * Carries the row the driver sheet was drawn for.
         */
        data class OnSubmit(val rs: PODInvoiceRow) : Event()
    }

    /**
     * NavBack is the only effect, and the screen handles it by navigating up.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
