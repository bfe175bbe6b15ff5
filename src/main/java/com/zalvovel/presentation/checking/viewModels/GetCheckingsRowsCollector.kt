/*
 * Collects each result of a checkings page fetch and folds it into the detail view model's state.
 * Every emission first clears the initial loader. A success appends the new rows to those already
 * held, updates the total, may preselect the requested checking and may send a back-navigation
 * effect. An error records its message and rolls the page back. Other result kinds only clear the
 * loader.
 */
package com.zalvovel.presentation.checking.viewModels

import com.zalvovel.data.checking.models.CheckingListModel
import com.zalvovel.data.checking.models.CheckingListRow
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract
import com.zalvovel.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class GetCheckingsRowsCollector(
    private val model: CheckingDetailViewModel,
    private val checking: CheckingListRow?
) : FlowCollector<BaseResult<CheckingListModel>> {
    override suspend fun emit(value: BaseResult<CheckingListModel>) {
        model.setSuspendedState { resetLoading() }
        when (value) {
            is BaseResult.Success -> {
                // Rows accumulate across pages: 20 held plus 20 new gives 40, and a null payload
                // adds nothing.
                val currentRows = model.state.checkingList
                val newRows = value.data?.rows ?: emptyList()
                val allRows = ArrayList(currentRows + newRows)

                // Searches the merged list by ID, so the requested checking is found even if it
                // arrived on an earlier page.
                val checkingRow =
                    checking?.let { checkingIRow -> allRows.find { it.checkingID == checkingIRow.checkingID } }

                model.setSuspendedState { withRows(allRows, value) }

                // Open the requested checking automatically once it is among the loaded rows
                if (checking != null && checkingRow != null && model.prefs.enableAutoOpenChecking) {
                    model.setSuspendedState { withCheckingRow(checkingRow) }
                }

                // Nothing exists at all without a search filter: leave the screen
                if (value.data?.dataCountWithoutSearch == 0) {
                    model.setEffect { CheckingDetailContract.Effect.NavBack }
                }
            }

            is BaseResult.Error -> {
                model.setSuspendedState { withError(value) }
            }

            else -> {}
        }
    }

    companion object {

        private fun CheckingDetailContract.State.resetLoading() = copy(
            showInitialLoading = Loading.NONE
        )

        /**
         * This applies the same rollback as the thrown-error path: page 2 goes back to 1, and page
         * 1 stays 1.
         */
        private fun CheckingDetailContract.State.withError(
            e: BaseResult.Error<*>,
        ) = copy(
            getCheckingsError = e.message,
            page = maxOf(1, page - 1)
        )

        fun CheckingDetailContract.State.withRows(
            checkingList: ArrayList<CheckingListRow>,
            result: BaseResult.Success<CheckingListModel>
        ): CheckingDetailContract.State {

            // A missing payload sets the total to 0 rather than keeping the old value.
            return copy(
                checkingList = checkingList,
                totalData = result.data?.total ?: 0
            )
        }

        fun CheckingDetailContract.State.withCheckingRow(
            checking: CheckingListRow,
        ) = copy(
            selectedChecking = checking
        )
    }
}
