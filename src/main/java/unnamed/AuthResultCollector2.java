/*
 * Collects BaseResult values from a flow and turns them into state updates on the view model it
 * was given. Error and Success results each go to updateState inside a ResultReducer with its own
 * tag. When updateState returns the coroutine suspension marker, emit hands it straight back so
 * the coroutine can resume later.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class AuthResultCollector2 implements FlowCollector {
    public AuthResultCollector2(MessageResultOwner profileViewModel) {
        this.sink = profileViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2;
        BaseResult result = (BaseResult) obj;
        BaseViewModel sink = this.sink;
        if (result instanceof BaseResult.Error) {
            obj2 = sink.updateState(new ResultReducer(result, 15), continuation);
            if (obj2 == SuspendState.COROUTINE_SUSPENDED) {
                return obj2;
            }
        } else if (result instanceof BaseResult.Success) {
            obj2 = sink.updateState(new ResultReducer(result, 16), continuation);
            if (obj2 == SuspendState.COROUTINE_SUSPENDED) {
                return obj2;
            }
        } else if (!Objects2.areEqual(result, BaseResult.UnAuthorized.INSTANCE)) {
            Logger.fail();
            return null;
        }
        return Unit.INSTANCE;
    }

    public final MessageResultOwner sink;
}
