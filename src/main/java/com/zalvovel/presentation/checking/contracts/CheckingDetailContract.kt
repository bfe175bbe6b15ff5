/*
 * Defines the state, events and effects of the checking detail screen, where one orderer's items
 * are listed, put on pallets, cancelled or recorded as waste. State holds the paged, sorted item
 * list plus the inputs of each action. For completing an item these are barcode, quantity and roll
 * cage fields with pallet, pallet type and status choices. For cancelling they are a fault source
 * and a note, and for waste a type, quantity, description and status. Each input has its own
 * change event, and each action event carries the CheckingListRow it acts on.
 */
package com.zalvovel.presentation.checking.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.checking.models.CheckingListRow
import com.zalvovel.data.checking.models.FaultSource
import com.zalvovel.data.checking.models.PalletManifestInfo
import com.zalvovel.data.checking.models.PalletStatusRow
import com.zalvovel.data.checking.models.WasteTypeRow
import com.zalvovel.data.shipping.models.PalletTypeRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * In State, tab is kept as text, the CheckingTab value the list screen passes, such as "Store".
 * The sort options add reference number to the product fields. sort defaults to the first of them,
 * Reference Number Ascending, so it needs a non-empty sortList. The three loading flags for
 * complete, cancel and waste are kept apart from showInitialLoading, so each action can show its
 * own progress.
 */
class CheckingDetailContract {

    /**
     * The items of one orderer (checkingRow) on one tab; selectedChecking is the item being put on
     * a pallet. messageType 1 shows successMessage as a toast.
     */
    data class State(
        val checkingRow: CheckingListGroupedRow? = null,
        val tab: String = "",
        val warehouse: Warehouse? = null,
        val keyword: String = "",
        val page: Int = 1,
        val sortList: List<SortItem> = listOf(
            SortItem("Reference Number Ascending", "ReferenceNumber", Order.Asc),
            SortItem("Reference Number Descending", "ReferenceNumber", Order.Desc),
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Product Code Ascending", "ProductCode", Order.Asc),
            SortItem("Product Code Descending", "ProductCode", Order.Desc),
            SortItem("Barcode Ascending", "BarcodeNumber", Order.Asc),
            SortItem("Barcode Descending", "BarcodeNumber", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val showInitialLoading: Loading = Loading.NONE,
        val checkingList: List<CheckingListRow> = emptyList(),
        val totalData: Int = 0,
        val selectedChecking: CheckingListRow? = null,
        val getCheckingsError: String = "",
        val errorMessage: String = "",
        val successMessage: String = "",
        val messageType: Int = 0,
        val isSuspended: Boolean = false,
        val barcodeValue: TextFieldValue = TextFieldValue(),
        val quantityValue: TextFieldValue = TextFieldValue(),
        val rollCageValue: TextFieldValue = TextFieldValue(),
        val palletList: List<PalletManifestInfo> = emptyList(),
        val selectedPallet: PalletManifestInfo? = null,
        val palletTypeList: List<PalletTypeRow> = emptyList(),
        val selectedPalletType: PalletTypeRow? = null,
        val palletStatusList: List<PalletStatusRow> = emptyList(),
        val selectedPalletStatus: PalletStatusRow? = null,
        val onGetPalletInfoSuccess: Boolean = false,
        val onGetPalletTypeInfoSuccess: Boolean = false,
        val palletMaskAbbreviation: String = "",
        val isCompleteLoading: Boolean = false,
        val showCancelDialog: Boolean = false,
        val faultSources: List<FaultSource> = emptyList(),
        val selectedCancelReason: FaultSource? = null,
        val cancelReasonValue: TextFieldValue = TextFieldValue(),
        val cancelNoteValue: TextFieldValue = TextFieldValue(),
        val isCancelLoading: Boolean = false,
        val showWasteSheet: Boolean = false,
        val wasteTypeRows: List<WasteTypeRow> = emptyList(),
        val selectedWasteTypeRow: WasteTypeRow? = null,
        val wasteQuantityValue: TextFieldValue = TextFieldValue(),
        val wasteDescription: TextFieldValue = TextFieldValue(),
        val selectedWasteStatus: PalletStatusRow? = null,
        val selectedItems: Set<CheckingListRow> = emptySet(),
        val selectedTabIndex: Int = 0,
        val isWasteLoading: Boolean = false,
    ) : UiState

    /**
     * Text inputs report the whole TextFieldValue, so cursor and selection travel with the text.
     */
    sealed class Event : UiEvent {
        data object OnBackPressed : Event()
        data object ClearError : Event()
        /**
         * HideToast pairs with the successMessage toast that messageType 1 shows.
         */
        data object HideToast : Event()
        data class OnSearch(val keyword: String) : Event()
        /**
         * Carries no page number; paging has to rely on State.page.
         */
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        /**
         * The row is nullable, so the screen can send null as well as an item.
         */
        data class OnSelectChecking(val checking: CheckingListRow?) : Event()
        data class OnBarcodeChange(val value: TextFieldValue) : Event()
        /**
         * Carries no value, so whatever it acts on has to come from state, such as barcodeValue.
         */
        data object OnBarcodeEntered : Event()
        data class OnQuantityChange(val value: TextFieldValue) : Event()
        data class OnRollCageChange(val value: TextFieldValue) : Event()
        data class OnSelectPalletType(val palletType: PalletTypeRow) : Event()
        data class OnSelectPalletStatus(val palletStatus: PalletStatusRow) : Event()
        /**
         * Complete, cancel and save-waste each carry the row they act on, apart from
         * selectedChecking in state.
         */
        data class OnComplete(val checking: CheckingListRow) : Event()
        /**
         * The cancel dialog and the waste sheet are each opened and closed through one Boolean
         * event, matching showCancelDialog and showWasteSheet.
         */
        data class OnShowCancelDialog(val show: Boolean) : Event()
        data class OnSelectCancelReason(val reason: FaultSource) : Event()
        data class OnCancelReasonChange(val value: TextFieldValue) : Event()
        data class OnCancelNoteChange(val value: TextFieldValue) : Event()
        data class OnCancel(val checking: CheckingListRow) : Event()
        data class OnShowWasteSheet(val show: Boolean) : Event()
        data class OnSelectWasteType(val wasteType: WasteTypeRow) : Event()
        data class OnWasteQuantityChange(val value: TextFieldValue) : Event()
        data class OnWasteDescriptionChange(val value: TextFieldValue) : Event()
        data class OnSaveWaste(val checking: CheckingListRow) : Event()
    }

    /**
     * Two exits, back or to the dashboard; neither carries data.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        data object NavToDashboard : Effect()
    }
}
