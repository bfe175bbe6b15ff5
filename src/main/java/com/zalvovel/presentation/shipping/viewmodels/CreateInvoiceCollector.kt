/*
 * Collects the outcome of invoice creation and writes it into the ShippingViewModel state through
 * setSuspendedState, using State.copy reducers. Each emission first clears the invoice-in-progress
 * fields, then branches. An error stores its message. A success whose model is absent or not
 * marked succeeded is shown as an error. A succeeded model resets paging and the list, sets a
 * success message and then triggers a shipping reload. UnAuthorized changes nothing beyond the
 * initial reset.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

class CreateInvoiceCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {

        // This runs before the branch, so the creating flag and the pending shipping are cleared
        // on every outcome, UnAuthorized included.
        resetLoadingState()

        when (value) {
            is BaseResult.Error -> handleError(value)
            is BaseResult.Success -> handleSuccess(value)
            BaseResult.UnAuthorized -> Unit
        }
    }

    /* =========================
       RESETS
       ========================= */

    private suspend fun resetLoadingState() {
        viewModel.setSuspendedState {
            copy(
                shippingToInvoice = null,
                isCreatingInvoice = false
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

        // A Success wrapper can still carry a missing model or one with isSucceed false. That case
        // is routed to errorMessage and skips the reload.
        if (model == null || !model.isSucceed) {
            viewModel.setSuspendedState {
                applySuccessEmptyMessage(success)
            }
            return
        }

        viewModel.setSuspendedState {
            applyInvoiceCreatedMessage(success)
        }

        // The reload is called only after the success state has been written, so it follows the
        // page and list reset.
        refreshInvoices()
    }

    private suspend fun refreshInvoices() {
        // The query reuses keyword, page and sort as read from viewModel.state at call time.
        viewModel.getShipping(
            keyword = viewModel.state.keyword,
            page = viewModel.state.page,
            sort = viewModel.state.sort
        )
    }

    /**
     * The message is the first server message, or an empty string when the model or its messages
     * are null or empty.
     */
    private fun ShippingContract.State.applySuccessEmptyMessage(
        success: BaseResult.Success<ResultMessageModel>
    ) = copy(
        errorMessage =
            success.data?.messages?.firstOrNull()
                ?: ""
    )

    /**
     * Page 1, an empty shippingList and LOADING make the following reload start from a blank first
     * page. The text "Invoice Created Successfully" is used when the server sends no message.
     */
    private fun ShippingContract.State.applyInvoiceCreatedMessage(
        success: BaseResult.Success<ResultMessageModel>
    ) = copy(
        page = 1,
        loading = Loading.LOADING,
        successMessage =
            success.data?.messages?.firstOrNull()
                ?: "Invoice Created Successfully",
        selectedShipping = null,
        shippingToInvoice = null,
        shippingList = emptyList()
    )
}
