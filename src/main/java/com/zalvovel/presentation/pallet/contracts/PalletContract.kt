/*
 * Holds the state, events and effects shared by PalletScreen and its view model. The screen
 * renders State, which is an immutable data class that the view model replaces by copying. User
 * actions arrive as Event values. The one-off navigations, going back and opening a pallet's
 * products, are sent as Effect values, so the screen performs them once rather than on every
 * recomposition.
 */
package com.zalvovel.presentation.pallet.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.pallet.model.PalletConfirmRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * A namespace type only, grouping the contract's nested types.
 */
class PalletContract {

    /**
     * The pallets waiting for confirmation, and the confirmed ones;
     * value is what the products screen takes as its tab.
     */
    enum class PalletTab(val value: String) { InProgress("InProgress"), Done("Done") }

    /**
     * Paging starts at page 1, and rowCount stays 0 until a response sets it. The sort defaults to
     * the first entry of sortList, newest CreatedOn first. A State built with an empty sortList
     * and no explicit sort would throw when it is created.
     */
    data class State(
        val tab: PalletTab = PalletTab.InProgress,
        val list: List<PalletConfirmRow> = emptyList(),
        val loadingState: Loading = Loading.NONE,
        val page: Int = 1,
        val rowCount: Int = 0,
        val keyword: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Created On closed to now", "CreatedOn", Order.Desc),
            SortItem("Created On farthest from now", "CreatedOn", Order.Asc),
            SortItem("Pallet Barcode A-Z", "PalletBarcode", Order.Asc),
            SortItem("Pallet Barcode Z-A", "PalletBarcode", Order.Desc),
            SortItem("Orderer Name A-Z", "CustomerName", Order.Asc),
            SortItem("Orderer Name Z-A", "CustomerName", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val selectedPallet: PalletConfirmRow? = null,
        val bigBoxQuantity: TextFieldValue = TextFieldValue(),
        val smallBoxQuantity: TextFieldValue = TextFieldValue(),
        val isConfirming: Boolean = false,
        val error: String = "",
        val toast: String = "",
        val lockKeyboard: Boolean = false,
        val warehouse: Warehouse? = null,
    ) : UiState

    /**
     * These events are sent by PalletContent and handled by the view model.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnNavBack : Event()
        data object CloseError : Event()
        data object HideToast : Event()
        data object OnReachEnd : Event()
        data object Refresh : Event()
        /**
         * Sent on every tab tap, including a tap on the tab that is already selected.
         */
        data class OnSelectTab(val tab: PalletTab) : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data class OnNavToProducts(val pallet: PalletConfirmRow) : Event()
        /**
         * A pallet opens the confirmation sheet and null closes it; the screen sends null both on
         * dismiss and on Cancel.
         */
        data class OnSelectPallet(val pallet: PalletConfirmRow?) : Event()
        /**
         * Carries the full TextFieldValue so the view model can keep cursor and selection along
         * with the text.
         */
        data class OnChangeBigBoxQuantity(val value: TextFieldValue) : Event()
        data class OnChangeSmallBoxQuantity(val value: TextFieldValue) : Event()
        /**
         * Confirms selectedPallet together with the two box quantities held in State.
         */
        data object OnConfirm : Event()
    }

    /**
     * Effects are collected once by PalletScreen and turned into navigation.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        /**
         * The tab is a plain String, matching the tab argument of PalletProductScreen.
         */
        data class NavToProducts(val pallet: PalletConfirmRow, val tab: String) : Effect()
    }
}
