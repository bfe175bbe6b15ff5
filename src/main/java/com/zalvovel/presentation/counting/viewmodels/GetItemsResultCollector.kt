package com.zalvovel.presentation.counting.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.receiving.model.ReceivingDetailCountByPartnerModel
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.counting.contracts.CountingInceptionByPartnerContract
import kotlinx.coroutines.flow.FlowCollector

internal class GetItemsResultCollector(
    private val model: CountingInceptionByPartnerViewModel
) : FlowCollector<BaseResult<ReceivingDetailCountByPartnerModel>> {
    override suspend fun emit(result: BaseResult<ReceivingDetailCountByPartnerModel>) {
        // Loading is cleared before branching, so UnAuthorized also ends the loading indicator.
        model.setSuspendedState { resetState(this) }

        when (result) {
            is BaseResult.Error -> {
                model.setSuspendedState { withErrorMessage(result, this) }
            }

            is BaseResult.Success -> {
                // New rows are appended to the details already in state, so repeated loads
                // accumulate pages; duplicates are not removed.
                val items = model.state.details + result.data?.rows.orEmpty()

                model.setSuspendedState { withLoadedItems(result, items, this) }
            }

            BaseResult.UnAuthorized -> {
            }
        }
    }

    companion object {
        fun resetState(
            state: CountingInceptionByPartnerContract.State
        ) = state.copy(loadingState = Loading.NONE)

        fun withErrorMessage(
            result: BaseResult.Error<*>,
            state: CountingInceptionByPartnerContract.State
        ) = state.copy(error = result.message, page = maxOf(1, state.page - 1))

        fun withLoadedItems(
            result: BaseResult.Success<ReceivingDetailCountByPartnerModel>,
            items: List<ReceivingDetailCountModel>,
            state: CountingInceptionByPartnerContract.State
        ) = state.copy(
            details = items,
            usePcb = result.data?.usePcb == true,
            enableCountWithPcb = result.data?.enableCountWithPCB == true,
            quantityInPacket = TextFieldValue("1"),
            pcbEnabled = result.data?.enableUpdatePCB == true || result.data?.allowDifferentPCB == true,
            countQuantity = result.data?.tasks?.sumOf { it.countQuantity ?: 0.0 },
            countingDetailRow = state.countingDetailRow?.copy(
                receivingWorkerTasks = state.countingDetailRow?.receivingWorkerTasks?.map { task ->
                    val updatedTask = result.data?.tasks?.find { it.receivingWorkerTaskID == task.receivingWorkerTaskID }
                    when (updatedTask) {
                        is ReceivingDetailRow -> task.copy(countQuantity = updatedTask.countQuantity)
                        null -> task

                    }
                }.orEmpty()
            )
        )

    }
}
