/*
 * Flow collector that turns each BaseResult into a dispatch on the cycle-count view model: errors
 * as CheckingAction kind 17, successes as kind 18.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class BaseResultEmitter implements FlowCollector {

    public final CycleCountViewModel target;

    public BaseResultEmitter(CycleCountViewModel target) {
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BaseResult result = (BaseResult) value;
        boolean isError = result instanceof BaseResult.Error;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ViewModelBase viewModel = this.target;

        if (isError) {
            Object state = viewModel.dispatch(new CheckingAction(result, 17), continuation);
            // The suspension marker is passed straight up so the coroutine resumes later.
            if (state == suspended) return state;
        } else if (result instanceof BaseResult.Success) {
            Object state = viewModel.dispatch(new CheckingAction(result, 18), continuation);
            if (state == suspended) return state;
        } else if (!Objects2.nullSafeEquals(result, BaseResult.UnAuthorized.INSTANCE)) {
            Logger.logUnexpected();
            return null;
        }

        return Unit.INSTANCE;
    }
}
