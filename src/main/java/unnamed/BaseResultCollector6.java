/*
 * Turns each BaseResult that a flow emits into a state update on the receiving detail count view
 * model. Error results become CheckingAction code 13 and Success results become code 14, and each
 * action goes to updateState. When updateState returns the suspension marker, emit returns it as
 * well, so the collector can be resumed later.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class BaseResultCollector6
implements FlowCollector {
    public final ReceivingDetailCountViewModel target;

    public BaseResultCollector6(ReceivingDetailCountViewModel receivingDetailCountViewModel) {
        this.target = receivingDetailCountViewModel;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        BaseResult result = (BaseResult) object;
        boolean isError = result instanceof BaseResult.Error;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        BaseViewModel viewModel = this.target;
        if (isError) {
            Object outcome = viewModel.updateState(new CheckingAction(result, 13), continuation);
            if (outcome == suspended) {
                return outcome;
            }
        } else if (result instanceof BaseResult.Success) {
            Object outcome = viewModel.updateState(new CheckingAction(result, 14), continuation);
            if (outcome == suspended) {
                return outcome;
            }
        } else if (!Objects2.isSame(result, BaseResult.UnAuthorized.INSTANCE)) {
            // This line runs for any result that is not Error, Success or UnAuthorized: it is
            // logged and emit returns null instead of Unit. UnAuthorized skips this branch and
            // returns Unit without touching the state.
            Logger.logUnknown();
            return null;
        }
        return Unit.INSTANCE;
    }
}
