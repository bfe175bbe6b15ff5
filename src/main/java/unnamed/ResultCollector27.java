/*
 * Flow collector that turns each BaseResult into a state update on the target. An Error or a
 * Success is applied through a ResultReducer with its own code, UnAuthorized is passed over, and
 * any other result is logged as unexpected.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class ResultCollector27 implements FlowCollector {
    public final MessageResultOwner target;

    public ResultCollector27(MessageResultOwner target) {
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BaseResult result = (BaseResult) value;
        boolean z = result instanceof BaseResult.Error;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BaseViewModel messageResultOwner = this.target;
        if (z) {
            Object updated = messageResultOwner.updateState(new ResultReducer(result, 8), continuation);
            // COROUTINE_SUSPENDED is returned at once so the emitter suspends until updateState
            // resumes.
            if (updated == coroutineSingletons) {
                return updated;
            }
        } else if (result instanceof BaseResult.Success) {
            Object updated = messageResultOwner.updateState(new ResultReducer(result, 9), continuation);
            if (updated == coroutineSingletons) {
                return updated;
            }
        } else if (!Objects2.areEqual(result, BaseResult.UnAuthorized.INSTANCE)) {
            Logger.unexpected();
            return null;
        }
        return Unit.a;
    }
}
