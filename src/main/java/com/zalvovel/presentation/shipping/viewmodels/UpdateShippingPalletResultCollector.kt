/*
 * Handles the result of a shipping pallet update. Each result first clears the loading flag. An
 * error then writes its message into state. A successful update clears the selected pallet and
 * reloads the pallet list for `shippingId`, while an unsuccessful reply shows its first message
 * instead. Every state change is a pure `copy` helper run through the view model's
 * `setSuspendedState`.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateShippingPalletResultCollector(
    private val viewModel: ShippingViewModel,
    private val shippingId: Long,
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Resetting first means every branch, UnAuthorized included, ends with loading turned off.
        viewModel.setSuspendedState { resetState(this) }
        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState { withErrorMessage(value, this) }
            is BaseResult.Success -> handleSuccess(value)
            // UnAuthorized only gets the loading reset above.
            BaseResult.UnAuthorized -> Unit
        }
    }

    private suspend fun handleSuccess(value: BaseResult.Success<ResultMessageModel>) {
        // Null data or a null `isSucceed` counts as failure and goes to the message branch.
        if (value.data?.isSucceed == true) {
            viewModel.setSuspendedState { clearSelectedPallet(this) }
            // The selection is cleared before the list is fetched again.
            viewModel.getPalletList(shippingId)
        } else {
            // A result that did not succeed shows its first message like an error
            viewModel.setSuspendedState { withResultMessage(value, this) }
        }
    }

    internal fun resetState(
        state: ShippingContract.State,
    ): ShippingContract.State = state.copy(
        shippingPalletIsLoading = false,
    )

    internal fun withResultMessage(
        value: BaseResult.Success<ResultMessageModel>,
        state: ShippingContract.State,
    ): ShippingContract.State = state.copy(
        errorMessage = value.data?.messages?.firstOrNull().orEmpty(),
    )

    internal fun clearSelectedPallet(
        state: ShippingContract.State,
    ): ShippingContract.State = state.copy(selectedPallet = null)

    internal fun withErrorMessage(
        value: BaseResult.Error<*>,
        state: ShippingContract.State,
    ): ShippingContract.State = state.copy(errorMessage = value.message)
}
