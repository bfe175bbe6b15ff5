/*
 * Declares the product pick detail screen as plain values: State holds everything shown, Event
 * lists the inputs the screen accepts, and Effect lists its outputs. Every State field has a
 * default, so State() is a valid starting point and each change is a copy. Selections are kept in
 * pairs, one slot for a reference line (detail) and one for an orderer (row), and Effect has a
 * single case, NavBack.
 */
package com.zalvovel.presentation.picking.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.picking.models.PickByItemRow
import com.zalvovel.data.picking.models.PickingItemByProductDetail
import com.zalvovel.data.picking.models.PickingItemByProductRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * One product's open picks, by orderer (partner) with the orderer's reference lines: confirm an
 * orderer or a line, modify a line, append to or reset an orderer.
 */
class PickByItemDetailContract {
    /**
     * Unlike the other picking contracts, sort defaults to null rather than to the first sortList
     * entry, so State holds no sort until one is set, for example through OnSortChange. sortList
     * covers two fields, PartnerName and PartnerCode, each ascending and descending. Confirm and
     * modify each have both a detail slot and a row slot. Reset has only a row slot, since it
     * applies to a whole orderer. quantity, locationCode and barcode are TextFieldValue, so each
     * keeps its text together with its selection.
     */
    data class State(
        val master: PickByItemRow? = null,
        val list: List<PickingItemByProductRow> = emptyList(),
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val isPickByQuantity: Boolean = false,
        val haveModify: Boolean = false,
        val hasPickAppending: Boolean = false,
        val errorMessage: String? = "",
        val toast: String = "",
        val rowCount: Int = 0,
        val quantity: TextFieldValue = TextFieldValue(),
        val locationCode: TextFieldValue = TextFieldValue(),
        val barcode: TextFieldValue = TextFieldValue(),
        val isConfirming: Boolean = false,
        val isModifying: Boolean = false,
        val loadingState: Loading = Loading.NONE,
        val page: Int = 1,
        val keyword: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Orderer Name A-Z", "PartnerName", Order.Asc),
            SortItem("Orderer Name Z-A", "PartnerName", Order.Desc),
            SortItem("Orderer Code A-Z", "PartnerCode", Order.Asc),
            SortItem("Orderer Code Z-A", "PartnerCode", Order.Desc),
        ),
        val sort: SortItem? = null,
        val showSortList: Boolean = false,
        val selectedDetailForConfirm: PickingItemByProductDetail? = null,
        val selectedItemForConfirm: PickingItemByProductRow? = null,
        val selectedDetailForModify: PickingItemByProductDetail? = null,
        val selectedItemForModify: PickingItemByProductRow? = null,
        val selectedItemForReset: PickingItemByProductRow? = null,
    ) : UiState

    /**
     * Cases without a payload are data objects. The Select cases take nullable values, which
     * matches the nullable selection fields in State. OnModifyItem covers both modifying and
     * resetting an orderer, and isReset tells the two apart. OnConfirmItem, OnConfirmDetail and
     * OnModifyDetail carry only the row or detail, with no quantity. The only quantity in this
     * contract is State.quantity, which is set through ChangeQuantity.
     */
    sealed class Event : UiEvent {
        data object CloseError : Event()
        data object CloseToast : Event()
        data object FetchData : Event()
        data object Refresh : Event()
        data object ReachEnd : Event()
        data object OnNavBack : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data class ShowSortList(val show: Boolean) : Event()
        data class OnConfirmItem(val item: PickingItemByProductRow) : Event()
        data class OnConfirmDetail(val item: PickingItemByProductDetail) : Event()
        data class SelectDetailForConfirm(val item: PickingItemByProductDetail?) : Event()
        data class SelectItemForConfirm(val item: PickingItemByProductRow?) : Event()
        data class ChangeQuantity(val quantity: TextFieldValue) : Event()
        data class OnModifyDetail(val item: PickingItemByProductDetail) : Event()
        data class OnModifyItem(val item: PickingItemByProductRow, val isReset: Boolean) : Event()
        data class SelectDetailForModify(val detail: PickingItemByProductDetail?) : Event()
        data class SelectItemForModify(val item: PickingItemByProductRow?) : Event()
        data class SelectItemForReset(val item: PickingItemByProductRow?) : Event()
        data class OnChangeBarcode(val barcode: TextFieldValue) : Event()
        data class OnChangeLocation(val location: TextFieldValue) : Event()
    }

    /**
     * NavBack is the only output this contract declares.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
