/*
 * Declares the state, events and single effect through which the return detail screen and its view
 * model communicate. State is a data class, so any change is a new copy rather than a mutation.
 * Each user action is an Event, and going back is the only Effect.
 */
package com.zalvovel.presentation.return_receiving.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.return_receiving.models.Product
import com.zalvovel.data.return_receiving.models.ReturnDetailRow
import com.zalvovel.data.return_receiving.models.ReturnRow
import com.zalvovel.data.transfer.models.ProductStatusRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The lines of one return: scan a barcode, pick the product, its status and quantity to add a
 * line; edit a line's quantity, remove a line, finalize the return. isRemoving is the line being
 * removed, editItem the line being edited.
 */
class ReturnDetailContract {

    /**
     * sort defaults to the first entry of sortList, "Product Name A-Z". A State built with an
     * empty sortList and no explicit sort would throw on first(). Each SortItem pairs a label with
     * a sort key and an Order, giving three keys in both directions. page starts at 1, and hasMore
     * starts false until set.
     */
    data class State(
        val master: ReturnRow? = null,
        val warehouse: Warehouse? = null,
        val isSuspended: Boolean = false,
        val sortList: List<SortItem> = listOf(
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Product Code Ascending", "ProductCode", Order.Asc),
            SortItem("Product Code Descending", "ProductCode", Order.Desc),
            SortItem("Barcode Ascending", "Barcode", Order.Asc),
            SortItem("Barcode Descending", "Barcode", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val keyword: String = "",
        val page: Int = 1,
        val list: List<ReturnDetailRow> = emptyList(),
        val total: Int = 0,
        val loading: Loading = Loading.NONE,
        val errorMessage: String = "",
        val successMessage: String = "",
        val barcode: TextFieldValue = TextFieldValue(),
        val products: List<Product> = emptyList(),
        val product: Product? = null,
        val hasMore: Boolean = false,
        val showProductList: Boolean = false,
        val statusRows: List<ProductStatusRow> = emptyList(),
        val productStatus: ProductStatusRow? = null,
        val showStatusList: Boolean = false,
        val quantity: TextFieldValue = TextFieldValue(),
        val isSaving: Boolean = false,
        val isSaved: Boolean = false,
        val editItem: ReturnDetailRow? = null,
        val editQuantity: TextFieldValue = TextFieldValue(),
        val isEditing: Boolean = false,
        val isRemoving: ReturnDetailRow? = null,
        val isDeleting: Boolean = false,
        val showFinalizeDialog: Boolean = false,
        val isFinalizing: Boolean = false,
    ) : UiState

    /**
     * Show and hide actions come as Boolean events (OnShowSortList, OnShowProductList,
     * OnShowStatusList, OnShowFinalizeDialog). OnEdit and OnRemove carry a line or null, and
     * OnSaveEdit and OnConfirmRemove are the confirm steps that follow them.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnRefresh : Event()
        data object OnReachEnd : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data object CloseError : Event()
        data object CloseToast : Event()
        data object OnNavBack : Event()
        /**
         * OnBarcodeChange carries the whole TextFieldValue, including cursor and selection. OnScan
         * carries nothing, so the barcode it works on must already be in state.
         */
        data class OnBarcodeChange(val barcode: TextFieldValue) : Event()
        data object OnScan : Event()
        data class OnShowProductList(val show: Boolean) : Event()
        data class OnSelectProduct(val product: Product?) : Event()
        data class OnShowStatusList(val show: Boolean) : Event()
        data class OnSelectStatus(val status: ProductStatusRow) : Event()
        /**
         * Both the new line's quantity and the edited quantity are kept as TextFieldValue text,
         * not as numbers.
         */
        data class OnQuantityChange(val quantity: TextFieldValue) : Event()
        data object OnSave : Event()
        data class OnEdit(val item: ReturnDetailRow?) : Event()
        data class OnEditQuantityChange(val quantity: TextFieldValue) : Event()
        data object OnSaveEdit : Event()
        data class OnRemove(val item: ReturnDetailRow?) : Event()
        data object OnConfirmRemove : Event()
        data class OnShowFinalizeDialog(val show: Boolean) : Event()
        data object OnFinalize : Event()
    }

    /**
     * NavBack is the only effect; leaving the detail screen needs no payload.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
