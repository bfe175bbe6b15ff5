/*
 * Defines the state, events and effects of one dock's item screen. Items can be checked whole or
 * partly, unchecked, filtered to the checked items only, and listed page by page under a sort. The
 * dock can also be cancelled, or finished by entering a dock number. Most actions come in pairs:
 * an OnShowX event with a boolean opens or closes a prompt, and a confirming event runs the
 * action. Each action keeps its own in-progress flag in State.
 */
package com.zalvovel.presentation.loading.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.loading.models.CheckingDockRow
import com.zalvovel.data.loading.models.CheckingGroupByDockRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class LoadingDockDetailContract {

    /**
     * The items on one dock. An item is checked whole, or in part through selectedForCheck and
     * quantityInput; showMarked lists the checked items only. Finishing asks for the dock number.
     */
    data class State(
        val dock: CheckingGroupByDockRow? = null,
        val byConsignee: Boolean = false,
        val items: List<CheckingDockRow> = emptyList(),
        val page: Int = 1,
        val loadState: Loading = Loading.NONE,
        val sortList: List<SortItem> = listOf(
            SortItem("Product Code Ascending", "ProductCode", Order.Asc),
            SortItem("Product Code Descending", "ProductCode", Order.Desc),
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Barcode Ascending", "ProductBarcodeNumber", Order.Asc),
            SortItem("Barcode Descending", "ProductBarcodeNumber", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val keyword: String = "",
        val showSortList: Boolean = false,
        val rowCount: Int = 0,
        val sumQuantity: Double = 0.0,
        val toast: String = "",
        val error: String = "",
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val showMarked: Boolean = false,
        val selectedForCheck: CheckingDockRow? = null,
        val quantityInput: TextFieldValue = TextFieldValue(),
        val isDamaged: Boolean = false,
        val isChecking: Boolean = false,
        val isSubmitting: Boolean = false,
        val isUnchecking: Boolean = false,
        val showCancelDock: Boolean = false,
        val isCanceling: Boolean = false,
        val showFinish: Boolean = false,
        val dockInput: TextFieldValue = TextFieldValue(),
        val isFinishing: Boolean = false,
    ) : UiState

    sealed class Event : UiEvent {
        data object ReloadScreen : Event()
        data object ClearError : Event()
        data object HideToast : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data object OnToggleShowMarked : Event()
        data class OnCheck(val row: CheckingDockRow) : Event()
        /**
         * The nullable row lets the same event both open the partial-check prompt for an item and
         * close it with null.
         */
        data class OnShowPartialCheck(val row: CheckingDockRow?) : Event()
        data class OnQuantityChange(val value: TextFieldValue) : Event()
        data class OnDamagedChange(val value: Boolean) : Event()
        /**
         * Carries the row being checked, so the submit does not depend on selectedForCheck alone.
         */
        data class OnSubmitQuantity(val row: CheckingDockRow) : Event()
        data class OnUncheck(val row: CheckingDockRow) : Event()
        /**
         * The flag opens or closes the cancel prompt, and OnCancelDock carries out the cancel.
         */
        data class OnShowCancelDock(val show: Boolean) : Event()
        data object OnCancelDock : Event()
        data class OnShowFinish(val show: Boolean) : Event()
        data class OnDockNumberChange(val value: TextFieldValue) : Event()
        /**
         * Sent when the dock number is confirmed, after OnShowFinish(true) and the dock number
         * edits.
         */
        data object OnConfirmDock : Event()
        data object OnBackPressed : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
