/*
 * Collects results into TransferViewModel state updates, each made by passing a copy lambda to
 * execute. Loading is cleared first for every result. The success and error paths then set one
 * message and clear the other, and a confirmed success reloads data for the selected tab.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultHandler(private val viewModel: TransferViewModel) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        viewModel.execute { it.copy(isLoading = false) }

        when (result) {
            is BaseResult.Success<*> -> {
                // A Success whose data is null or whose isSucceed is not true is shown as an
                // error, using the result's message or the fallback text.
                val messageModel = result.data as ResultMessageModel?
                if (messageModel?.isSucceed == true) {
                    viewModel.execute {
                        it.copy(
                            successMessage = result.message ?: "Success!",
                            error = null
                        )
                    }

                    // The Inventory tab reloads products, and every other tab reloads locations.
                    if (viewModel.state.selectedTab == ScreenType.Inventory) {
                        viewModel.loadProducts()
                    } else {
                        viewModel.loadLocations()
                    }
                } else {
                    viewModel.execute {
                        it.copy(
                            error = result.message ?: "Operation failed",
                            successMessage = null
                        )
                    }
                }
            }
            is BaseResult.Error -> {
                viewModel.execute {
                    it.copy(
                        error = result.error.message ?: "Operation failed",
                        successMessage = null
                    )
                }
            }
            BaseResult.UnAuthorized -> {
                // Unauthorized results are ignored here
            }
        }
    }
}
