/*
 * Turns each collected BaseResult into repository updates. A loading update always comes first,
 * then one of: success action 25 followed by afterSuccess, action 26 for missing or unsuccessful
 * data, action 21 for errors, or nothing more for UnAuthorized.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

class ResultHandler5(@JvmField val repository: PalletSyncScope) : FlowCollector<Any?> {

    suspend fun handle(result: BaseResult<*>) {
        var f = result;
        // Shows the loading state first, then applies the outcome of the request.

        var repo = repository;
        repo.update(StateReducer(2));
        if (f is BaseResult.Success) {
            val res = f.data as ResultMessageModel?
            if (res == null || !res.isSucceed())
                // A Success carrying null data is treated like a failed message.
                repo.update(SuccessResultAction(f, 26))
            else {
                repo.update(SuccessResultAction(f, 25))
                PalletSyncScope.afterSuccess(repo)
            }
        } else if (f is BaseResult.Error) {
            repo.update(ErrorAction(f, 21))
        } else if (f != BaseResult.UnAuthorized) {
            Logger.unreachable()
        }
    }

    override suspend fun emit(value: Any?) {
        handle(value as BaseResult<*>)
    }
}
