/*
 * Defines the state, events and effects of the screen that loads one customer's pallets. State
 * holds the customer row, the paged pallet list and its sort, and the dialog and message flags.
 * Events cover searching, paging, sorting, selecting a pallet and confirming its loading. NavBack
 * is the only effect.
 */
package com.zalvovel.presentation.loading.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.loading.models.LoadingListGroupedRow
import com.zalvovel.data.pallet.model.PalletConfirmRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class LoadingDetailContract {

    /**
     * The pallets of one customer (row) waiting to be loaded; a pallet swiped to Confirm is loaded.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Pallet Barcode Ascending", "PalletBarcode", Order.Asc),
            SortItem("Pallet Barcode Descending", "PalletBarcode", Order.Desc),
            SortItem("Created On Ascending", "CreatedOn", Order.Asc),
            SortItem("Created On Descending", "CreatedOn", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val row: LoadingListGroupedRow? = null,
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val errorMessage: String = "",
        val selectedDetail: PalletConfirmRow? = null,
        val keyword: String = "",
        val page: Int = 1,
        val details: List<PalletConfirmRow> = emptyList(),
        val successMessage: String = "",
        val showSortList: Boolean = false,
        val onSaving: Boolean = false,
        val loadingState: Loading = Loading.NONE,
        val total: Int = 0,
    ) : UiState

    sealed class Event : UiEvent {
        data object CloseError : Event()
        /**
         * Carries the pallet to confirm, independent of selectedDetail.
         */
        data class OnConfirmLoading(val item: PalletConfirmRow) : Event()
        data class OnSelectDetail(val detail: PalletConfirmRow?) : Event()
        data class OnSearch(val keyword: String) : Event()
        data object HideToast : Event()
        data object OnNavBack : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sortItem: SortItem) : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
