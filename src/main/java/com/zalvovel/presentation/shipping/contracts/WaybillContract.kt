/*
 * Declares the events, state and single effect of the waybill screen, which shows one of two lists
 * chosen by WaybillTab. Each tab has its own list, total and sort choice in State. Paging, keyword
 * and loading state are one set of fields shared by both tabs. Selecting a row opens its dialog, a
 * no-argument event (OnSend, OnReject, OnSaveDriver) performs the step, and an is… flag marks the
 * running request.
 */
package com.zalvovel.presentation.shipping.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.rs.models.WaybillInfoByPODInvoiceRow
import com.zalvovel.data.rs.models.WaybillInfoRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * Waybills to send to RS, by order (waybill list) and by dispatch (POD invoice list), each tab
 * shown when the privilege allows it; a row's driver can be edited before sending.
 */
class WaybillContract {

    /**
     * ByOrder is listed first and is State's default tab.
     */
    enum class WaybillTab { ByOrder, ByDispatch }

    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnRefresh : Event()
        data object OnReachEnd : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnSelectTab(val tab: WaybillTab) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data object CloseError : Event()
        data object CloseToast : Event()
        data object OnNavBack : Event()
        data class OnSelectWaybill(val waybill: WaybillInfoRow?) : Event()
        /**
         * OnSelectPod and OnSelectForReject both take a dispatch row, so a POD invoice can be
         * opened for sending or picked for rejection. OnSelectWaybill takes an order row and has
         * no reject counterpart.
         */
        data class OnSelectPod(val pod: WaybillInfoByPODInvoiceRow?) : Event()
        data object OnSend : Event()
        data class OnSelectForReject(val pod: WaybillInfoByPODInvoiceRow?) : Event()
        data object OnReject : Event()
        /**
         * Opens the driver editor for a shipping ID with a heading. The ID is nullable, and the
         * two fields match editShippingID and editTitle in State.
         */
        data class OnEditDriver(val shippingID: Long?, val title: String) : Event()
        data class OnDriverIdChange(val value: TextFieldValue) : Event()
        data class OnDriverNameChange(val value: TextFieldValue) : Event()
        data class OnCarNumberChange(val value: TextFieldValue) : Event()
        data class OnTrailerNumberChange(val value: TextFieldValue) : Event()
        data object OnSearchDriver : Event()
        data object OnSaveDriver : Event()
    }

    /**
     * hasByOrder and hasByDispatch start false, so neither tab counts as allowed until something
     * sets them. sort and podSort default to the first entry of their own list, read from the
     * earlier parameter. A State built with a custom sortList and no sort therefore takes that
     * list's first item. An empty list there makes first() throw NoSuchElementException.
     */
    data class State(
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val hasByOrder: Boolean = false,
        val hasByDispatch: Boolean = false,
        val selectedTab: WaybillTab = WaybillTab.ByOrder,
        val keyword: String = "",
        val page: Int = 1,
        val loadingState: Loading = Loading.NONE,
        val waybillList: List<WaybillInfoRow> = emptyList(),
        val waybillByPodList: List<WaybillInfoByPODInvoiceRow> = emptyList(),
        val totalOrder: Int = 0,
        val totalDispatch: Int = 0,
        val sortList: List<SortItem> = listOf(
            SortItem("Created On closed to now", "CreatedOn", Order.Desc),
            SortItem("Created On farthest from now", "CreatedOn", Order.Asc)
        ),
        val podSortList: List<SortItem> = listOf(
            SortItem("Shipping No. Ascending", "ShippingNumber", Order.Asc),
            SortItem("Shipping No. Descending", "ShippingNumber", Order.Desc)
        ),
        val sort: SortItem = sortList.first(),
        val podSort: SortItem = podSortList.first(),
        val showSortList: Boolean = false,
        val error: String = "",
        val toast: String = "",
        val selectedWaybill: WaybillInfoRow? = null,
        val selectedPod: WaybillInfoByPODInvoiceRow? = null,
        val isIntegrating: Boolean = false,
        val selectedForReject: WaybillInfoByPODInvoiceRow? = null,
        val isRejecting: Boolean = false,
        val editShippingID: Long? = null,
        val editTitle: String = "",
        val isEditing: Boolean = false,
        val driverId: TextFieldValue = TextFieldValue(),
        val driverName: TextFieldValue = TextFieldValue(),
        val carNumber: TextFieldValue = TextFieldValue(),
        val trailerNumber: TextFieldValue = TextFieldValue(),
    ) : UiState

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
