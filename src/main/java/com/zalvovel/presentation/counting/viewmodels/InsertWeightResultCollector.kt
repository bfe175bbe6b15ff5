/*
 * Turns each result of a weight insert into view model state changes. Unlike the plain insert
 * collector, a success keeps the batch, quantity and box fields; it only toasts, clears details,
 * resets page and reloads.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class InsertWeightResultCollector(
    private val viewModel: CountingInceptionByPartnerViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    
    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // Cleared first so the adding flag drops whatever the result is.
        viewModel.setSuspendedState {
            copy(
                isAdding = false
            )
        }
        when (result) {
            is BaseResult.Success -> {
                val data = result.data
                // Needs a non-null payload with isSucceed true; otherwise the error branch runs.
                // Page 1 and empty details make getItems reload from the start.
                if (data != null && data.isSucceed) {
                    viewModel.setSuspendedState {
                        copy(
                            toast = "Item add Successfully",
                            details = emptyList(),
                            page = 1
                        )
                    }
                    // Reload the list so the updated weight shows up
                    viewModel.getItems()
                } else {
                    // First message wins; "Failed" covers a null payload, null messages or an
                    // empty list.
                    viewModel.setSuspendedState {
                        copy(
                            error = data?.messages?.firstOrNull() ?: "Failed"
                        )
                    }
                }
            }
            is BaseResult.Error -> {
                viewModel.setSuspendedState {
                    copy(
                        error = result.message
                    )
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }
}
