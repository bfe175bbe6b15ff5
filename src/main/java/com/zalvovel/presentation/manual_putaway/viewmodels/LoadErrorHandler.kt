/*
 * On a thrown load error, stops loading and shows the message, or an empty string if there is
 * none. It also steps the page back by one, never below 1, so page 3 becomes 2 and page 1 stays 1.
 */
package com.zalvovel.presentation.manual_putaway.viewmodels

import com.zalvovel.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class LoadErrorHandler(private val model: ManualPutawayDetailViewModel){
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState {
            copy(isLoading = Loading.NONE, errorMessage = e.message.orEmpty(), page = maxOf(1, page - 1))
        }
    }
}
