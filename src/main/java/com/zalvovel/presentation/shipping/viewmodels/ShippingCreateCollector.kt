/*
 * Applies the result of creating a shipping record to the shipping screen state. Every emitted
 * result first closes the create dialog and clears the in-progress flag, so the dialog is
 * dismissed whatever the outcome. A confirmed success resets to page 1 and empties the list. It
 * then shows the server's first message or a default, and reloads through getShipping. Anything
 * else only sets an error message.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingCreateCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState {
            copy(
                showCreateShippingDialog = false,
                isCreatingShipping = false,
            )
        }
        when (value) {
            is BaseResult.Success -> {
                // isSucceed must be exactly true, so null data or a null flag is treated as
                // failure.
                if (value.data?.isSucceed == true) {
                    viewModel.setSuspendedState {
                        copy(
                            showCreateShippingDialog = false,
                            page = 1,
                            loading = Loading.LOADING,
                            successMessage = value.data?.messages?.firstOrNull()
                                ?: "Shipping created successfully",
                            shippingList = emptyList(),
                        )
                    }
                    // Reload the list with the current filters
                    viewModel.getShipping(
                        viewModel.state.keyword,
                        viewModel.state.page,
                        viewModel.state.sort
                    )
                } else {
                    viewModel.setSuspendedState {
                        copy(
                            errorMessage = value.data?.messages?.firstOrNull() ?: ""
                        )
                    }
                }
            }

            is BaseResult.Error -> {
                // Uses the Error's own message rather than anything from the response body.
                viewModel.setSuspendedState {
                    copy(
                        errorMessage = value.message,
                    )
                }
            }

            // Leaves the state as the initial reset set it.
            BaseResult.UnAuthorized -> {}
        }
    }
}
