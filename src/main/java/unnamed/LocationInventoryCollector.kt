/*
 * Turns each result of a transfer operation into actions on the transfer view model. Loading is
 * switched off first and errors are passed on. A succeeded result message reloads the list that
 * matches the selected tab. Unauthorized results are ignored.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class LocationInventoryCollector(
    private val host: TransferViewModel
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        // This runs before the branch, so every outcome, including unauthorized, turns loading
        // off.
        host.dispatch(TransferAction.SetLoading(false))
        when (value) {
            is BaseResult.Error -> {
                host.dispatch(
                    TransferAction.EmitError(
                        error = value
                    )
                )
            }

            is BaseResult.Success<*> -> {
                val result = (value.data as ResultMessageModel?)
                // A null payload, or one whose isSucceed is false, goes to the message branch and
                // does not reload.
                if (result != null && result.isSucceed()) {
                    host.dispatch(
                        TransferAction.SetError(
                            error = value
                        )
                    )
                    // The tab is read after the dispatch above, so the reload follows the tab
                    // selected at that moment.
                    if (host.state().selectedTab == TransferTab.LocationInventory) {
                        host.loadProducts()
                    } else {
                        host.loadLocations()
                    }

                } else {
                    host.dispatch(
                        TransferAction.SetMessage(
                            error = value
                        )
                    )
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }


}
