/*
 * Turns each pallet manifest result into store actions. The message is cleared first. Errors and
 * failed result messages each get their own action. A succeeded result is recorded and then
 * followed by a task launched on the store's scope.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector15(
    private val store: PalletManifestState,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        store.dispatch(PalletManifestAction.ClearMessage)
        when (value) {
            is BaseResult.Error -> {
                store.dispatch(PalletManifestAction.LoadError(value))
            }
            is BaseResult.Success<*> -> {
                val result = (value.data as ResultMessageModel?)

                // A null payload counts as a failure, the same as isSucceed returning false.
                if (result != null && result.isSucceed()) {

                    store.dispatch(
                        PalletManifestAction.LoadWS(value)
                    )
                    // LoadWS is dispatched before this launch, so the store has the success before
                    // the task starts.
                    CoroutineLauncher.launch(
                        CoroutineScopeProvider.scopeOf(store),
                        null,
                        ViewModelTask(store, SuccessEvent, null, 5),
                        3,
                    )

                } else {
                    store.dispatch(PalletManifestAction.LoadFailed(value))
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }


}
