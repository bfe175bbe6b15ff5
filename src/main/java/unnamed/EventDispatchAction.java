/*
 * Turns a fixed event choice into a no-argument action: the kind given at construction selects
 * which event run passes to the stored onEvent handler, and run always returns Unit. Object events
 * are shared singletons, while events with data are built anew on each run.
 */
package unnamed;

public final class EventDispatchAction implements Action2 {

    public final int $id;

    public final ResultTransform $onEvent;

    public EventDispatchAction(ResultTransform onEvent, int kind) {
        this.$onEvent = onEvent;
        this.$id = kind;
    }

    @Override
    public final Object run() {
        // Kinds 0 to 28 each map to one event; any other value, including negatives, falls to the
        // default and sends VisibilityEvent(false).
        switch (this.$id) {
            case 0:
                this.$onEvent.invoke(OnClear.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$onEvent.invoke(OnSave.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$onEvent.invoke(OnBack.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.$onEvent.invoke(new ExpandEvent(false));
                return Unit.INSTANCE;
            case 4:
                this.$onEvent.invoke(OnClose.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 and 7 send the same ToggleEvent(true), and kinds 6 and 8 both send NoOp.
                this.$onEvent.invoke(new ToggleEvent(true));
                return Unit.INSTANCE;
            case 6:
                this.$onEvent.invoke(NoOp.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.$onEvent.invoke(new ToggleEvent(true));
                return Unit.INSTANCE;
            case 8:
                this.$onEvent.invoke(NoOp.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.$onEvent.invoke(OnCancel.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.$onEvent.invoke(OnSubmit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                // Kind 11 is the false counterpart of kinds 5 and 7.
                this.$onEvent.invoke(new ToggleEvent(false));
                return Unit.INSTANCE;
            case 12:
                this.$onEvent.invoke(OnDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.$onEvent.invoke(new DialogEvent(true));
                return Unit.INSTANCE;
            case 14:
                this.$onEvent.invoke(OnResume.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 and 27 both carry LoadState2.REFRESHING but wrap it in different event
                // types, StateEvent and OnRefresh.
                this.$onEvent.invoke(new StateEvent(LoadState2.REFRESHING));
                return Unit.INSTANCE;
            case 16:
                this.$onEvent.invoke(new DialogEvent(false));
                return Unit.INSTANCE;
            case 17:
                this.$onEvent.invoke(OnStart.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                // The selection is cleared by sending a null selection rather than a separate
                // event type.
                this.$onEvent.invoke(new SelectionEvent(null));
                return Unit.INSTANCE;
            case 19:
                this.$onEvent.invoke(new LoadingEvent(false));
                return Unit.INSTANCE;
            case 20:
                this.$onEvent.invoke(new VisibilityEvent(true));
                return Unit.INSTANCE;
            case 21:
                // Sends the shared empty list holder, not a new empty list.
                this.$onEvent.invoke(new ListEvent(EmptyListHolder.INSTANCE));
                return Unit.INSTANCE;
            case 22:
                // Kind 22 sends the filter key "all" with its flag false.
                this.$onEvent.invoke(new FilterEvent("all", false));
                return Unit.INSTANCE;
            case 23:
                // Kinds 23 and 28 send OnShowSortList2 with true and false; kinds 24 and 19 pair
                // the same way for LoadingEvent, 13 and 16 for DialogEvent, and 20 and the default
                // for VisibilityEvent.
                this.$onEvent.invoke(new OnShowSortList2(true));
                return Unit.INSTANCE;
            case 24:
                this.$onEvent.invoke(new LoadingEvent(true));
                return Unit.INSTANCE;
            case 25:
                this.$onEvent.invoke(OnStop.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.$onEvent.invoke(OnConfirm.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.$onEvent.invoke(new OnRefresh(LoadState2.REFRESHING));
                return Unit.INSTANCE;
            case 28:
                this.$onEvent.invoke(new OnShowSortList2(false));
                return Unit.INSTANCE;
            default:
                this.$onEvent.invoke(new VisibilityEvent(false));
                return Unit.INSTANCE;
        }
    }
}
