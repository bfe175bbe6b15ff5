/*
 * Handles each BaseResult emitted for ProfileViewModel and always dispatches ClearAction(15)
 * before looking at it. A Success carrying a succeeded ResultMessageModel dispatches
 * ClearAction(16). It then, like UnAuthorized, overwrites the stored token through the view
 * model's prefs and launches a PhotoPickJob in the view model's scope on IoDispatchers. An Error
 * is dispatched wrapped in ErrorHandler2.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class AuthResultCollector3(
    private val viewModel: ProfileViewModel,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) = handleResult(value)

    private suspend fun handleResult(result: BaseResult<*>) {
        var b = 15
        val prefs = viewModel.prefs
        viewModel.dispatch(ClearAction(b))

        when (result) {
            is BaseResult.Success<*> -> {
                // When the data is null or the model is not succeeded, this branch does nothing
                // more, so only the first ClearAction goes out.
                val model: ResultMessageModel? = result.data as ResultMessageModel?
                if (model != null && model.isSucceed) {
                    b = 16
                    viewModel.dispatch(ClearAction(b))
                    prefs.setToken("")
                    CoroutineLauncher.launch(
                        CoroutineScopeProvider.scopeOf(viewModel), null,
                        PhotoPickJob(viewModel, IoDispatchers.instance, null, 5), 3
                    )
                }
            }

            is BaseResult.Error -> {
                viewModel.dispatch(ErrorHandler2(result, 26))
            }

            is BaseResult.UnAuthorized -> {
                prefs.setToken("")
                CoroutineLauncher.launch(
                    CoroutineScopeProvider.scopeOf(viewModel), null,
                    PhotoPickJob(viewModel, IoDispatchers.instance, null, 5), 3
                )
            }
        }
    }
}
