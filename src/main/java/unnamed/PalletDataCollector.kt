/*
 * Runs one of several shipping view-model coroutines. Cases 2 and 3 make repository calls with no
 * state input, case 4 a keyword search, case 1 a manifest submission, and the fallback a warehouse
 * request. Each of these wraps its call with getResult, passes the flow through OperatorFlow with
 * a ShippingFlowAction and collects it with its own collector. Case 0 instead collects the
 * session's lockKeyboard flow.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.CoroutineScope

// Coroutine bodies of the shipping view model; caseIndex selects which one runs.
class PalletDataCollector(
    val owner: OwnerViewModel,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any caseIndex outside 0 to 4 falls to the else branch and runs the warehouse request.
        when (caseIndex) {
            2 -> {
                val query = owner.repository
                val resultFlow = getResult(
                    call = RepositoryCall(query, null, 1),
                )
                val handledFlow = OperatorFlow(1, resultFlow, ShippingFlowAction(owner, null, 11))
                handledFlow.collect(PrimaryLookupCollector(owner))
            }
            4 -> {
                val query = owner.repository
                val searchText = (owner.currentState() as ShippingUiState).searchKeyword
                val warehouse = owner.appSession.warehouse
                // A missing warehouse or ID sends 0 as WarehouseID rather than skipping the
                // search.
                val warehouseId = warehouse?.id ?: 0L
                val page = (owner.currentState() as ShippingUiState).page
                // Sort column and direction come from the state's sortOrder and go, with the page,
                // straight into the request.
                val orderColumn = (owner.currentState() as ShippingUiState).sortOrder.columnName
                val orderType = (owner.currentState() as ShippingUiState).sortOrder.direction.key
                val params = JsonObject()
                params.addProperty("Keyword", searchText)
                params.addProperty("WarehouseID", warehouseId)
                val request = SearchRequestSuspend(query, params, page, orderColumn, orderType, null, 4)
                val resultFlow = getResult(
                    call = request,
                )
                val handledFlow = OperatorFlow(1, resultFlow, ShippingFlowAction(owner, null, 13))
                handledFlow.collect(KeywordSearchCollector(owner))
            }
            0 -> {
                // No request is made here; the body stays suspended collecting lockKeyboard until
                // that flow completes.
                owner.appSession.lockKeyboard.collect(ViewModelFlowCollector(19, owner))
            }
            3 -> {
                val query = owner.repository
                val resultFlow = getResult(
                    call = RepositoryCall(query, null, 2),
                )
                val handledFlow = OperatorFlow(1, resultFlow, ShippingFlowAction(owner, null, 12))
                handledFlow.collect(SecondaryLookupCollector(owner))
            }
            1 -> {
                val query = owner.repository
                val listJsonString = (owner.currentState() as ShippingUiState).manifestRows
                // Driver and vehicle values are the current text of their inputs, with no trimming
                // or validation here.
                val driverFullName = (owner.currentState() as ShippingUiState).driverFullNameInput.value.text
                val driverTin = (owner.currentState() as ShippingUiState).driverTinInput.value.text
                val carNumber = (owner.currentState() as ShippingUiState).carNumberInput.value.text
                val trailerNumber = (owner.currentState() as ShippingUiState).trailerNumberInput.value.text
                val body = JsonObject()
                val palletManifestEntitiesArray = JsonArray()
                // Each manifest row becomes an object holding only its PalletManifestID; other row
                // fields are dropped.
                val manifestEntries = listJsonString.map { row ->
                    val entry = JsonObject()
                    entry.addProperty("PalletManifestID", row.palletManifestId)
                    entry
                }

                // Entries keep the row order, and an empty manifest yields an empty array.
                for (entry in manifestEntries) {
                    palletManifestEntitiesArray.add(entry)
                }
                body.addProperty("DriverFullName", driverFullName)
                body.addProperty("DriverTin", driverTin)
                body.addProperty("CarNumber", carNumber)
                body.addProperty("TrailerNumber", trailerNumber)
                // Gson turns the array into text, so PalletManifestEntities is a string such as
                // [{"PalletManifestID":7}] rather than a nested array.
                body.addProperty("PalletManifestEntities", Gson().toJson(palletManifestEntitiesArray))
                val resultFlow = getResult(
                    call = ListSourceLambda(query, body, null, 2),
                )
                val handledFlow = OperatorFlow(1, resultFlow, ShippingFlowAction(owner, null, 5))
                handledFlow.collect(ManifestResultCollector(owner))
            }
            else -> {
                val query = owner.repository
                // As in case 4, a missing warehouse yields ID 0, which goes straight into the
                // request.
                val warehouseId = owner.appSession.warehouse?.id ?: 0L
                val buildSearchRequest = WarehouseRequestCall(query, warehouseId, null, 5)
                val resultFlow = getResult(
                    call = buildSearchRequest,
                )
                val handledFlow = OperatorFlow(1, resultFlow, ShippingFlowAction(owner, null, 14))
                handledFlow.collect(WarehouseResultCollector(owner))
            }
        }
    }
}
