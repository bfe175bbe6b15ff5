/*
 * Defines the contract for the transfer screen. The screen shows stock in two tabs and has a sheet
 * that moves or re-statuses a quantity of one selected row. State holds the tab, the paged list
 * with its sums, one search text per filter, two sort lists with their current choices, and every
 * field of the sheet. Events carry each user action to TransferViewModel, which clears the two
 * message strings on CloseError and HideToast. Effects ask the screen to go back or to open the
 * on-hand view of a row.
 */
package com.zalvovel.presentation.transfer.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.transfer.models.ProductStatusRow
import com.zalvovel.data.transfer.models.TransferRow
import com.zalvovel.data.transfer.models.WarehouseLocationRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * In State, inventorySortList defaults to the first six entries of sortList, which drops the two
 * location sorts. Both current sorts default to the first entry of their list, barcode ascending.
 */
class TransferContract {

    /**
     * Inventory: stock by product and status (change its status); LocationInventory: stock by
     * location (move it to another location, status, date or batch).
     */
    enum class TransferTab { Inventory, LocationInventory }

    /**
     * The screen state. sortList serves the LocationInventory tab,
     * inventorySortList the Inventory tab, which has no location.
     */
    data class State(
        val selectedTab: TransferTab = TransferTab.LocationInventory,
        val transferList: List<TransferRow> = emptyList(),
        val loading: Loading = Loading.NONE,
        val keyword: String = "",
        val locationKeyword: String = "",
        val productCodeKeyword: String = "",
        val barcodeKeyword: String = "",
        val errorMessage: String = "",
        val successMessage: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Barcode Ascending", "ProductBarcodeNumber", Order.Asc),
            SortItem("Barcode Descending", "ProductBarcodeNumber", Order.Desc),
            SortItem("Product Code Ascending", "ProductCode", Order.Asc),
            SortItem("Product Code Descending", "ProductCode", Order.Desc),
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Location A-Z", "LocationCode", Order.Asc),
            SortItem("Location Z-A", "LocationCode", Order.Desc),
        ),
        val inventorySortList: List<SortItem> = sortList.take(6),
        val sort: SortItem = sortList.first(),
        val inventorySort: SortItem = inventorySortList.first(),
        val page: Int = 1,
        val total: Int = 0,
        val sumRealInventory: Double = 0.0,
        val sumAvailableInventory: Double = 0.0,
        val showSortList: Boolean = false,
        val lockKeyboard: Boolean = false,
        val selectedTransfer: TransferRow? = null,
        val quantity: TextFieldValue = TextFieldValue(),
        val statuses: List<ProductStatusRow> = emptyList(),
        val selectedProductStatus: ProductStatusRow? = null,
        val locationSearch: TextFieldValue = TextFieldValue(),
        val warehouseLocationList: List<WarehouseLocationRow> = emptyList(),
        val selectedLocation: WarehouseLocationRow? = null,
        val loadingLocation: Boolean = false,
        val selectedDate: String = "",
        val showDatePicker: Boolean = false,
        val batchNumber: TextFieldValue = TextFieldValue(),
        val isSave: Boolean = false,
        val warehouse: Warehouse? = null,
    ) : UiState

    /**
     * Each of the four search events sets one filter text. On the Inventory tab only
     * OnSearchKeyword matters, since its request reads keyword alone.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnNavBack : Event()
        data object CloseError : Event()
        data object HideToast : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        /**
         * Switching tabs makes the view model clear the list, sums and every search text before it
         * loads again.
         */
        data class OnSelectTab(val tab: TransferTab) : Event()
        data class OnSearchKeyword(val keyword: String) : Event()
        data class OnSearchLocation(val keyword: String) : Event()
        data class OnSearchProductCode(val keyword: String) : Event()
        data class OnSearchBarcode(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        /**
         * The chosen sort is saved to Prefs and applied only to the sort of the current tab.
         */
        data class OnChangeSort(val sort: SortItem) : Event()
        /**
         * A null row clears selectedTransfer and every sheet field. A non-null row is refused when
         * its available inventory is zero or less.
         */
        data class OnSelectTransfer(val row: TransferRow?) : Event()
        data class OnChangeQuantity(val value: TextFieldValue) : Event()
        data class OnSelectProductStatus(val status: ProductStatusRow) : Event()
        data class OnChangeLocationSearch(val value: TextFieldValue) : Event()
        data class OnSelectLocation(val location: WarehouseLocationRow) : Event()
        data class OnShowDatePicker(val show: Boolean) : Event()
        data class OnSelectDate(val date: String) : Event()
        data class OnChangeBatchNumber(val value: TextFieldValue) : Event()
        /**
         * Carries no data; the view model checks the sheet fields already held in state.
         */
        data object OnTransfer : Event()
        data class OnNavToOnHand(val row: TransferRow) : Event()
    }

    /**
     * NavToOnHand passes on the same row that OnNavToOnHand carried.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        data class NavToOnHand(val row: TransferRow) : Effect()
    }
}
