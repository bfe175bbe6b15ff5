/*
 * Applies the result of creating an RS interface record to the shipping screen state. Every
 * emitted result first clears the pending RS interface and its in-progress flag, even when
 * unauthorized. A confirmed success resets to page 1, empties the list, shows a message and
 * reloads through getShipping. Any other result only sets an error message.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class RsInterfaceCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState {
            copy(
                rsInterfaceShipping = null,
                isCreatingRSInterface = false,
            )
        }
        when (value) {
            is BaseResult.Success -> {
                // Null data or a null isSucceed falls through to the else branch as a failure.
                if (value.data?.isSucceed == true) {
                    viewModel.setSuspendedState {
                        copy(
                            page = 1,
                            loading = Loading.LOADING,
                            successMessage = value.data?.messages?.firstOrNull()
                                ?: "RS Created Successfully",
                            shippingList = emptyList(),
                            rsInterfaceShipping = null,
                        )
                    }
                    // Reload the list with the current filters
                    viewModel.getShipping(
                        viewModel.state.keyword,
                        viewModel.state.page,
                        viewModel.state.sort
                    )
                } else {
                    // Shows the server's first message, or an empty string when none is given.
                    viewModel.setSuspendedState {
                        copy(
                            errorMessage = value.data?.messages?.firstOrNull() ?: ""
                        )
                    }
                }
            }

            is BaseResult.Error -> {
                viewModel.setSuspendedState {
                    copy(
                        errorMessage = value.message,
                    )
                }
            }

            // No message is set, so only the initial reset above applies.
            BaseResult.UnAuthorized -> {}
        }
    }
}
