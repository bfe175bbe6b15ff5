/*
 * Collects BaseResult values for the photo-pick view model and turns each one into state changes:
 * a loading action first, then an error action, a success event, or a list-refresh job when the
 * payload reports success.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultLoader(
    private val viewModel: PhotoPickViewModel
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        viewModel.setState(DataLoadingAction(10))
        when (result) {
            is BaseResult.Error -> {
                viewModel.setState(DataErrorAction(result, 19))
                return
            }

            is BaseResult.Success<*> -> {
                val success = result
                // takeIf yields null both for a null payload and for one whose isSucceed() is
                // false, so both cases fall through to the SuccessEvent below instead of launching
                // the refresh.
                val data = (success.data as ResultMessageModel?)?.takeIf { it.isSucceed() }
                if (data != null) {
                    CoroutineLauncher.launch(FlowUtils.scopeOf(viewModel), null, PhotoPickJob(viewModel, PickListRefresh, null, 5), 3)
                    return
                }
                viewModel.setState(SuccessEvent(result, 11))
                return
            }

            BaseResult.UnAuthorized -> {}
        }
    }
}
