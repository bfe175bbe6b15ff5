/*
 * Defines the state, events and effects of the QC detail screen for one pallet. State holds the
 * orderer row, the pallet and the tab text that locate the pallet, the paged and sorted item rows,
 * and the input for the QC quantity of the selected row.
 */
package com.zalvovel.presentation.checking.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.checking.models.CheckingQCListRow
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * Done items show by default, since showIsDone starts true, and the discrepancy filter starts off.
 * sort defaults to Product Name A-Z, the first of six options, so it needs a non-empty sortList.
 */
class CheckingQcDetailContract {

    /**
     * The items on one checked pallet; selectedForCount is the item whose QC quantity is being
     * entered. onlyDiscrepancy shows the items whose QC quantity differs from the checked one;
     * showIsDone shows the items already controlled too.
     */
    data class State(
        val rows: List<CheckingQCListRow> = emptyList(),
        val checkRow: CheckingListGroupedRow? = null,
        val pallet: CheckingQCPalletListGroupedRow? = null,
        val tab: String = "",
        val loadingState: Loading = Loading.NONE,
        val showSortList: Boolean = false,
        val error: String = "",
        val page: Int = 1,
        val toast: String = "",
        val keyword: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Product Code Ascending", "ProductCode", Order.Asc),
            SortItem("Product Code Descending", "ProductCode", Order.Desc),
            SortItem("Barcode Ascending", "BarcodeNumber", Order.Asc),
            SortItem("Barcode Descending", "BarcodeNumber", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val rowCount: Int = 0,
        val warehouse: Warehouse? = null,
        val selectedForCount: CheckingQCListRow? = null,
        val isSaving: Boolean = false,
        val qcQuantity: TextFieldValue = TextFieldValue(),
        val showIsDone: Boolean = true,
        val onlyDiscrepancy: Boolean = false,
        val lockKeyboard: Boolean = false,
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
        /**
         * The row is nullable, so the selection can be sent as empty.
         */
        data class OnSelectForCount(val row: CheckingQCListRow?) : Event()
        data class OnQcQuantityChange(val value: TextFieldValue) : Event()
        /**
         * Names its row apart from selectedForCount; the typed value sits in qcQuantity.
         */
        data class OnSaveQcQuantity(val row: CheckingQCListRow) : Event()
        /**
         * Carries the wanted value, unlike OnToggleDiscrepancy below, which carries none.
         */
        data class OnShowIsDone(val show: Boolean) : Event()
        data object OnToggleDiscrepancy : Event()
        data object OnBackPressed : Event()
    }

    /**
     * NavBack is the only effect and carries no data.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
