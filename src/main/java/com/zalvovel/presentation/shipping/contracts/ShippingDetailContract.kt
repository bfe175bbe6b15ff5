/*
 * Declares what the pallet-manifest screen of one shipping sends and holds.
 * ShippingDetailViewModel below consumes Event, fills State and emits the one Effect, NavBack.
 * Each dialog is driven by a nullable row or a Boolean. It also has a busy flag, which the view
 * model sets before the request and clears in the action's done step.
 */
package com.zalvovel.presentation.shipping.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.shipping.models.ShippingDetailListOfPalletRow
import com.zalvovel.data.shipping.models.ShippingPalletManifestRow
import com.zalvovel.data.shipping.models.ShippingRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The pallet manifests of one shipping: scan a barcode to add one, remove one, view the products
 * of one, and confirm the shipping's pallets.
 */
class ShippingDetailContract {

    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnRefresh : Event()
        data class OnBarcodeChange(val barcode: TextFieldValue) : Event()
        data object OnAddPallet : Event()
        /**
         * Null closes the products view. A non-null pallet also starts a product load for it, and
         * the previous products are cleared first.
         */
        data class OnSelectPallet(val pallet: ShippingPalletManifestRow?) : Event()
        data class OnSelectForDelete(val pallet: ShippingPalletManifestRow?) : Event()
        data object OnRemovePallet : Event()
        data class OnShowConfirm(val show: Boolean) : Event()
        data object OnConfirmPallets : Event()
        data object CloseError : Event()
        data object CloseToast : Event()
        data object OnNavBack : Event()
    }

    /**
     * error and toast hold the message on screen, and CloseError and CloseToast reset them to
     * empty. isAdding, isRemoving and isConfirming each guard one write, so a repeated tap is
     * ignored while that write runs.
     */
    data class State(
        val shipping: ShippingRow? = null,
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val loadingState: Loading = Loading.NONE,
        val manifestList: List<ShippingPalletManifestRow> = emptyList(),
        val barcode: TextFieldValue = TextFieldValue(),
        val isAdding: Boolean = false,
        val selectedPallet: ShippingPalletManifestRow? = null,
        val palletProducts: List<ShippingDetailListOfPalletRow> = emptyList(),
        val isPalletProductsLoading: Boolean = false,
        val selectedForDelete: ShippingPalletManifestRow? = null,
        val isRemoving: Boolean = false,
        val showConfirm: Boolean = false,
        val isConfirming: Boolean = false,
        val error: String = "",
        val toast: String = "",
    ) : UiState

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
