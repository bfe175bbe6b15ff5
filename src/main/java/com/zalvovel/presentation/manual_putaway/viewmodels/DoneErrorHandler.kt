/*
 * Records a thrown error by putting its message, or an empty string if it has none, into the state
 * and turning off isDoneLoading.
 */
package com.zalvovel.presentation.manual_putaway.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class DoneErrorHandler(private val model: ManualPutawayDetailViewModel){
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState { copy(errorMessage = e.message.orEmpty(), isDoneLoading = false) }
    }
}
