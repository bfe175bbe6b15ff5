/*
 * Describes the B2B consignee picking screen as data: a State snapshot built from defaults, Event
 * cases for typing, paging, sorting and the pick, modify and waste actions, and a NavBack Effect.
 * The pick, modify and waste dialogs are keyed by nullable row fields in State (selectedPick,
 * showModify, showWaste, wasteConfirm) rather than by booleans. This way the row a dialog works on
 * is stored together with whether it is open. Barcode, location and quantity are TextFieldValue,
 * so each keeps its text and selection together.
 */
package com.zalvovel.presentation.picking.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.checking.models.WasteTypeRow
import com.zalvovel.data.picking.models.PickingListByB2BRow
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * One B2B consignee's picking lines: pick (location and barcode as the warehouse requires), modify
 * and waste.
 */
class PickingConsigneeDetailContract {
    /**
     * sort's default reads sortList.first(), and Kotlin evaluates defaults in parameter order, so
     * sort follows whatever sortList a caller passes. Passing an empty sortList without an
     * explicit sort throws NoSuchElementException. The eight sort entries cover four keys
     * (ProductName, ProductCode, Barcode, ReferenceNumber), each ascending and descending. The
     * waste flow spans showWaste, wasteConfirm, wasteTypeList, selectedWasteType and
     * showWasteTypeList. onSaving, isModifying and isWasting are three separate busy flags, one
     * per action.
     */
    data class State(
        val pickRow: PickingListGroupedByB2BRow? = null,
        val hasModify: Boolean = false,
        val hasWaste: Boolean = false,
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val barcode: TextFieldValue = TextFieldValue(),
        val location: TextFieldValue = TextFieldValue(),
        val quantity: TextFieldValue = TextFieldValue(),
        val error: String? = "",
        val toast: String = "",
        val selectedPick: PickingListByB2BRow? = null,
        val page: Int = 1,
        val pickingList: List<PickingListByB2BRow> = emptyList(),
        val keyword: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Product Code A-Z", "ProductCode", Order.Asc),
            SortItem("Product Code Z-A", "ProductCode", Order.Desc),
            SortItem("Barcode Ascending", "Barcode", Order.Asc),
            SortItem("Barcode Descending", "Barcode", Order.Desc),
            SortItem("Reference Number Ascending", "ReferenceNumber", Order.Asc),
            SortItem("Reference Number Descending", "ReferenceNumber", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val showModify: PickingListByB2BRow? = null,
        val showWaste: PickingListByB2BRow? = null,
        val wasteConfirm: PickingListByB2BRow? = null,
        val wasteTypeList: List<WasteTypeRow> = emptyList(),
        val selectedWasteType: WasteTypeRow? = null,
        val showWasteTypeList: Boolean = false,
        val onSaving: Boolean = false,
        val isModifying: Boolean = false,
        val isWasting: Boolean = false,
        val loadingState: Loading = Loading.NONE,
        val rowCount: Int = 0,
    ) : UiState

    /**
     * OnCompletePick, OnModifyPick and OnWastePick carry only the row. The entered barcode,
     * location and quantity and the chosen waste type exist only in State, set through
     * OnChangeBarcode, OnChangeLocation, ChangeQuantity and SelectWasteType. OnSelectPick,
     * OnShowModify, OnShowWaste and ShowWasteConfirm take nullable rows, which matches the
     * nullable State fields they pair with.
     */
    sealed class Event : UiEvent {
        data class OnChangeBarcode(val barcode: TextFieldValue) : Event()
        data class OnChangeLocation(val location: TextFieldValue) : Event()
        data class ChangeQuantity(val quantity: TextFieldValue) : Event()
        data object OnNavBack : Event()
        data object CloseError : Event()
        data object HideToast : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sortItem: SortItem) : Event()
        data class SelectWasteType(val typeRow: WasteTypeRow) : Event()
        data class ShowWasteTypeList(val show: Boolean) : Event()
        data class OnSelectPick(val put: PickingListByB2BRow?) : Event()
        data class OnCompletePick(val pick: PickingListByB2BRow) : Event()
        data class OnModifyPick(val pick: PickingListByB2BRow) : Event()
        data class OnShowModify(val pick: PickingListByB2BRow?) : Event()
        data class OnShowWaste(val pick: PickingListByB2BRow?) : Event()
        data class OnWastePick(val pick: PickingListByB2BRow) : Event()
        data class ShowWasteConfirm(val pick: PickingListByB2BRow?) : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
