/*
 * Flow collector that applies only BaseResult.Success values, as a CheckingAction, to the state
 * holder, ignoring errors and every other result.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class SuccessCollector implements FlowCollector {
    public final ErrorResultOwner stateHolder;

    public SuccessCollector(ErrorResultOwner stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BaseResult result = (BaseResult) value;
        if (result instanceof BaseResult.Success) {
            CheckingAction action = new CheckingAction(result, 11);
            Object updated = this.stateHolder.updateState(action, continuation);
            // A suspended update is returned as is, so the emitter suspends with it.
            if (updated == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return updated;
            }
        }

        return Unit.a;
    }
}
