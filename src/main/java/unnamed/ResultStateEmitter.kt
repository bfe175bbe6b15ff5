/*
 * Collects BaseResult values for a DataState store. Every value first dispatches
 * DataLoadingAction(4), and then the value's kind picks a ResultMessageAction, a DataErrorAction
 * or nothing. A successful ResultMessageModel also launches a PhotoPickJob in the store's scope,
 * after the code 1 action is dispatched.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

/**
 * Dispatches state updates to the store for each emitted [BaseResult] and
 * starts a follow-up job after a successful one.
 */
class ResultStateEmitter(
    private val store : DataState
) : FlowCollector<BaseResult<*>?> {
    override suspend fun emit(result: BaseResult<*>?) {
        store.dispatch(DataLoadingAction(4))
        when (result) {
            is BaseResult.Success -> {
                // A null payload, or one whose isSucceed() is false, gets code 2 and no job is
                // started. A non-null payload of another type fails this cast.
                val data = result.data as ResultMessageModel?
                if (data == null || !data.isSucceed()) {
                    store.dispatch(
                        ResultMessageAction(
                            result,
                            2
                        )
                    )
                } else {
                    store.dispatch(
                        ResultMessageAction(
                            result,
                            1
                        )
                    )
                    // The job is built with this store, ReloadTrigger.instance and 5, in the scope
                    // that CoroutineScopeProvider gives for the store.
                    CoroutineLauncher.launch(
                        CoroutineScopeProvider.scopeFor(store),
                        null, PhotoPickJob(store, ReloadTrigger.instance, null, 5), 3)
                }
            }
            is BaseResult.Error -> {
                store.dispatch(
                    DataErrorAction(
                        result,
                        14
                    )
                )
            }
            BaseResult.UnAuthorized -> {
            }
            else -> {
                // Any other value, including a null result, goes to consumeActionTrigger.
                consumeActionTrigger()
            }
        }
    }


}
