/*
 * Holds the state, events and effect for the product list of one pallet manifest.
 * PalletProductContent renders State and sends these events to the view model, and the view
 * model's single effect, NavBack, makes the screen navigate up. The pallet and tab start as null
 * and empty and are set by the view model, not by the screen.
 */
package com.zalvovel.presentation.pallet.contracts

import com.zalvovel.data.pallet.model.PalletConfirmRow
import com.zalvovel.data.pallet.model.PalletManifestProductRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * This class only groups the nested types.
 */
class PalletProductContract {

    /**
     * Paging starts at page 1 and rowCount at 0. The sort defaults to the first sortList entry,
     * product name A to Z. There are no toast or confirmation fields, so this screen only reads.
     */
    data class State(
        val pallet: PalletConfirmRow? = null,
        val tab: String = "",
        val list: List<PalletManifestProductRow> = emptyList(),
        val loadingState: Loading = Loading.NONE,
        val page: Int = 1,
        val rowCount: Int = 0,
        val keyword: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Product Code Ascending", "ProductCode", Order.Asc),
            SortItem("Product Code Descending", "ProductCode", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val error: String = "",
        val lockKeyboard: Boolean = false,
    ) : UiState

    /**
     * These mirror the pallet list's events, minus the tab, toast and confirmation ones.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnNavBack : Event()
        data object CloseError : Event()
        data object OnReachEnd : Event()
        data object Refresh : Event()
        /**
         * Carries only the text, taken from the search field's TextFieldValue.
         */
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
    }

    sealed class Effect : UiSideEffect {
        /**
         * This is the only effect, and the screen answers it with navigateUp.
         */
        data object NavBack : Effect()
    }
}
