/*
 * Turns a callback plus a case index fixed at construction into a zero-argument action. Each
 * invoke() builds the event chosen by the index, passes it to the callback and returns
 * Unit.INSTANCE. One class thus serves as 30 different actions, so changing a case number changes
 * what every instance built with that number sends.
 */
package unnamed;

public final class EventInvoker2 implements Action2 {
    /**
     * Receives every event this action produces; whatever it returns is discarded.
     */
    public final SuspendFunction1 callback;
    public final int caseIndex;

    public EventInvoker2(SuspendFunction1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object event;
        Unit result = Unit.INSTANCE;
        SuspendFunction1 currentCallback = this.callback;

        int caseIndex = this.caseIndex;
        // Each number maps to one event kind, except that 3 and 4 both send ToggleFlagEvent(true).
        // ToggleEnabledEvent is sent as false in 12 and true in 14, and ToggleDrawerEvent as false
        // in 25 and true in 28.
        switch (caseIndex) {
            case 0:
                // Parameterless events reuse their shared INSTANCE, while events with a payload
                // are allocated anew on every call.
                event = LoadMoreEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
            case 1:
                event = new ResultEvent(true); // Constant true
                currentCallback.invoke(event);
                return result;
            case 2:
                event = ResetEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
            case 3:
                event = new ToggleFlagEvent(true);
                currentCallback.invoke(event);
                return result;
            case 4:
                event = new ToggleFlagEvent(true);
                currentCallback.invoke(event);
                return result;
            case 5:
                event = new QuantityChangedEvent("");
                currentCallback.invoke(event);
                return result;
            case 6:
                event = new ToggleSelectionEvent(true); // Constant true
                currentCallback.invoke(event);
                return result;
            case 7:
                event = ClearMessageEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
            case 8:
                event = ClearSearchEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
            case 9:
                event = RefreshEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
            case 10:
                event = new PageChangedEvent(false);
                currentCallback.invoke(event);
                return result;
            case 11:
                // Sent with a null payload, as SelectRowEvent, ChangeTabEvent and ShowMessageEvent
                // are in their cases below.
                event = new InputChangedEvent(null);
                currentCallback.invoke(event);
                return result;
            case 12:
                event = new ToggleEnabledEvent(false); // Constant false
                currentCallback.invoke(event);
                return result;
            case 13:
                event = ClearFilterEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
            case 14:
                event = new ToggleEnabledEvent(true);
                currentCallback.invoke(event);
                return result;
            case 15:
                event = RefreshDataEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
            case 16:
                event = new SelectRowEvent(null);
                currentCallback.invoke(event);
                return result;
            case 17:
                event = SubmitScanEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
            case 18:
                event = ExpandEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
            case 19:
                event = CollapseEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
            case 20:
                event = OpenDetailEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
            case 21:
                event = CloseDetailEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
            case 22:
                event = new LoadDefaultEvent();
                currentCallback.invoke(event);
                return result;
            case 23:
                event = new ShowDialogEvent(false); // Constant false
                currentCallback.invoke(event);
                return result;
            case 24:
                event = new ChangeTabEvent(null);
                currentCallback.invoke(event);
                return result;
            case 25:
                event = new ToggleDrawerEvent(false);
                currentCallback.invoke(event);
                return result;
            case 26:
                event = new ShowMessageEvent(null);
                currentCallback.invoke(event);
                return result;
            case 27:
                event = BackEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
            case 28:
                event = new ToggleDrawerEvent(true); // Constant true
                currentCallback.invoke(event);
                return result;
            // Index 29 and every value outside 0 to 28, negatives included, send DismissEvent.
            default:
                event = DismissEvent.INSTANCE;
                currentCallback.invoke(event);
                return result;
        }
    }
}
