/*
 * Describes the BD screen for one purchase order line as data. State carries the purchase order,
 * its line, the loaded PickingListBDRow splits and the fields for each action. Events carry
 * paging, sort, mark, modify, waste and finish inputs, and Effect holds only NavBack. Modify and
 * waste each pair a nullable row (pqsToModify, pqsToWaste) with a Boolean (canModifyPQS,
 * canWastePQS). The finish dialog has its own show and loading flags.
 */
package com.zalvovel.presentation.picking.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.checking.models.WasteTypeRow
import com.zalvovel.data.picking.models.PickingListBDRow
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The shipping-order splits of one purchase order line (BD): mark a split as picked, modify its
 * quantity, waste part of it, and finish the line.
 */
class PickingListBDContract {
    /**
     * The sort entries cover PartnerName, PartnerCode and SequenceNumber, each ascending and
     * descending. sort defaults to sortList.first(), evaluated after sortList, so an empty list
     * with no explicit sort throws. wasteQuantity is the only editable text field in State; as a
     * TextFieldValue, it keeps text and selection together. errorMessage and infoMessage are
     * separate fields, paired with the CloseError and HideInfo events.
     */
    data class State(
        val purchaseOrder: PurchaseOrderListBDRow? = null,
        val purchaseOrderDetail: PurchaseOrderDetailListBDRow? = null,
        val warehouse: Warehouse? = null,
        val suspended: Boolean = false,
        val shippingOrderDetailList: List<PickingListBDRow> = emptyList(),
        val totalRows: Int = 0,
        val showOrderDetailsActionLayout: Boolean = false,
        val hasWaste: Boolean = false,
        val loading: Loading = Loading.NONE,
        val page: Int = 1,
        val keyword: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Orderer Name A-Z", "PartnerName", Order.Asc),
            SortItem("Orderer Name Z-A", "PartnerName", Order.Desc),
            SortItem("Orderer Code Ascending", "PartnerCode", Order.Asc),
            SortItem("Orderer Code Descending", "PartnerCode", Order.Desc),
            SortItem("Sequence No. Ascending", "SequenceNumber", Order.Asc),
            SortItem("Sequence No. Descending", "SequenceNumber", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val errorMessage: String = "",
        val infoMessage: String = "",
        val isMarking: Boolean = false,
        val pqsToModify: PickingListBDRow? = null,
        val canModifyPQS: Boolean = false,
        val pqsToWaste: PickingListBDRow? = null,
        val canWastePQS: Boolean = false,
        val wasteQuantity: TextFieldValue = TextFieldValue(),
        val wasteTypesList: List<WasteTypeRow> = emptyList(),
        val selectedWasteType: WasteTypeRow? = null,
        val showFinishDialog: Boolean = false,
        val finishLoading: Boolean = false,
    ) : UiState

    /**
     * ChangeQuantity's TextFieldValue matches State.wasteQuantity, the only quantity field here.
     * OnMark, OnModify and OnWaste carry just the row. OnFinish carries nothing, so whatever it
     * acts on has to come from State, for example purchaseOrderDetail.
     */
    sealed class Event : UiEvent {
        data object ReloadScreen : Event()
        data object OnNavBack : Event()
        data object CloseError : Event()
        data object HideInfo : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sortItem: SortItem) : Event()
        data class OnMark(val row: PickingListBDRow) : Event()
        data class ShowModify(val row: PickingListBDRow?) : Event()
        data class ChangeQuantity(val quantity: TextFieldValue) : Event()
        data class OnModify(val row: PickingListBDRow) : Event()
        data class ShowWaste(val row: PickingListBDRow?) : Event()
        data class SelectWasteType(val typeRow: WasteTypeRow) : Event()
        data class OnWaste(val row: PickingListBDRow) : Event()
        data class ShowFinishDialog(val show: Boolean) : Event()
        data object OnFinish : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
