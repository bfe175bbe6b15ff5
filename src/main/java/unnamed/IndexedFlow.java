/*
 * Flow that collects a MutableStore through a VectorToIntFlow adapter wrapped around the
 * downstream collector. The index selects the adapter's mode: 0 for index 0, and 1 for any other
 * index. collect returns COROUTINE_SUSPENDED whatever the source's collect returned.
 */
package unnamed;

public final class IndexedFlow implements Flow {
    public final int index;
    public final MutableStore source;

    public IndexedFlow(MutableStore source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int caseIndex = this.index;
        Object SUSPENDED;
        SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableStore sourceInstance = this.source;
        switch (caseIndex) {
            case 0:
                sourceInstance.collect(new VectorToIntFlow(collector, 0), continuation);
                return SUSPENDED;
            default:
                sourceInstance.collect(new VectorToIntFlow(collector, 1), continuation);
                return SUSPENDED;
        }
    }
}
