/*
 * Defines the State, Event and Effect types for the detail screen of one cycle count task.
 * CycleDetailContent draws State and sends Events. The only Effect is NavBack, which the screen
 * hands to CycleDetailEffectCollector. The edit fields keep whole TextFieldValue objects, so
 * cursor and selection travel through the view model and back along with the text.
 */
package com.zalvovel.presentation.cycle_count.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.cycle_count.models.CycleDetailRow
import com.zalvovel.data.cycle_count.models.CycleRow
import com.zalvovel.data.transfer.models.ProductStatusRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * State.sort defaults to the first entry of the passed sortList, so State built with an empty
 * sortList and no sort throws NoSuchElementException. isSaving is read by the buttons of both
 * sheets. isFinishing is read by the Finish button and by the confirm dialog.
 */
class CycleDetailContract {

    /**
     * One cycle count task's lines. selectedCycle opens the count sheet; showAddSheet the extra
     * product sheet, offered only when addExtraCycleCount is set.
     */
    data class State(
        val cycleRow: CycleRow? = null,
        val cycleDetailList: List<CycleDetailRow> = emptyList(),
        val loading: Loading = Loading.NONE,
        val page: Int = 1,
        val total: Int = 0,
        val keyword: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Product Code Ascending", "ProductCode", Order.Asc),
            SortItem("Product Code Descending", "ProductCode", Order.Desc),
            SortItem("Product Name A-Z", "ProductTitle", Order.Asc),
            SortItem("Product Name Z-A", "ProductTitle", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val selectedCycle: CycleDetailRow? = null,
        val countQuantity: TextFieldValue = TextFieldValue(),
        val isSaving: Boolean = false,
        val addExtraCycleCount: Boolean = false,
        val showAddSheet: Boolean = false,
        val barcode: TextFieldValue = TextFieldValue(),
        val quantity: TextFieldValue = TextFieldValue(),
        val productStatusList: List<ProductStatusRow> = emptyList(),
        val selectedProductStatus: ProductStatusRow? = null,
        val showConfirmFinish: Boolean = false,
        val isFinishing: Boolean = false,
        val lockKeyboard: Boolean = false,
        val errorMessage: String = "",
        val toast: String = "",
        val warehouse: Warehouse? = null,
    ) : UiState

    sealed class Event : UiEvent {
        /**
         * Sent once per entry of the content into composition, after the search field requests
         * focus.
         */
        data object FetchData : Event()
        data object OnBackPressed : Event()
        data object ClearError : Event()
        data object HideToast : Event()
        data object OnReachedEnd : Event()
        data object OnRefresh : Event()
        /**
         * Carries plain text, while the edit-field events below carry the full TextFieldValue.
         */
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        /**
         * A tapped row opens the count sheet. Null is sent once the sheet's hide coroutine has
         * ended.
         */
        data class OnSelectCycle(val row: CycleDetailRow?) : Event()
        data class OnChangeCountQuantity(val value: TextFieldValue) : Event()
        /**
         * Carries no payload, so the line and the quantity must already be in State as
         * selectedCycle and countQuantity.
         */
        data object OnSaveCount : Event()
        /**
         * True comes from the add button. False comes after the sheet's hide coroutine ends.
         */
        data class OnShowAddSheet(val show: Boolean) : Event()
        data class OnChangeBarcode(val value: TextFieldValue) : Event()
        data class OnChangeQuantity(val value: TextFieldValue) : Event()
        data class OnSelectProductStatus(val status: ProductStatusRow) : Event()
        /**
         * Carries no payload either, so the barcode, quantity and selectedProductStatus come from
         * State.
         */
        data object OnAddExtra : Event()
        /**
         * True comes from the Finish button, and false from the dialog's dismiss.
         */
        data class OnShowConfirmFinish(val show: Boolean) : Event()
        data object OnFinish : Event()
    }

    /**
     * NavBack is the only navigation request this screen can receive.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
