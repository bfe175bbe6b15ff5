/*
 * Turns each emitted result into owner actions: one step every time, then an error or a message
 * action chosen by the result's type.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class ResultEmitCollector(private val owner: MessageResultOwner) : FlowCollector<BaseResult<*>> {

    override suspend fun emit(value: BaseResult<*>) {
        // Runs before the type checks, so results that are neither Error nor Success get only this
        // step.
        owner.execute(BooleanLogicStep(case = 3))
        if (value is BaseResult.Error) {
            owner.execute(ErrorEmitAction(value, case = 17))
        } else if (value is BaseResult.Success) {
            owner.execute(MessageAction(value, case = 25))
        }
    }
}
