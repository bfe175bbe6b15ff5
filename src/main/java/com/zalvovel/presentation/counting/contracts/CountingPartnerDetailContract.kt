/*
 * Declares the messages of the screen that lists one sender's products: Event values from the UI,
 * navigation Effect values, and the immutable State built around the master ReceivingByPartnerRow.
 * Each product row offers two destinations: a per-task count with a ReceivingDetailRow, or a
 * per-product count with the ReceivingDetailByPartnerRow itself. Each Effect carries the same type
 * as its Event.
 */
package com.zalvovel.presentation.counting.contracts

import androidx.compose.runtime.Stable
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The products of one sender's receivings, each with its worker tasks (count by sender).
 */
class CountingPartnerDetailContract {

    /**
     * FetchData, OnRefresh and OnReachEnd are separate payload-free objects, so a when over Event
     * can tell each load trigger apart.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object CloseError : Event()
        data object CloseToast : Event()
        data object OnRefresh : Event()
        data object OnReachEnd : Event()
        data object OnNavBack : Event()
        @Stable
        data class OnSearch(val keyword: String) : Event()
        @Stable
        data class OnSortChange(val sort: SortItem) : Event()
        @Stable
        data class OnShowSortList(val show: Boolean) : Event()
        @Stable
        data class OnNavDetailCount(val receiving: ReceivingDetailRow) : Event()
        @Stable
        data class OnNavToProductCount(val receiving: ReceivingDetailByPartnerRow) : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        data class NavToDetailCount(val receiving: ReceivingDetailRow) : Effect()
        data class NavToProductCount(val receiving: ReceivingDetailByPartnerRow) : Effect()
    }

    /**
     * sort defaults to the first item of sortList (ProductName ascending), so passing an empty
     * sortList without a sort throws. page starts at 1 and keyword starts empty.
     */
    data class State(
        val master: ReceivingByPartnerRow? = null,
        val warehouse: Warehouse? = null,
        val list: List<ReceivingDetailByPartnerRow> = emptyList(),
        val loadingState: Loading = Loading.NONE,
        val keyword: String = "",
        val page: Int = 1,
        val sortList: List<SortItem> = listOf(
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Product Code Ascending", "ProductCode", Order.Asc),
            SortItem("Product Code Descending", "ProductCode", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val lockKeyboard: Boolean = false,
        val rowCount: Int = 0,
        val error: String = "",
        val toast: String = ""
    ) : UiState
}
