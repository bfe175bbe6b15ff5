/*
 * Lays out the store and shipping-order picking detail screen as data: a State snapshot, the Event
 * inputs and a NavBack Effect. Four flows share the screen. Picking uses selectedPick with
 * location, barcode and quantity. Modifying uses pickingToModify. Wasting uses pickingForWaste,
 * wasteConfirm and the waste type selection. Dock confirmation uses showDock and dock. Each flow
 * has its own busy flag. Paging, search, sort and the showMarked toggle sit beside these flows in
 * the same State.
 */
package com.zalvovel.presentation.picking.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.checking.models.WasteTypeRow
import com.zalvovel.data.picking.models.PickingListGroupedRow
import com.zalvovel.data.picking.models.PickingListRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The picking lines of one store (customer), or of one shipping order: pick a line (location and
 * barcode as the warehouse requires), modify its quantity, record waste, and for a store confirm
 * the dock.
 */
class PickingDetailContract {
    /**
     * totalCount and totalPicked are Int but sumQuantity is Double, so the summed quantity can
     * hold fractions while the counts cannot. The two sort entries labelled Location sort on the
     * LevelInfo field. sort defaults to sortList.first(), evaluated after sortList, so an empty
     * sortList passed without a sort throws NoSuchElementException. errorMessage and
     * successMessage are non-null Strings.
     */
    data class State(
        val pickRow: PickingListGroupedRow? = null,
        val title: String = "",
        val warehouse: Warehouse? = null,
        val hasModify: Boolean = false,
        val hasWaste: Boolean = false,
        val lockKeyboard: Boolean = false,
        val pickingList: List<PickingListRow> = emptyList(),
        val totalCount: Int = 0,
        val sumQuantity: Double = 0.0,
        val totalPicked: Int = 0,
        val loading: Loading = Loading.NONE,
        val page: Int = 1,
        val keyword: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Location A-Z", "LevelInfo", Order.Asc),
            SortItem("Location Z-A", "LevelInfo", Order.Desc),
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Product Code A-Z", "ProductCode", Order.Asc),
            SortItem("Product Code Z-A", "ProductCode", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val showMarked: Boolean = false,
        val errorMessage: String = "",
        val successMessage: String = "",
        val selectedPick: PickingListRow? = null,
        val location: TextFieldValue = TextFieldValue(),
        val barcode: TextFieldValue = TextFieldValue(),
        val quantity: TextFieldValue = TextFieldValue(),
        val isSaving: Boolean = false,
        val pickingToModify: PickingListRow? = null,
        val isModifying: Boolean = false,
        val pickingForWaste: PickingListRow? = null,
        val wasteConfirm: PickingListRow? = null,
        val wasteTypeRows: List<WasteTypeRow> = emptyList(),
        val selectedWasteType: WasteTypeRow? = null,
        val showWasteTypeList: Boolean = false,
        val isSavingWaste: Boolean = false,
        val showDock: Boolean = false,
        val dock: TextFieldValue = TextFieldValue(),
        val isConfirmingDock: Boolean = false,
    ) : UiState

    /**
     * OnCompletePick, OnModifyPick and OnWastePick carry only the row. The only quantity and waste
     * type in this contract are State.quantity and State.selectedWasteType. OnSelectPick,
     * OnShowModify, OnShowWaste and ShowWasteConfirm take nullable rows, in line with the nullable
     * fields selectedPick, pickingToModify, pickingForWaste and wasteConfirm.
     */
    sealed class Event : UiEvent {
        data object ReloadScreen : Event()
        data object OnNavBack : Event()
        data object CloseError : Event()
        data object HideToast : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sortItem: SortItem) : Event()
        data class OnShowMarked(val show: Boolean) : Event()
        data class OnSelectPick(val pick: PickingListRow?) : Event()
        data class OnChangeLocation(val location: TextFieldValue) : Event()
        data class OnChangeBarcode(val barcode: TextFieldValue) : Event()
        data class ChangeQuantity(val quantity: TextFieldValue) : Event()
        data class OnCompletePick(val pick: PickingListRow) : Event()
        data class OnShowModify(val pick: PickingListRow?) : Event()
        data class OnModifyPick(val pick: PickingListRow) : Event()
        data class OnShowWaste(val pick: PickingListRow?) : Event()
        data class ShowWasteConfirm(val pick: PickingListRow?) : Event()
        data class OnWastePick(val pick: PickingListRow) : Event()
        data class SelectWasteType(val typeRow: WasteTypeRow) : Event()
        data class ShowWasteTypeList(val show: Boolean) : Event()
        data class OnShowDock(val show: Boolean) : Event()
        data class OnChangeDock(val dock: TextFieldValue) : Event()
        /**
         * Has no payload; the dock value to confirm exists only as State.dock, set through
         * OnChangeDock.
         */
        data object OnConfirmDock : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
