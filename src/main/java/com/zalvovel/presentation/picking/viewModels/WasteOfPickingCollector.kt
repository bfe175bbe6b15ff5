/*
 * Turns the outcome of a waste-saving request into state changes on the consignee detail view
 * model. Loading is always cleared first. A confirmed save sets a success message, clears the
 * waste selection and dialog, and reloads pickings. Errors and refused saves set an error message.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class WasteOfPickingCollector(private val model: PickingConsigneeDetailViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(baseResult: BaseResult<ResultMessageModel>) {
        // Runs before branching, so every result, including UnAuthorized, clears loading.
        model.setSuspendedState { copy(isLoading = false) }
        when (baseResult) {
            is BaseResult.Error -> {
                model.setSuspendedState { copy(errorMessage = baseResult.message) }
            }
            is BaseResult.Success -> {
                val success = baseResult
                val resultMessageModel2 = success.data
                // A null payload and an isSucceed value of false both go to the else branch and
                // are shown as errors.
                if (resultMessageModel2 != null && resultMessageModel2.isSucceed) {
                    model.setSuspendedState {
                        copy(
                            successMessage = resultMessageModel2.messages?.firstOrNull() ?: "Saved successfully",
                            selectedWasteItem = null,
                            wasteDialogData = null
                        )
                    }
                    // Pickings are requested again only after a confirmed save, once the dialog
                    // state has been cleared.
                    model.getPickings()
                } else {
                    // The server's first message becomes the error text, empty when there is none
                    model.setSuspendedState {
                        copy(errorMessage = success.data?.messages?.firstOrNull() ?: "")
                    }
                }
            }
            // Loading is cleared, but no message is set.
            BaseResult.UnAuthorized -> {}
        }
    }
}
