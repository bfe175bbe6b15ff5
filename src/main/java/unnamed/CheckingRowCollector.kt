/*
 * Turns each BaseResult from a flow into actions sent to a CheckingListViewModel. On a succeeded
 * message it also asks the view model to refresh, using the row this collector was built with as
 * the owner.
 */
package unnamed

import com.zalvovel.data.checking.models.CheckingListRow
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel

class CheckingRowCollector(
    private val service: CheckingListViewModel,
    private val row: CheckingListRow,
) : FlowCollector<BaseResult<*>> {
    override suspend fun emit(value: BaseResult<*>) {
        this.handleResult(result = value)
    }

    private suspend fun handleResult(result: BaseResult<*>) {
        when (result) {
            is BaseResult.Success -> {
                // A non-null data value of any other type makes this cast throw
                // ClassCastException.
                val model = result.data as ResultMessageModel?
                if (model == null || !model.isSucceed()) {
                    this.service.send(action = CheckingAction(result = result, default = 1))
                } else {
                    this.service.send(action = CheckingAction(result = result, default = 0))
                    // The refresh comes after the success action is sent and passes this
                    // collector's row as owner with type 1.
                    this.service.refresh(data = null, owner = this.row, type = 1)
                }
            }

            is BaseResult.Error -> {
                this.service.send(action = CheckingAction(result = result, default = 2))
            }

            BaseResult.UnAuthorized -> {
                this.service.send(action = ActionTask(default = 28))
            }

            else -> {
                // Any other result kind is not handled here and reaches Logger.fail.
                Logger.fail()
            }
        }
    }
}
