/*
 * Applies each BaseResult to a PickingListViewModel: loading goes off first, errors get
 * PickingListErrorAction, and a message whose isSucceed is not true gets PickingListSuccessAction.
 * A succeeded message is stored through PickingListDataAction, then a PhotoPickJob with
 * RefreshActions.SuccessLoading is launched in the view model's scope.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultRefreshCollector(
    val viewModel: PickingListViewModel,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(value: BaseResult<*>) {
        viewModel.reduce(PickingListLoadingAction(false))

        when (value) {
            is BaseResult.Error -> viewModel.reduce(PickingListErrorAction(value))

            is BaseResult.Success -> {
                // Data that is null, or a message with isSucceed false, both take the first branch
                // below.
                val resultData = value.data as ResultMessageModel?
                if (resultData?.isSucceed != true) {
                    viewModel.reduce(PickingListSuccessAction(value))
                } else {
                    viewModel.reduce(PickingListDataAction(value))
                    CoroutineLauncher.launch(viewModel.scopeOf(), PhotoPickJob(viewModel, RefreshActions.SuccessLoading))
                }
            }

            BaseResult.UnAuthorized -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
