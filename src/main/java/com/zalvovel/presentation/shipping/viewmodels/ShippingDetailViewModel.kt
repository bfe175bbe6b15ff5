/*
 * Runs the manifest screen for one shipping and uses its shippingID for every request. Reads go
 * through getManifests and getPalletProducts, whose results and errors are handed to separate
 * handler objects. The three writes, add, remove and confirm, go through runAction. runAction
 * clears their busy flag, reports the outcome and reloads the manifests on success. Each write
 * sets its flag before calling runAction and returns early while that flag is still set.
 */
package com.zalvovel.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.shipping.ShippingRepository
import com.zalvovel.data.shipping.addPalletManifestToShipping
import com.zalvovel.data.shipping.getPalletProductList
import com.zalvovel.data.shipping.models.ShippingRow
import com.zalvovel.data.shipping.removePalletManifestToShipping
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.ShippingDetailContract.Effect
import com.zalvovel.presentation.shipping.contracts.ShippingDetailContract.Event
import com.zalvovel.presentation.shipping.contracts.ShippingDetailContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * shipping stays fixed for this view model's life, and the requests read only its shippingID.
 */
class ShippingDetailViewModel(
    private val shipping: ShippingRow,
    private val repository: ShippingRepository,
    private val prefs: Prefs
) : BaseViewModel<Event, State, Effect>() {

    init {
        setState { copy(shipping = this@ShippingDetailViewModel.shipping, warehouse = prefs.warehouse) }
        viewModelScope.launch {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    override fun setInitState(): State = State()

    override fun onEvent(event: Event) {
        when (event) {
            Event.FetchData -> getManifests(Loading.LOADING)
            Event.OnRefresh -> getManifests(Loading.REFRESHING)
            is Event.OnBarcodeChange -> setState { copy(barcode = event.barcode) }
            Event.OnAddPallet -> addPallet()
            is Event.OnSelectPallet -> {
                // Old products are cleared before the new load, so another pallet's rows do not
                // show under this one. A null pallet closes the view without a request.
                setState { copy(selectedPallet = event.pallet, palletProducts = emptyList()) }
                event.pallet?.let { getPalletProducts(it.palletManifestID) }
            }
            is Event.OnSelectForDelete -> setState { copy(selectedForDelete = event.pallet) }
            Event.OnRemovePallet -> removePallet()
            is Event.OnShowConfirm -> setState { copy(showConfirm = event.show) }
            Event.OnConfirmPallets -> confirmPallets()
            Event.CloseError -> setState { copy(error = "") }
            Event.CloseToast -> setState { copy(toast = "") }
            Event.OnNavBack -> setEffect { Effect.NavBack }
        }
    }

    private fun getManifests(loading: Loading) {
        // A manifest load already running drops this one, including the reload that a successful
        // action asks for.
        if (state.loadingState != Loading.NONE) return
        setState { copy(loadingState = loading) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPalletManifestList(shipping.shippingID)
                .catch {
                    ManifestLoadErrorHandler(this@ShippingDetailViewModel)(this, it)
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                }
                .collect {
                    // Loading is cleared before the result is passed on, so the screen is no
                    // longer loading when ManifestCollector receives it.
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    ManifestCollector(this@ShippingDetailViewModel).emit(it)
                }
        }
    }

    private fun getPalletProducts(palletManifestId: Long) {
        setState { copy(isPalletProductsLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPalletProductList(palletManifestId.toString())
                .catch { PalletProductsErrorHandler(this@ShippingDetailViewModel)(this, it) }
                .collect(PalletProductsCollector<Any?>(this@ShippingDetailViewModel))
        }
    }

    /**
     * Runs one action that answers a ResultMessageModel: a success shows its message and reloads
     * the manifests, a refusal shows the server's first message.
     */
    private fun runAction(
        call: Flow<BaseResult<ResultMessageModel>>,
        done: State.() -> State,
        onSuccess: State.() -> State = { this }
    ) {
        // done runs first on every outcome, so the caller's busy flag is cleared whether the call
        // throws, is refused or succeeds. onSuccess is layered on top only when isSucceed is true,
        // before the toast is set.
        viewModelScope.launch(Dispatchers.IO) {
            call.catch { e -> setSuspendedState { done().copy(error = e.message ?: "") } }
                .collect { result ->
                    setSuspendedState { done() }
                    when (result) {
                        is BaseResult.Success -> if (result.data?.isSucceed == true) {
                            setSuspendedState {
                                onSuccess().copy(toast = result.data?.messages?.firstOrNull() ?: "Done Successfully")
                            }
                            getManifests(Loading.LOADING)
                        } else setSuspendedState { copy(error = result.data?.messages?.firstOrNull() ?: "") }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                        // An UnAuthorized result changes nothing beyond what done already did.
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun addPallet() {
        // For example, " P-01 " is sent as "P-01". Only a successful add empties the field, so a
        // refused barcode stays for correction.
        val barcode = state.barcode.text.trim()
        if (barcode.isEmpty()) {
            setState { copy(error = "Please fill pallet barcode.") }
            return
        }
        if (state.isAdding) return
        setState { copy(isAdding = true) }
        runAction(
            repository.addPalletManifestToShipping(shipping.shippingID, barcode),
            done = { copy(isAdding = false) },
            onSuccess = { copy(barcode = TextFieldValue()) }
        )
    }

    private fun removePallet() {
        // With no row picked for deletion the event does nothing. A row with no barcode is sent
        // with an empty one.
        val pallet = state.selectedForDelete ?: return
        if (state.isRemoving) return
        setState { copy(isRemoving = true) }
        // done drops selectedForDelete, so the choice is closed on any outcome.
        runAction(
            repository.removePalletManifestToShipping(shipping.shippingID, pallet.palletBarcode ?: ""),
            done = { copy(isRemoving = false, selectedForDelete = null) }
        )
    }

    private fun confirmPallets() {
        if (state.isConfirming) return
        setState { copy(isConfirming = true) }
        // done also sets showConfirm false, so the confirm dialog closes whether or not the
        // confirmation went through.
        runAction(
            repository.shippingPalletConfirm(shipping.shippingID),
            done = { copy(isConfirming = false, showConfirm = false) }
        )
    }
}
