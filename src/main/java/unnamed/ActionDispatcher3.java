/*
 * Turns a numeric kind into one event and hands it to a callback. get() picks the event for the
 * stored kind, calls the callback with it once, and returns Unit. The kind and callback are fixed
 * at construction, so each instance always sends the same event.
 */
package unnamed;

public final class ActionDispatcher3 implements Action2 {
    /**
     * Selects which event get() sends. Values 0 to 28 have their own case, and any other value,
     * including negatives, falls to DefaultEvent.
     */
    public final int kind;
    /**
     * Receives the chosen event; whatever it returns is not passed back to the caller of get().
     */
    public final ResultTransform callback;

    public ActionDispatcher3(ResultTransform callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object get() {
        // Most cases pass a shared singleton. Kinds 0 and 8 build a fresh ShowEvent or FilterEvent
        // with a null argument, and kinds 15 and 22 build a ToggleEvent with true and false
        // respectively, so the flag carries the direction.
        switch (kind) {
            case 0:
                callback.invoke(new ShowEvent(null));
                break;
            case 1:
                callback.invoke(DismissEvent.INSTANCE);
                break;
            case 2:
                callback.invoke(ClearEvent.INSTANCE);
                break;
            // Kinds 3 and 4 send the same RefreshEvent, so the callback cannot tell them apart.
            case 3:
                callback.invoke(RefreshEvent.INSTANCE);
                break;
            case 4:
                callback.invoke(RefreshEvent.INSTANCE);
                break;
            case 5:
                callback.invoke(OpenEvent.INSTANCE);
                break;
            case 6:
                callback.invoke(CloseEvent.INSTANCE);
                break;
            case 7:
                callback.invoke(SelectEvent.INSTANCE);
                break;
            case 8:
                callback.invoke(new FilterEvent(null));
                break;
            case 9:
                callback.invoke(ResetEvent.INSTANCE);
                break;
            case 10:
                callback.invoke(SaveEvent.INSTANCE);
                break;
            case 11:
                callback.invoke(DeleteEvent.INSTANCE);
                break;
            case 12:
                callback.invoke(EditEvent.INSTANCE);
                break;
            case 13:
                callback.invoke(CancelEvent.INSTANCE);
                break;
            case 14:
                callback.invoke(ConfirmEvent.INSTANCE);
                break;
            case 15:
                callback.invoke(new ToggleEvent(true));
                break;
            // Kinds 16 and 17 both send NoneState.INSTANCE rather than an event object.
            case 16:
                callback.invoke(NoneState.INSTANCE);
                break;
            case 17:
                callback.invoke(NoneState.INSTANCE);
                break;
            case 18:
                callback.invoke(BackEvent.INSTANCE);
                break;
            case 19:
                callback.invoke(NextEvent.INSTANCE);
                break;
            case 20:
                callback.invoke(PrevEvent.INSTANCE);
                break;
            case 21:
                callback.invoke(SubmitEvent.INSTANCE);
                break;
            case 22:
                callback.invoke(new ToggleEvent(false));
                break;
            case 23:
                callback.invoke(LoadEvent.INSTANCE);
                break;
            case 24:
                callback.invoke(ScanEvent.INSTANCE);
                break;
            // Kinds 25 and 27 send action objects constructed with true instead of event
            // singletons.
            case 25:
                callback.invoke(new ShowSortListAction(true));
                break;
            case 26:
                callback.invoke(RetryEvent.INSTANCE);
                break;
            case 27:
                callback.invoke(new ShowFilterAction(true));
                break;
            case 28:
                callback.invoke(ClearAllEvent.INSTANCE);
                break;
            default:
                callback.invoke(DefaultEvent.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
