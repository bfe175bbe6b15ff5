/*
 * Writes a throwable's message into the checking detail state as the error message. The actual
 * state change is done by the pure errorState builder. setSuspendedState applies it to the current
 * state.
 */
package com.zalvovel.presentation.checking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.shipping.models.PalletTypeModel
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PalletTypeListErrorHandler(private val model: CheckingDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<PalletTypeModel>>, throwable: Throwable) {
        model.setSuspendedState { errorState(throwable, this) }
    }

    companion object {
        fun errorState(
            ex: Throwable,
            state: CheckingDetailContract.State
        ): CheckingDetailContract.State {
            // A throwable with a null message gives an empty string, so errorMessage is never set
            // to null here.
            return state.copy(
                errorMessage = ex.message ?: ""
            )
        }
    }
}
