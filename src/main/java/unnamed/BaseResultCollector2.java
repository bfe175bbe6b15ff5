/*
 * Collects a flow of BaseResult values and forwards only Success results to the view model's
 * handleResult, wrapped in a ResultCallback; every other result is dropped and emit returns Unit.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class BaseResultCollector2 implements FlowCollector {
    public final OrderListViewModel viewModel;

    public BaseResultCollector2(OrderListViewModel orderListViewModel) {
        this.viewModel = orderListViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BaseResult baseResult = (BaseResult) obj;
        if (baseResult instanceof BaseResult.Success) {
            Object outcome = this.viewModel.handleResult(new ResultCallback(baseResult, 25), continuation);
            // A suspended handleResult must pass its suspension marker up unchanged so the
            // coroutine resumes this emit later.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
