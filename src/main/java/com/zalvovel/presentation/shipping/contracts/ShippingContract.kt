/*
 * Declares the messages and the single immutable state of the shipping list, shared by its screen
 * and the view model that handles them. The screen sends Event values, and the view model answers
 * by copying State and, for navigation, by emitting one of the two Effect values. Each dialog owns
 * a slice of State: a target row or flag that opens it, its input fields, and a busy flag for its
 * request.
 */
package com.zalvovel.presentation.shipping.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.checking.models.PalletStatusRow
import com.zalvovel.data.shipping.models.CustomerPalletIsNotInShippingRow
import com.zalvovel.data.shipping.models.PalletInShippingRow
import com.zalvovel.data.shipping.models.PalletTypeRow
import com.zalvovel.data.shipping.models.ShippingCustomerRow
import com.zalvovel.data.shipping.models.ShippingModel
import com.zalvovel.data.shipping.models.ShippingRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The shipping list: create a shipping, edit its driver, its pallet quantities per customer, and
 * its life cycle (confirm, unconfirm, invoice, send to RS). A dialog is open while its target row
 * is non-null.
 */
class ShippingContract {

    /**
     * Events fall into list handling, then the create and driver dialogs, then the pallet dialogs,
     * then the life-cycle dialogs. Each commit event, such as OnSaveDriver, OnAddPallet or
     * OnConfirm, is a data object with no fields. The row and inputs it acts on must therefore
     * already be in State, put there by the matching OnShow or field-change event.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnRefresh : Event()
        data object OnReachEnd : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data object CloseError : Event()
        data object CloseToast : Event()
        data object OnNavBack : Event()
        data class OnShippingClick(val shipping: ShippingRow) : Event()

        data class OnShowCreateShipping(val show: Boolean) : Event()
        data class OnShowEditDriver(val shipping: ShippingRow?) : Event()
        /**
         * Driver inputs arrive as TextFieldValue rather than String, so the cursor and selection
         * the field reports are stored along with the text.
         */
        data class OnDriverTinChange(val value: TextFieldValue) : Event()
        data class OnDriverNameChange(val value: TextFieldValue) : Event()
        data class OnCarNumberChange(val value: TextFieldValue) : Event()
        data class OnTrailerNumberChange(val value: TextFieldValue) : Event()
        /**
         * Takes no argument, so the lookup must read its input from State, where OnDriverTinChange
         * and the other field events keep it.
         */
        data object OnSearchDriver : Event()
        data object OnSaveDriver : Event()

        data class OnShowPallets(val shipping: ShippingRow?) : Event()
        data class OnShowAddPallet(val show: Boolean) : Event()
        data class OnSelectCustomer(val customer: ShippingCustomerRow) : Event()
        data class OnSelectPalletType(val palletType: PalletTypeRow) : Event()
        data class OnSelectPalletStatus(val palletStatus: PalletStatusRow) : Event()
        data class OnQuantityChange(val value: TextFieldValue) : Event()
        data object OnAddPallet : Event()
        /**
         * OnShowUpdatePallet and OnShowConfirmDeletePallet pick one pallet row of the open
         * shipping, and the field-less OnUpdatePallet and OnDeletePallet then work from what State
         * holds.
         */
        data class OnShowUpdatePallet(val pallet: PalletInShippingRow?) : Event()
        data object OnUpdatePallet : Event()
        data class OnShowConfirmDeletePallet(val pallet: PalletInShippingRow?) : Event()
        data object OnDeletePallet : Event()

        /**
         * The four life-cycle dialogs share one shape: an OnShow event with the shipping to act
         * on, then a no-argument event that performs the step.
         */
        data class OnShowConfirm(val shipping: ShippingRow?) : Event()
        data object OnConfirm : Event()
        data class OnShowRollback(val shipping: ShippingRow?) : Event()
        data object OnRollback : Event()
        data class OnShowInvoice(val shipping: ShippingRow?) : Event()
        data object OnCreateInvoice : Event()
        data class OnShowRsInterface(val shipping: ShippingRow?) : Event()
        data object OnCreateRSInterface : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        /**
         * Carries the whole ShippingRow, the type ShippingDetailViewModel takes as its shipping.
         * That view model puts the row into its State in init and uses its shippingID for every
         * request.
         */
        data class NavToShippingDetail(val shipping: ShippingRow) : Effect()
    }

    /**
     * The defaults describe page 1 with nothing loaded: empty lists, no row selected, every dialog
     * closed and every busy flag false. sort starts out built from the same title, field and order
     * as the first sortList entry, so the newest CreatedOn comes first. Unlike the entries of
     * sortList, sort is nullable. Fields are grouped like the events: list and paging, then create
     * and driver, then pallets, then the life cycle. Each dialog's target row sits next to its
     * busy flag.
     */
    data class State(
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val keyword: String = "",
        val page: Int = 1,
        val sortList: List<SortItem> = listOf(
            SortItem("Created On closed to now", "CreatedOn", Order.Desc),
            SortItem("Created On farthest from now", "CreatedOn", Order.Asc)
        ),
        val sort: SortItem? = SortItem("Created On closed to now", "CreatedOn", Order.Desc),
        val showSortList: Boolean = false,
        val loading: Loading = Loading.NONE,
        val errorMessage: String = "",
        val successMessage: String = "",
        val shippingList: List<ShippingRow> = emptyList(),
        val totalPagesShippingList: Int = 0,
        val shippingDataModel: ShippingModel? = null,
        val warehouseID: String = "",
        val updateShippingItemLoading: Loading = Loading.NONE,

        val showCreateShippingDialog: Boolean = false,
        val isCreatingShipping: Boolean = false,
        val selectedForUpdateDriver: ShippingRow? = null,
        val isUpdatingDriver: Boolean = false,
        val driverTin: TextFieldValue = TextFieldValue(),
        val driverName: TextFieldValue = TextFieldValue(),
        val carNumber: TextFieldValue = TextFieldValue(),
        val trailerNumber: TextFieldValue = TextFieldValue(),
        val isDriverLoading: Boolean = false,

        val shippingForPallet: ShippingRow? = null,
        val palletRows: List<PalletInShippingRow> = emptyList(),
        val customers: List<ShippingCustomerRow> = emptyList(),
        val palletTypes: List<PalletTypeRow> = emptyList(),
        val palletStatuses: List<PalletStatusRow> = emptyList(),
        val manualPallet: PalletTypeRow? = null,
        val defaultPalletStatus: PalletStatusRow? = null,
        val showAddPalletDialog: Boolean = false,
        val isAddingPallet: Boolean = false,
        val selectedCustomer: ShippingCustomerRow? = null,
        val selectedPalletType: PalletTypeRow? = null,
        val selectedPalletStatus: PalletStatusRow? = null,
        val quantity: TextFieldValue = TextFieldValue(),
        val selectedPallet: PalletInShippingRow? = null,
        val startEditPallet: Boolean = false,
        val shippingPalletIsLoading: Boolean = false,
        val showDeletePalletDialog: Boolean = false,
        val isDeletingPallet: Boolean = false,
        val candidateAssignDelivery: ShippingRow? = null,

        val shippingToConfirm: ShippingRow? = null,
        val isConfirmingShipping: Boolean = false,
        val rollbackShipping: ShippingRow? = null,
        val isRollingBack: Boolean = false,
        val shippingToInvoice: ShippingRow? = null,
        val isCreatingInvoice: Boolean = false,
        val customerPalletsIsNotInShipping: List<CustomerPalletIsNotInShippingRow> = emptyList(),
        val selectedShipping: ShippingRow? = null,
        val rsInterfaceShipping: ShippingRow? = null,
        val isCreatingRSInterface: Boolean = false,
    ) : UiState
}
