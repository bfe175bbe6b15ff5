/*
 * Tracks the shared elements for one target route and which of them are currently matched, keeping
 * both lists in mutable state so readers see updates. updateVisibleElements rebuilds the matched
 * list from the enabled elements, then sets the request tracker's mode and version counter; the
 * query methods read that matched list or the tracker. The tracker is created with this object and
 * reached through its owner field during the update.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SharedElementState {
    public final Object targetRoute;
    public final SharedScope scope;
    public final RequestTracker tracker;
    public final MutableState sharedElements;
    public final MutableState matchedEntries;
    public final OrphanCleaner offsetAnimation;
    public final SharedElementListener firstListener;
    public final SharedElementListener secondListener;
    public boolean released;

    public SharedElementState(Object targetRoute, SharedScope updateScope) {
        this.targetRoute = targetRoute;
        this.scope = updateScope;
        this.tracker = new RequestTracker(this);
        EmptyList empty = EmptyList.INSTANCE;
        this.sharedElements = ScreensKt.createMutableState(empty);
        this.matchedEntries = ScreensKt.createMutableState(empty);
        this.offsetAnimation = new OrphanCleaner(new Duration2(0L), AnimationKeys.converter, null, 12);
        this.firstListener = new SharedElementListener(this, 0);
        this.secondListener = new SharedElementListener(this, 1);
    }

    public final List getMatchedEntries() {
        return (List)this.matchedEntries.getValue();
    }

    public final List getSharedElements() {
        return (List)this.sharedElements.getValue();
    }

    /**
     * True as soon as any matched entry has a non-null request result that is live; an empty list
     * gives false.
     */
    public final boolean hasFinishedElements() {
        List list = this.getMatchedEntries();
        int size = list.size();
        for(int i = 0; i < size; i++) {
            Finished result = ((ItemState3)list.get(i)).getRequestResult();
            if(result != null && result.isLive()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same scan, checking each matched entry's own state instead of its request result.
     */
    public final boolean hasLiveTransitions() {
        List list = this.getMatchedEntries();
        int size = list.size();
        for(int i = 0; i < size; i++) {
            if(((ItemState3)list.get(i)).getState().isLive()) {
                return true;
            }
        }

        return false;
    }

    /**
     * In progress while the tracker's result is busy or done, or while its mode is MatchFound.
     */
    public final boolean isInProgress() {
        RequestTracker c = this.tracker;
        return c.getResult().isBusy() || c.getResult().isDone() || c.requestMode == MatchState.MatchFound;
    }

    public final void updateVisibleElements() {
        List sharedElements = this.getSharedElements();
        ArrayList visibleEntries = new ArrayList();
        int size = sharedElements.size();
        // foundFinal is an int used as a flag: it becomes 1 when any enabled element reports a
        // final state.
        int foundFinal = 0;
        for(int i = 0; i < size; i++) {
            ItemState3 item = (ItemState3)sharedElements.get(i);
            if(item.isActionEnabled()) {
                visibleEntries.add(item);
                if(item.getState().isFinal()) {
                    foundFinal = 1;
                }
            }
        }

        this.matchedEntries.setValue(visibleEntries);
        RequestTracker tracker = this.tracker;
        SharedElementState owner = tracker.owner;
        IntStateHolder versionCounter = tracker.versionCounter;
        // Worked case: two enabled elements with one final gives MatchFound and sets the counter
        // to lastVersion + 1.
        if(owner.getMatchedEntries().size() > 1 && foundFinal != 0) {
            tracker.requestMode = MatchState.MatchFound;
            versionCounter.setIntValue(tracker.lastVersion + 1);
        }
        else if(owner.scope.isEmpty()) {
            // With an empty scope, mode and counter change only when no final element was found; a
            // final element leaves them as they were.
            if(foundFinal == 0) {
                tracker.requestMode = MatchState.VisibleContentAbsentDuringTransition;
                versionCounter.setIntValue(tracker.lastVersion + 1);
            }
        }
        else {
            // Otherwise the request is cleared: mode NoRequest, lastVersion catches up with the
            // counter, and the result returns to idle.
            tracker.requestMode = MatchState.NoRequest;
            tracker.lastVersion = versionCounter.getIntValue();
            IdleState idle = IdleState.INSTANCE;
            tracker.resultState.setValue(idle);
        }

        // refreshVersion runs after every branch, including the case where nothing above changed.
        tracker.refreshVersion();
    }
}
