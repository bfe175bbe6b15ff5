/*
 * Records a thrown error in the state, using an empty string when it has no message, then clears
 * isFinishLoading and closes the finish dialog.
 */
package com.zalvovel.presentation.manual_putaway.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class FinishErrorHandler(private val model: ManualPutawayDetailViewModel){
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState {
            copy(errorMessage = e.message.orEmpty(), isFinishLoading = false, showFinishDialog = false)
        }
    }
}
