/*
 * Collects BaseResult values for PalletConfirmViewModel2, sending a PalletConfirmStateUpdate on
 * each emission, then an ErrorSuccessEvent for errors or a SuccessRefreshEvent carrying the result
 * and the refresh flag.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshingResultCollector(private val dataSource: PalletConfirmViewModel2, private val refresh: Boolean):
    FlowCollector<BaseResult<*>> {
    override suspend fun emit(result: BaseResult<*>) {
        dataSource.k(PalletConfirmStateUpdate(26))
        when (result) {
            is BaseResult.Error -> {
                dataSource.k(
                    ErrorSuccessEvent(
                        result,
                        20
                    )
                )
            }
            is BaseResult.Success -> {
                // The refresh flag is fixed when the collector is built, so every success this
                // collector sees carries the same value.
                dataSource.k(
                    SuccessRefreshEvent(
                        0,
                        result,
                        refresh
                    )
                )
            }

            BaseResult.UnAuthorized -> Unit
        }
    }
}
