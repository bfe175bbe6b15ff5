/*
 * Handles each BaseResult for a NavigationStateHolder: loading is cleared, errors and failed
 * messages become reduce actions, and a succeeded message instead launches a PhotoPickJob with
 * NavigationActions.SuccessLoading in the holder's scope.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultNavigationCollector(
    val viewModel: NavigationStateHolder,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(value: BaseResult<*>) {
        viewModel.reduce(NavigationLoadingAction(false))

        when (value) {
            is BaseResult.Error -> viewModel.reduce(NavigationErrorAction(value))

            is BaseResult.Success -> {
                // Null data or an isSucceed of false or null takes the failure branch.
                val resultData = value.data as ResultMessageModel?
                if (resultData?.isSucceed != true) {
                    viewModel.reduce(NavigationResultAction(value))
                } else {
                    // No result action is reduced on success; the follow-up is handed to
                    // CoroutineLauncher with the holder's own scope.
                    CoroutineLauncher.launch(viewModel.scopeOf(), PhotoPickJob(viewModel, NavigationActions.SuccessLoading))
                }
            }

            BaseResult.UnAuthorized -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
