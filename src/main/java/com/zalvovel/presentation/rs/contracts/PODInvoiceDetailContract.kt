/*
 * Defines the immutable screen state, the user events and the one-shot navigation effects for a
 * paged, searchable, sortable list of invoice detail rows. A row can be selected and given a
 * quantity, a claim reason, a description and files before saving. The UI sends Event objects,
 * each State describes what to render, and Effect objects carry navigation such as going back or
 * opening a row's claim detail.
 */
package com.zalvovel.presentation.rs.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.rs.models.ClaimReasonRow
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow
import com.zalvovel.data.rs.models.PODInvoiceDetailRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState
import java.io.File

class PODInvoiceDetailContract {

    /**
     * Defaults describe the first load: page 1, empty keyword, nothing selected, loading NONE and
     * no status filter. As a data class, each change is a copy() with only the changed fields
     * replaced.
     */
    data class State(
        val keyword: String = "",
        val page: Int = 1,
        val sortList: List<SortItem> = listOf(
            SortItem("Product Code Ascending", "ProductCode", Order.Asc),
            SortItem("Product Code Descending", "ProductCode", Order.Desc),
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc)
        ),
        val sort: SortItem = sortList.first(),
        val loadingState: Loading = Loading.NONE,
        val list: List<PODInvoiceDetailRow> = listOf(),
        val error: String = "",
        val toast: String = "",
        val selected: PODInvoiceDetailRow? = null,
        val isSaving: Boolean = false,
        val quantity: TextFieldValue = TextFieldValue(),
        val selectedFiles: List<File> = emptyList(),
        val pODInvoice: PODInvoiceByCustomerRow? = null,
        val showSortList: Boolean = false,
        val rowCount: Int = 0,
        val lockKeyboard: Boolean = false,
        val warehouse: Warehouse? = null,
        val selectedReason: ClaimReasonRow? = null,
        val reasonList: List<ClaimReasonRow> = emptyList(),
        val showReasonList: Boolean = false,
        val selectedItems: List<PODInvoiceDetailRow> = emptyList(),
        val isArchive: Boolean = false,
        val selectedStatus: StatusFilter = StatusFilter.None,
        val description: TextFieldValue = TextFieldValue()
    ) : UiState

    /**
     * Initial, Accept and Reject carry ids 1, 2 and 3, while None carries a null id.
     */
    enum class StatusFilter(val id: Int?) {
        Initial(1),
        Accept(2),
        Reject(3),
        None(null)
    }

    /**
     * OnSelect is the only event whose row may be null.
     */
    sealed class Event : UiEvent {
        data object OnRefresh : Event()
        data object OnReachEnd : Event()
        data object FetchData : Event()
        data class OnChangeQuantity(val quantity: TextFieldValue) : Event()
        data object OnNavBack : Event()
        data object CloseToast : Event()
        data object CloseError : Event()
        data class OnSave(val invoice: PODInvoiceDetailRow) : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnSelectFiles(val file: List<File>) : Event()
        data class OnSelect(val invoice: PODInvoiceDetailRow?) : Event()
        data class OnNavToClaimDetail(val invoice: PODInvoiceDetailRow) : Event()
        data class ChangeSort(val sort: SortItem) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSelectReason(val reason: ClaimReasonRow) : Event()
        data class OnShowReasonList(val show: Boolean) : Event()
        data class OnSelectFilter(val filter: StatusFilter): Event()
        data class OnDescriptionChange(val description: TextFieldValue): Event()
    }

    /**
     * NavToClaimDetail passes the whole detail row rather than only a key.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        data class NavToClaimDetail(val invoice: PODInvoiceDetailRow) : Effect()
    }
}
