/*
 * Collects BaseResult values from a flow, forwarding each Success to the view model's updateState
 * wrapped in a ResultWrapper and ignoring all other results. When that update suspends, the
 * COROUTINE_SUSPENDED marker is returned; otherwise Unit.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultCollector10 implements FlowCollector {
    public final PurchaseOrderViewModel2 viewModel;

    public ResultCollector10(PurchaseOrderViewModel2 purchaseOrderViewModel) {
        this.viewModel = purchaseOrderViewModel;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object outcome;
        BaseResult result = (BaseResult) obj;
        return (!(result instanceof BaseResult.Success) || (outcome = this.viewModel.updateState(new ResultWrapper(result, 22), continuation)) != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : outcome;
    }
}
