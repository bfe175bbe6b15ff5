/*
 * Defines what the replenishment screen holds, accepts and emits. State splits into three groups:
 * the list side (sort, four filter keywords, paging, rows and total), the status side (loading,
 * error, toast, keyboard lock), and the selection side for moving stock. The selection side holds
 * the chosen row, the location search, its results, the picked location, the quantity and the
 * saving flag. Events mirror each input and button of the screen. The single effect leaves the
 * screen.
 */
package com.zalvovel.presentation.replenishment.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.transfer.models.ReplenishmentRow
import com.zalvovel.data.transfer.models.WarehouseLocationRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * Replenishment: location inventories filtered by location, product code, barcode and aisle; a
 * chosen row (selected) moves a quantity to a destination location.
 */
class ReplenishmentContract {

    /**
     * The default sort is sortList.first(), which is Barcode Ascending. Four separate keywords
     * (location, product code, barcode, aisle) are kept as plain strings. page starts at 1 and
     * total at 0. selected stays null until a row is chosen. locationSearch and quantity are
     * TextFieldValue, so they keep the cursor as well as the text.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Barcode Ascending", "ProductBarcodeNumber", Order.Asc),
            SortItem("Barcode Descending", "ProductBarcodeNumber", Order.Desc),
            SortItem("Product Code Ascending", "ProductCode", Order.Asc),
            SortItem("Product Code Descending", "ProductCode", Order.Desc),
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Location Code Ascending", "LocationCode", Order.Asc),
            SortItem("Location Code Descending", "LocationCode", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val locationKeyword: String = "",
        val productCodeKeyword: String = "",
        val keyword: String = "",
        val aisle: String = "",
        val page: Int = 1,
        val list: List<ReplenishmentRow> = emptyList(),
        val total: Int = 0,
        val loadingState: Loading = Loading.NONE,
        val error: String = "",
        val toast: String = "",
        val selected: ReplenishmentRow? = null,
        val locationSearch: TextFieldValue = TextFieldValue(),
        val locations: List<WarehouseLocationRow> = emptyList(),
        val showDestinationList: Boolean = false,
        val selectedLocation: WarehouseLocationRow? = null,
        val quantity: TextFieldValue = TextFieldValue(),
        val saving: Boolean = false,
    ) : UiState

    /**
     * Objects are plain signals. Classes carry the typed text, the chosen sort, row or location,
     * or a show/hide flag.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnRefresh : Event()
        data object OnReachEnd : Event()
        data class OnLocationKeywordChange(val keyword: String) : Event()
        data class OnProductCodeKeywordChange(val keyword: String) : Event()
        data class OnKeywordChange(val keyword: String) : Event()
        data class OnAisleChange(val aisle: String) : Event()
        data object OnSearch : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        /**
         * Nullable: the row opens the replenish sheet, and null is sent by both its dismiss and
         * its cancel.
         */
        data class OnSelect(val row: ReplenishmentRow?) : Event()
        /**
         * Carries the full TextFieldValue, cursor included, which is stored back into
         * locationSearch.
         */
        data class OnLocationSearch(val text: TextFieldValue) : Event()
        data class OnShowDestinationList(val show: Boolean) : Event()
        /**
         * The screen casts the picked Selectable to WarehouseLocationRow before sending it here.
         */
        data class OnSelectLocation(val location: WarehouseLocationRow) : Event()
        data class OnQuantityChange(val quantity: TextFieldValue) : Event()
        /**
         * Carries no data. The row, location and quantity are read from State.
         */
        data object OnSave : Event()
        data object ClearError : Event()
        data object CloseToast : Event()
        data object OnNavBack : Event()
    }

    /**
     * The only effect, handled by ReplenishmentScreen with navigateUp.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
