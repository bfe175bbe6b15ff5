/*
 * Turns an integer variant into one fixed UI event and passes it to a stored callback when run.
 * The variant is fixed at construction. Each run() switches on it, invokes the callback once with
 * the matching event, and returns Unit.
 */
package unnamed;

public final class CallbackTask implements Action2 {
    /**
     * Picks the event to send. The values 0 through 28 each map to one event, and any other value,
     * including a negative one, sends NoopEvent.
     */
    public final int variant;
    public final ResultTransform callback;

    public CallbackTask(ResultTransform callback, int i) {
        this.variant = i;
        this.callback = callback;
    }

    @Override // unnamed.Action2
    public final Object run() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ResultTransform resultTransform = this.callback;
        // Several events come in paired variants that differ only by a boolean or a state: 4 and 8
        // (ToggleEvent true and false), 10 and 14 (ShowWarehouseListEvent), 18 and 23
        // (ToggleLoadingEvent), 25 and 27 (ShowFilterList), and 24 and 28 (ShowSortList).
        switch (i) {
            case 0:
                resultTransform.invoke(DismissEvent.INSTANCE);
                break;
            case 1:
                resultTransform.invoke(ConfirmEvent.INSTANCE);
                break;
            case 2:
                resultTransform.invoke(CancelEvent.INSTANCE);
                break;
            case 3:
                resultTransform.invoke(ScrollTopEvent.INSTANCE);
                break;
            case 4:
                // Parameterised events are built fresh on every run, while the other events reuse
                // their shared INSTANCE.
                resultTransform.invoke(new ToggleEvent(true));
                break;
            case 5:
                resultTransform.invoke(LoadMoreEvent.INSTANCE);
                break;
            case 6:
                resultTransform.invoke(ClearSearchEvent.INSTANCE);
                break;
            case 7:
                resultTransform.invoke(RefreshEvent.INSTANCE);
                break;
            case 8:
                resultTransform.invoke(new ToggleEvent(false));
                break;
            case 9:
                resultTransform.invoke(ExportEvent.INSTANCE);
                break;
            case 10:
                resultTransform.invoke(new ShowWarehouseListEvent(true));
                break;
            case 11:
                resultTransform.invoke(RetryEvent.INSTANCE);
                break;
            case 12:
                resultTransform.invoke(ClearEvent.INSTANCE);
                break;
            case 13:
                resultTransform.invoke(new LoadStateEvent(LoadState.REFRESHING));
                break;
            case 14:
                resultTransform.invoke(new ShowWarehouseListEvent(false));
                break;
            case 15:
                resultTransform.invoke(EmptyList.INSTANCE);
                break;
            case 16:
                // Sends a search event whose argument is null.
                resultTransform.invoke(new SearchEvent(null));
                break;
            case 17:
                resultTransform.invoke(BackEvent.INSTANCE);
                break;
            case 18:
                resultTransform.invoke(new ToggleLoadingEvent(true));
                break;
            case 19:
                resultTransform.invoke(SubmitEvent.INSTANCE);
                break;
            case 20:
                resultTransform.invoke(RefreshListEvent.INSTANCE);
                break;
            case 21:
                resultTransform.invoke(ReloadEvent.INSTANCE);
                break;
            case 22:
                resultTransform.invoke(SelectAllEvent.INSTANCE);
                break;
            case 23:
                resultTransform.invoke(new ToggleLoadingEvent(false));
                break;
            case 24:
                resultTransform.invoke(new ShowSortList(false));
                break;
            case 25:
                resultTransform.invoke(new ShowFilterList(false));
                break;
            case 26:
                resultTransform.invoke(DismissSortEvent.INSTANCE);
                break;
            case 27:
                resultTransform.invoke(new ShowFilterList(true));
                break;
            case 28:
                resultTransform.invoke(new ShowSortList(true));
                break;
            default:
                resultTransform.invoke(NoopEvent.INSTANCE);
                break;
        }
        // The result is always Unit. The callback's own return value is discarded.
        return unit;
    }
}
