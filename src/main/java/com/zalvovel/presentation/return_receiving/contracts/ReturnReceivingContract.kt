/*
 * Declares what ReturnScreen and its view model exchange. The screen reads State to draw the list,
 * the add sheet and the dialogs, sends Event values back, and follows Effect values to navigate.
 */
package com.zalvovel.presentation.return_receiving.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.return_receiving.models.CustomerRow
import com.zalvovel.data.return_receiving.models.OwnerInfoRow
import com.zalvovel.data.return_receiving.models.ReturnRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The return receivings of the warehouse: list, add (owner, orderer, reference number, date),
 * remove and finalize. isLoading mirrors the keyboard lock.
 */
class ReturnReceivingContract {

    /**
     * sort defaults to "Sender Name A-Z", the first of six options over three keys; ReturnItem
     * labels the PartnerName field as Orderer. isDataLoading is the list's Loading stage, separate
     * from the Boolean isLoading. itemToDelete and finalizeReturn are null while no confirm dialog
     * is open. selectedOwnerInfo and customer stay null until picked, and receivingDate stays
     * empty until the picker sets it.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Sender Name A-Z", "PartnerName", Order.Asc),
            SortItem("Sender Name Z-A", "PartnerName", Order.Desc),
            SortItem("Reference Number Ascending", "ReferenceNumber", Order.Asc),
            SortItem("Reference Number Descending", "ReferenceNumber", Order.Desc),
            SortItem("Receiving Number Ascending", "ReceivingNumber", Order.Asc),
            SortItem("Receiving Number Descending", "ReceivingNumber", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val warehouse: Warehouse? = null,
        val isLoading: Boolean = false,
        val keyword: String = "",
        val page: Int = 1,
        val list: List<ReturnRow> = emptyList(),
        val totalCount: Int = 0,
        val isDataLoading: Loading = Loading.NONE,
        val errorMessage: String = "",
        val successMessage: String = "",
        val showAddDialog: Boolean = false,
        val isSaving: Boolean = false,
        val referenceNumber: TextFieldValue = TextFieldValue(),
        val receivingDate: String = "",
        val showDatePicker: Boolean = false,
        val ownerInfoList: List<OwnerInfoRow> = emptyList(),
        val selectedOwnerInfo: OwnerInfoRow? = null,
        val showOwnerList: Boolean = false,
        val customersList: List<CustomerRow> = emptyList(),
        val customer: CustomerRow? = null,
        val showCustomerList: Boolean = false,
        val itemToDelete: ReturnRow? = null,
        val isRemoving: Boolean = false,
        val finalizeReturn: ReturnRow? = null,
        val isFinalizeLoading: Boolean = false,
    ) : UiState

    /**
     * Show and hide events carry a Boolean. OnDelete and OnFinalize carry the row to confirm, or
     * null to close its dialog, while OnConfirmDelete and OnConfirmFinalize carry nothing.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnRefresh : Event()
        data object OnReachEnd : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data object CloseError : Event()
        data object CloseToast : Event()
        data object OnNavBack : Event()
        data class OnNavToDetail(val row: ReturnRow) : Event()
        data class OnShowAddDialog(val show: Boolean) : Event()
        data class OnReferenceNumberChange(val value: TextFieldValue) : Event()
        data class OnShowDatePicker(val show: Boolean) : Event()
        /**
         * The date is the string the picker's first value gives, stored as receivingDate.
         */
        data class OnDateChange(val date: String) : Event()
        data class OnShowOwnerList(val show: Boolean) : Event()
        /**
         * OnSelectOwner and OnSelectCustomer take concrete rows; AddReturnSheet casts the picked
         * Selectable before sending them.
         */
        data class OnSelectOwner(val owner: OwnerInfoRow) : Event()
        data class OnShowCustomerList(val show: Boolean) : Event()
        data class OnSelectCustomer(val customer: CustomerRow) : Event()
        data object OnSave : Event()
        data class OnDelete(val row: ReturnRow?) : Event()
        data object OnConfirmDelete : Event()
        data class OnFinalize(val row: ReturnRow?) : Event()
        data object OnConfirmFinalize : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        /**
         * ReturnScreen opens ReturnDetailScreenDestination with this row.
         */
        data class NavToDetail(val row: ReturnRow) : Effect()
    }
}
