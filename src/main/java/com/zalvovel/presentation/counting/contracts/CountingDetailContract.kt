/*
 * Declares the messages of the screen that lists one receiving's lines: Event values from the UI,
 * one-shot navigation Effect values, and the immutable State. The State carries the paged
 * ReceivingDetailRow list with its totals, the search keyword, the sort, the barcode and batch
 * inputs, and busy and message flags. Effects lead from a line to its count entry screen or its
 * serial screen, or to a scan screen with a batch string.
 */
package com.zalvovel.presentation.counting.contracts

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.receiving.model.ReceivingDetailModel
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The open tasks of one receiving (count by purchase).
 */
class CountingDetailContract {

    /**
     * The data object events carry no payload and compare equal by type, so two sends of the same
     * object are equal.
     */
    sealed class Event : UiEvent {
        data object OnNavBack : Event()
        data object CloseError : Event()
        data object HideToast : Event()
        data object OnClearBarcode : Event()
        data object OnReachedEnd : Event()
        data object OnRefresh : Event()
        data object FetchData : Event()
        data object OnSaveBatch : Event()
        /**
         * detail is nullable, so this one event can pick a line or carry no line at all.
         */
        @Stable
        data class OnSelectDetail(val detail: ReceivingDetailRow?) : Event()
        @Stable
        data class OnSelectOrder(val order: String) : Event()
        @Stable
        data class OnSelectSort(val sort: SortItem) : Event()
        @Stable
        data class OnShowSortList(val show: Boolean) : Event()
        @Stable
        data class OnSearch(val keyword: String) : Event()
        @Stable
        data class OnDetailClick(val detail: ReceivingDetailRow) : Event()
        @Stable
        data class ShowAdd(val show: Boolean) : Event()
        @Stable
        data class OnConfirm(val detail: ReceivingDetailRow) : Event()
        @Stable
        data class OnNavToSerialScan(val detail: ReceivingDetailRow) : Event()
        /**
         * OnBatchChange takes a full TextFieldValue, which keeps the cursor and selection with the
         * text, as barcode and batchNo do in State.
         */
        @Stable
        data class OnBatchChange(val batch: TextFieldValue) : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        data class OnNavToInception(val detail: ReceivingDetailRow) : Effect()
        data class NavToSerial(val detail: ReceivingDetailRow) : Effect()
        /**
         * NavToScan carries the batch as a plain String, unlike batchNo in State, which is a
         * TextFieldValue.
         */
        data class NavToScan(val batch: String) : Effect()
    }

    /**
     * sort defaults to the first item of sortList (ProductName ascending), so it needs a non-empty
     * list when it is not given. order is a separate String that starts as Order.Asc.value.
     * countingDetailTotalQty and countingDetailCountQty are Doubles that start at 0.0, and page
     * starts at 1.
     */
    data class State(
        val countingRow: ReceivingRow? = null,
        val receivingDetailModel: ReceivingDetailModel? = null,
        val countingDetailRow: List<ReceivingDetailRow> = emptyList(),
        val countingDetailTotalQty: Double = 0.0,
        val countingDetailCountQty: Double = 0.0,
        val warehouse: Warehouse? = null,
        val loadingState: Loading = Loading.NONE,
        val keyword: String = "",
        val page: Int = 1,
        val sortList: List<SortItem> = listOf(
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Product Code Ascending", "ProductCode", Order.Asc),
            SortItem("Product Code Descending", "ProductCode", Order.Desc),
            SortItem("Barcode Ascending", "Barcode", Order.Asc),
            SortItem("Barcode Descending", "Barcode", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val order: String = Order.Asc.value,
        val showSortList: Boolean = false,
        val lockKeyboard: Boolean = false,
        val barcode: TextFieldValue = TextFieldValue(),
        val barcodeError: Boolean = false,
        val selectedDetail: ReceivingDetailRow? = null,
        val isCompleting: Boolean = false,
        val showAdd: Boolean = false,
        val batchNo: TextFieldValue = TextFieldValue(),
        val rowCount: Int = 0,
        val error: String = "",
        val toast: String = ""
    ) : UiState
}
