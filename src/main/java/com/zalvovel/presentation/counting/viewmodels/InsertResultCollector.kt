/*
 * Turns each result of an add-item request into view model state changes. Every emission first
 * clears isAdding, then a succeeded payload resets the inputs and reloads items from page 1, while
 * any other outcome sets error.
 */
package com.zalvovel.presentation.counting.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class InsertResultCollector(
    private val viewModel: CountingInceptionByPartnerViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    
    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // Runs before the branch so the adding flag drops for every result type, unauthorized
        // included.
        viewModel.setSuspendedState {
            copy(
                isAdding = false
            )
        }
        when (result) {
            is BaseResult.Success -> {
                val data = result.data
                // A Success wrapper alone is not enough: a null payload or isSucceed false goes to
                // the error branch. Emptying details and setting page to 1 before getItems makes
                // the reload start fresh.
                if (data != null && data.isSucceed) {
                    viewModel.setSuspendedState {
                        copy(
                            batchNumber = TextFieldValue(),
                            quantity = TextFieldValue(),
                            boxQuantity = TextFieldValue(),
                            toast = "Item add Successfully",
                            details = emptyList(),
                            page = 1
                        )
                    }
                    // Reload the list so the newly added item shows up
                    viewModel.getItems()
                } else {
                    // Shows the first server message, falling back to "Failed" when data, its
                    // messages or the first entry is missing.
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
