/*
 * Loads checking data and sends each result to a collector that updates the view model. A
 * caseIndex of 0 fetches one checking by the row's checkingID and uses CheckingRowCollector. Any
 * other index asks for a page of the list and uses CheckingListCollector. In both cases, an
 * exception in the flow is caught and written to state as the error, with loading turned off.
 */
package unnamed

import com.google.gson.JsonObject
import com.zalvovel.data.checking.models.CheckingListRow
import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.catch

class CheckingListFetch(private val caseIndex: Int,val viewModel: CheckingListViewModel,val row: CheckingListRow){
		suspend fun fetch(){
        when (caseIndex) {
            0 -> {
                val repository = viewModel.repository
                val checkingId = row.checkingID
                // Failures inside the flow are stored in state and do not reach the caller, so
                // collect returns normally after an error.
                val flow = getResult { repository.api.getChecking(checkingId) }
                    .catch { viewModel.dispatch({ copy(error = it.message, loading = false) }) }

                flow.collect(CheckingRowCollector(viewModel, row))
            }

            else -> {
                val group = viewModel.group
                val repository = viewModel.repository
                val customerId = group.customerID.toString()
                // If no warehouse is set in prefs, 0 is sent as the WarehouseID.
                val warehouseId = viewModel.prefs.warehouse?.id ?: 0L
                val consignee = group.b2BCustomer
                val keyword = viewModel.state.keyword
                val orderBy = viewModel.state.sort.orderBy
                val page = viewModel.state.page
                val direction = viewModel.state.sort.direction.value
                // The filter values go in the JSON body, while page, orderBy and direction are
                // passed as separate arguments to getCheckingList.
                val request = JsonObject()
                request.addProperty("Keyword", keyword)
                request.addProperty("CustomerID", customerId)
                request.addProperty("WarehouseID", warehouseId)
                request.addProperty("Consignee", consignee)
                val flow = getResult {
                    repository.api.getCheckingList(request, page, orderBy, direction)
                }
                    .catch { viewModel.dispatch({ copy(error = it.message, loading = false) }) }

                flow.collect(CheckingListCollector(viewModel, row))
            }
        }

    }
}
