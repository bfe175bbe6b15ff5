/*
 * Collects the outcome of pallet creation into the ShippingViewModel state, following the same
 * reset-then-branch flow as the invoice collector. Every emission closes pallet editing first. An
 * error or an unsuccessful model sets errorMessage. A succeeded model sets a success message,
 * clears candidateAssignDelivery and selectedShipping, resets page to 1 and marks loading, then
 * triggers getShipping with the current filters. UnAuthorized leaves state as the reset made it.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

class CreatePalletCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {

        // This runs for every result, so the pallet editor closes and its selection is dropped
        // whether creation worked or not.
        resetEditingState()

        when (value) {
            is BaseResult.Error -> handleError(value)
            is BaseResult.Success -> handleSuccess(value)
            BaseResult.UnAuthorized -> Unit
        }
    }

    /* =========================
       RESETS
       ========================= */

    private suspend fun resetEditingState() {
        viewModel.setSuspendedState {
            copy(
                startEditPallet = false,
                selectedPallet = null
            )
        }
    }

    /* =========================
       ERROR HANDLING
       ========================= */

    private suspend fun handleError(
        error: BaseResult.Error<ResultMessageModel>
    ) {
        viewModel.setSuspendedState {
            applyErrorMessage(error)
        }
    }

    private fun ShippingContract.State.applyErrorMessage(
        error: BaseResult.Error<*>
    ) = copy(
        errorMessage = error.message
    )

    /* =========================
       SUCCESS HANDLING
       ========================= */

    private suspend fun handleSuccess(
        success: BaseResult.Success<ResultMessageModel>
    ) {
        val model = success.data

        // A Success holding a null model or one with isSucceed false is reported through
        // errorMessage, and no reload happens.
        if (model == null || !model.isSucceed) {
            viewModel.setSuspendedState {
                applyEmptyMessage(success)
            }
            return
        }

        viewModel.setSuspendedState {
            applyAddedMessage(success)
        }

        // The reload is called after the success state is written.
        refreshPallets()
    }

    private suspend fun refreshPallets() {
        viewModel.getShipping(
            keyword = viewModel.state.keyword,
            page = viewModel.state.page,
            sort = viewModel.state.sort
        )
    }

    /**
     * The message is the first server message, or an empty string when none is present.
     */
    private fun ShippingContract.State.applyEmptyMessage(
        success: BaseResult.Success<ResultMessageModel>
    ) = copy(
        errorMessage =
            success.data?.messages?.firstOrNull()
                ?: ""
    )

    /**
     * This is reached only after handleSuccess confirmed data is non-null. It keeps shippingList,
     * unlike the invoice reducer, and "Added Successfully" is used when the server sends no
     * message.
     */
    private fun ShippingContract.State.applyAddedMessage(
        success: BaseResult.Success<ResultMessageModel>
    ) = copy(
        candidateAssignDelivery = null,
        page = 1,
        loading = Loading.LOADING,
        successMessage =
            success.data!!.messages?.firstOrNull()
                ?: "Added Successfully",
        selectedShipping = null
    )
}
