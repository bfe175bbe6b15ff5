/*
 * Maps each emitted BaseResult onto AuthStateHolder state: loading is cleared, then an error, a
 * failed message or a successful one is stored, and only the successful case also triggers
 * refresh.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class AuthResultCollector(
    val viewModel: AuthStateHolder,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(value: BaseResult<*>) {
        // Runs before the branch, so isLoading ends false for every result, UnAuthorized included.
        viewModel.reduce(AuthStateReducer { copy(isLoading = false) })

        when (value) {
            is BaseResult.Error -> viewModel.reduce(AuthStateError(value))

            is BaseResult.Success -> {
                // Null data, or an isSucceed that is false or null, counts as failure; non-null
                // data of another type makes this cast throw.
                val resultData = value.data as ResultMessageModel?
                if (resultData?.isSucceed != true) {
                    viewModel.reduce(AuthStateReducer { copy(settingsFailed = value) })
                } else {
                    viewModel.reduce(AuthStateReducer { copy(settingsSuccess = value) })
                    viewModel.refresh()
                }
            }

            BaseResult.UnAuthorized -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
