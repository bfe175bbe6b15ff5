/*
 * Flow collector that turns each BaseResult into a view-model dispatch: errors and successes each
 * become a ResultAction, UnAuthorized is dropped, and any other result is logged.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultCollector8 implements FlowCollector {
    public final PickingListViewModel2 target;

    public ResultCollector8(PickingListViewModel2 viewModel) {
        this.target = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation completion) {
        BaseResult result = (BaseResult) obj;
        boolean z = result instanceof BaseResult.Error;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        BaseViewModel baseViewModel = this.target;
        if (z) {
            Object res = baseViewModel.dispatch(new ResultAction(result, 15), completion);
            // If the dispatch suspends, the suspension marker is returned so the collector
            // suspends too; otherwise emit finishes with Unit.
            if (res == suspended) {
                return res;
            }
        } else if (result instanceof BaseResult.Success) {
            Object res = baseViewModel.dispatch(new ResultAction(result, 16), completion);
            if (res == suspended) {
                return res;
            }
        } else {
            // Anything other than UnAuthorized is logged, and emit returns null instead of Unit.
            if (!CollectionsHelper.isEqual(result, BaseResult.UnAuthorized.INSTANCE)) {
                Logger.log();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
