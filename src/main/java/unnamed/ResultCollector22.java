/*
 * Flow collector that turns each BaseResult into a state update on a ReturnsViewModel. Error and
 * Success results are wrapped in a ResultReducer of kind 1 or 2 and passed to updateState, while
 * UnAuthorized results are dropped.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultCollector22 implements FlowCollector {
    public final ReturnsViewModel sink;

    public ResultCollector22(ReturnsViewModel sink) {
        super();
        this.sink = sink;
    }

    public final Object emit(Object object, Continuation continuation) {
        BaseResult result1 = (BaseResult) object;
        if (result1 instanceof BaseResult.Error) {
            ResultReducer action2 = new ResultReducer(result1, 1);
            Object obj = this.sink.updateState(action2, continuation);
            // When updateState suspends, the COROUTINE_SUSPENDED marker has to be passed up
            // unchanged so the caller suspends as well; otherwise emit finishes with Unit.
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj;
            } else {
                return Unit.INSTANCE;
            }
        } else if (result1 instanceof BaseResult.Success) {
            ResultReducer reducer = new ResultReducer(result1, 2);
            object = this.sink.updateState(reducer, continuation);
            if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return object;
            } else {
                return Unit.INSTANCE;
            }
        } else if (result1 instanceof BaseResult.UnAuthorized) {
            // An UnAuthorized result leads to no state change here.
            return Unit.INSTANCE;
        }

        // Any other BaseResult subtype is reported as an unexpected branch.
        Logger.unexpectedBranch();
        return null;
    }
}
