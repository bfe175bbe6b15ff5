/*
 * Flow collector that forwards only successful BaseResult values to the view model, wrapped in a
 * CheckingAction. Any other result returns Unit at once.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultCollector3 implements FlowCollector {
    public final OrdererListViewModel owner;

    public ResultCollector3(OrdererListViewModel ordererListViewModel) {
        this.owner = ordererListViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BaseResult result = (BaseResult) obj;
        if (result instanceof BaseResult.Success) {
            Object objK = this.owner.handleAction(new CheckingAction(result, 10), continuation);
            // A suspended handleAction is passed up unchanged so that the caller suspends as well;
            // otherwise Unit is returned.
            if (objK == SuspendState.COROUTINE_SUSPENDED) {
                return objK;
            }
        }
        return Unit.a;
    }
}
