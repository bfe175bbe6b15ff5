/*
 * Receives each BaseResult emitted by a flow and forwards it to the PodReturnViewModel as a
 * CheckingAction, tagged 28 for errors and 29 for successes. An UnAuthorized result is consumed
 * with no action, and any other subtype reaches the exhaustiveness failure.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

public final class BaseResultCollector20 implements FlowCollector {
    public final /* synthetic */ PodReturnViewModel viewModel;

    public BaseResultCollector20(PodReturnViewModel podReturnViewModel) {
        this.viewModel = podReturnViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BaseResult baseResult = (BaseResult) obj;
        boolean isError = baseResult instanceof BaseResult.Error;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PodReturnViewModel podReturnViewModel = this.viewModel;
        if (isError) {
            Object errorResult = podReturnViewModel.sendAction(new CheckingAction(baseResult, 28), continuation);
            // If sendAction suspended, the COROUTINE_SUSPENDED marker is returned so the caller
            // suspends too; otherwise emit completes with Unit.
            return errorResult == coroutineSingletons ? errorResult : Unit.INSTANCE;
        }
        if (baseResult instanceof BaseResult.Success) {
            Object successResult = podReturnViewModel.sendAction(new CheckingAction(baseResult, 29), continuation);
            return successResult == coroutineSingletons ? successResult : Unit.INSTANCE;
        }
        if (!Checks.areEqual(baseResult, BaseResult.UnAuthorized.INSTANCE)) {
            Exhaustive.fail();
            return null;
        }
        return Unit.INSTANCE;
    }
}
