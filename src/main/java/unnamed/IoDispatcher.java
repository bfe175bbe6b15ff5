/*
 * Singleton dispatcher that hands every block to the shared default scheduler with the first flag
 * set. Yield dispatch also sets the second flag.
 */
package unnamed;

public final class IoDispatcher extends DispatcherBase {

    public static final IoDispatcher instance = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContextValue context, Runnable block) {
        SchedulerDispatcher.defaultInstance.scheduler.dispatchWithFlags(block, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContextValue context, Runnable block) {
        SchedulerDispatcher.defaultInstance.scheduler.dispatchWithFlags(block, true, true);
    }

    @Override
    public final DispatcherBase limitedParallelism(int parallelism) {
        // The count is checked first. A request at or above the maximum adds no real limit, so
        // this same instance is returned instead of a limited view.
        PodInvoiceContent.checkParallelism(parallelism);
        return parallelism >= DispatcherLimits.maxParallelism ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
