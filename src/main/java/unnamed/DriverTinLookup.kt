/*
 * Looks up driverTin in two ways through the RSVM repository and reduces the outcome into RSVM
 * actions. lookupPallet sends the value untrimmed as a pallet code, while lookupDriverTin trims it
 * and sends it under the key DriverTin in a request body. Thrown exceptions become Error actions
 * in both methods. The two methods treat an emitted Error differently: lookupPallet reports it,
 * and lookupDriverTin converts it into an Error action.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.catch

class DriverTinLookup(
    private val vm: RSVM,
    private val driverTin: String
) {
    suspend fun lookupPallet() {

        getResult(
            call = PalletLookupCoroutine(
                repository = vm.repository,
                palletCode = driverTin
            )
        ).catch { e ->
            vm.reduce(RSVMAction.Error(e))
        }.collect { result ->
            when (result) {
                is BaseResult.Success -> {
                    // Null data yields a PalletResult with a null response. Data of another
                    // non-null type makes the cast throw inside collect, which the upstream catch
                    // does not handle.
                    val response = result.data as PalletTextsNetworkModel?
                    vm.reduce(
                        RSVMAction.PalletResult(
                            response = response
                        )
                    )
                }

                is BaseResult.Error -> {
                    // The whole Error result is passed as a report, not as an Error action.
                    vm.reduce(
                        RSVMAction.Report(
                            result
                        )
                    )
                }

                else -> Unit
            }
        }
    }
    suspend fun lookupDriverTin() {

        getResult(
            call = PagedQueryLambda(
                vm.repository,
                body =
                    RequestBuilder().apply {
                        // Only this lookup trims, so an input of " 12 " is sent here as "12" but
                        // to the pallet lookup with its spaces.
                        putString("DriverTin", driverTin.trim())
                    },
                3
            )
        ).catch { e ->
            vm.reduce(RSVMAction.Error(e))
        }.collect { result ->
            when (result) {
                is BaseResult.Success -> {
                    vm.reduce(
                        RSVMAction.Report(
                            result = result
                        )
                    )
                }

                is BaseResult.Error -> {
                    // Only the exception is forwarded, and the rest of the Error result is
                    // dropped.
                    vm.reduce(
                        RSVMAction.Error(result.exception)
                    )
                }

                else -> Unit
            }
        }

    }
}
