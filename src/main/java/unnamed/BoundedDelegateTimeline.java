/*
 * Wraps a timeline, or the shared default timeline when none is given, and narrows it with its own
 * start and end bounds, merged at construction from the caller's bounds and the wrapped
 * timeline's. Most queries, visits and depth or flush calls are forwarded to the resolved
 * delegate, while both start-bound getters and the end-bound getter return this wrapper's own
 * fields. restrictTo and lookupFrom merge new bounds with those fields. When hasDelegate is false
 * they keep the merged start bound on this side and pass only the end bound, or nothing, downward;
 * otherwise they hand every merged bound to the delegate. Seek, reset, set-timeline, set-time and
 * accept calls go to a shared failure helper and never return normally.
 */
package unnamed;

public final class BoundedDelegateTimeline extends TimelineBase {

    /**
     * May be null; every forwarding method goes through resolveDelegate, so null means the default
     * timeline.
     */
    public final TimelineBase delegate;
    /**
     * Decides in restrictTo and lookupFrom whether the merged start bound is pushed into the
     * delegate (true) or kept on a new wrapper (false); it is also the flag handed to mergeStart
     * when this wrapper is built.
     */
    public final boolean hasDelegate;
    /**
     * Only when true, and only for a non-null delegate, is completion forwarded; the default
     * timeline is never marked complete from here.
     */
    public final boolean propagateCompletion;
    /**
     * Starts equal to the merged base start bound; restrictTo and lookupFrom merge against this
     * field, not the base value.
     */
    public ResultTransform startBound;
    public ResultTransform endBound;
    /**
     * Taken once when the wrapper is built and not read anywhere in this class.
     */
    public final long createdAt;

    /**
     * The base receives 0L, Mode.DEFAULT and the merged bounds, and the two bound fields are then
     * copied from the base values it set, so both begin with the merged results.
     */
    public BoundedDelegateTimeline(
            TimelineBase timeline,
            ResultTransform from,
            ResultTransform to,
            boolean hasDelegate,
            boolean propagate) {
        // Bounds fall back to those of the default timeline when the given timeline has none.
        super(0L, Mode.DEFAULT, ListenerRegistry.mergeStart(
                from,
                (timeline == null || timeline.getStartBoundValue() == null) ? ListenerRegistry.defaultTimeline.baseStartBound : timeline.getStartBoundValue(),
                hasDelegate
        ), ListenerRegistry.mergeEnd(to, (timeline == null || timeline.getEndBound() == null) ? ListenerRegistry.defaultTimeline.baseEndBound : timeline.getEndBound()));
        this.delegate = timeline;
        this.hasDelegate = hasDelegate;
        this.propagateCompletion = propagate;
        this.startBound = baseStartBound;
        this.endBound = baseEndBound;
        this.createdAt = MathUtils.currentStamp();
    }

    /**
     * Substitutes ListenerRegistry.defaultTimeline for a null delegate, so no forwarding call sees
     * null.
     */
    public final TimelineBase resolveDelegate() {
        return delegate == null ? ListenerRegistry.defaultTimeline : delegate;
    }

    @Override
    public final void markComplete() {
        this.completed = true;
        if (this.propagateCompletion) {
            if (this.delegate != null) {
                this.delegate.markComplete();
            }
        }
    }

    @Override
    public final TimelineBase restrictTo(ResultTransform from, ResultTransform to) {
        // The start merge always passes true here, whatever hasDelegate holds.
        ResultTransform effectiveFrom = ListenerRegistry.mergeStart(from, this.startBound, true);
        ResultTransform effectiveTo = ListenerRegistry.mergeEnd(to, this.endBound);
        if (!hasDelegate) {
            // Without a delegate, the inner timeline is narrowed by the end bound only, and the
            // start bound lives on a fresh wrapper that also has hasDelegate false and forwards
            // completion.
            TimelineBase sub = resolveDelegate().restrictTo(null, effectiveTo);
            return new BoundedDelegateTimeline(sub, effectiveFrom, effectiveTo, false, true);
        } else {
            return resolveDelegate().restrictTo(effectiveFrom, effectiveTo);
        }
    }

    @Override
    public final Mode getTimeline() {
        return resolveDelegate().getTimeline();
    }

    @Override
    public final ResultTransform getStartBound() {
        return this.startBound;
    }

    @Override
    public final boolean isEmptyDelegate() {
        return resolveDelegate().isEmptyDelegate();
    }

    @Override
    public final long getDuration() {
        return resolveDelegate().getDuration();
    }

    @Override
    public final int getDepth() {
        return resolveDelegate().getDepth();
    }

    @Override
    public final ResultTransform getEndBound() {
        return this.endBound;
    }

    @Override
    public final void unsupportedSeek() {
        AnimationVectorConstants.fail();
        throw null;
    }

    @Override
    public final void unsupportedReset() {
        AnimationVectorConstants.fail();
        throw null;
    }

    @Override
    public final void flushDelegate() {
        resolveDelegate().flushDelegate();
    }

    @Override
    public final void forwardVisit(Visitor visitor) {
        resolveDelegate().forwardVisit(visitor);
    }

    @Override
    public final void unsupportedSetTimeline(Mode mode) {
        AnimationVectorConstants.fail();
        throw null;
    }

    @Override
    public final void unsupportedSetTime(long time) {
        AnimationVectorConstants.fail();
        throw null;
    }

    @Override
    public final void forwardDepth(int depth) {
        resolveDelegate().forwardDepth(depth);
    }

    @Override
    public final CoroutineContextHolder lookupFrom(ResultTransform from) {
        ResultTransform effectiveFrom = ListenerRegistry.mergeStart(from, this.startBound, true);
        if (!hasDelegate) {
            CoroutineContextHolder contextHolder = resolveDelegate().lookupFrom(null);
            // Looks the context up with no start bound, then applies the merged start bound to the
            // result here.
            return ListenerRegistry.withStartBound(contextHolder, effectiveFrom, true);
        } else {
            return resolveDelegate().lookupFrom(effectiveFrom);
        }
    }

    @Override
    public final TasksKt getRange() {
        return resolveDelegate().getRange();
    }

    @Override
    public final ObjectSet getCursor() {
        return resolveDelegate().getCursor();
    }

    @Override
    public final ResultTransform getStartBoundValue() {
        // Returns the same field as getStartBound.
        return this.startBound;
    }

    @Override
    public final void unsupportedAccept(ObjectSet cursor) {
        // fail is called first; the throw makes sure the method cannot return normally even if
        // fail does.
        AnimationVectorConstants.fail();
        throw null;
    }
}
