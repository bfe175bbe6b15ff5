/*
 * Passes each collected result to the owner as state updates: one update always runs first, then
 * an error or success update follows.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult

class BaseResultCollector10(
    val owner: PalletListViewModel2,
) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(result: BaseResult<*>) {
        handleResult(result)
    }

    suspend fun handleResult(result: BaseResult<*>) {
        owner.update(StateUpdateLambda(id = 17))
        when (result) {
            is BaseResult.Error -> owner.update(ErrorAction2(error = result, stage = 13))
            is BaseResult.Success -> owner.update(StateUpdater3(result = result, stage = 8))
            // Unauthorized results stop after the first update.
            BaseResult.UnAuthorized -> Unit
        }
    }
}
