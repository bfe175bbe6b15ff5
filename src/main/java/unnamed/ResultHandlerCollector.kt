/*
 * Turns each BaseResult from the transfer flow into state updates on TransferViewModel. Every
 * emission first passes PreResultAction(28). Successes then go to ResultFailureAction, errors go
 * to ErrorAction, and unauthorized results change nothing.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult

class ResultHandlerCollector : FlowCollector<BaseResult<*>> {
    val owner: TransferViewModel

    constructor(owner: TransferViewModel) {
        this.owner = owner
    }

    override suspend fun emit(
        result: BaseResult<*>
    ) {
        owner.setStatusIfNone(PreResultAction(28))
        when (result) {
            is BaseResult.Success<*> -> {
                owner.setStatusIfNone(ResultFailureAction(result, 4))
            }

            is BaseResult.Error -> {
                owner.setStatusIfNone(ErrorAction(result, 23))
            }

            BaseResult.UnAuthorized -> {
            }

            else -> {
                // Reached only by a BaseResult subtype not handled above.
                ErrorHelper.unexpectedBranch()
            }
        }
    }
}
