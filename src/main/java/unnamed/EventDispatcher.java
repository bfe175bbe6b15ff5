/*
 * Turns a fixed numeric id into one predefined message and passes it to a ResultTransform callback
 * each time run is called. Because the id is chosen at construction, one class serves as many
 * distinct no-argument actions. Every branch returns UnitResult.INSTANCE, whatever the callback
 * returns, and ids outside 0 to 28 send Fallback(null).
 */
package unnamed;

public final class EventDispatcher implements Action2 {
    /**
     * Fixed at construction; it picks the single message that run sends, and 0 to 28 each have
     * their own case.
     */
    public final int id;
    public final ResultTransform callback;

    public EventDispatcher(ResultTransform callback, int id){
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object run() {
        int id = this.id;
        // Cases 16 (SetState) and 20 (RefreshLoading) both carry this REFRESHING value.
        LoadState2 loadState = LoadState2.REFRESHING;
        UnitResult unit = UnitResult.INSTANCE;
        ResultTransform callback = this.callback;
        // Several message types appear in paired cases with opposite arguments: SetFlag is true
        // for 12 and false for 17, ShowSortListChange is true for 18 and false for 21, and SetBusy
        // is false for 22 and true for 28.
        switch(id){
            case 0:
                callback.invoke(new SetRefreshing(false));
                return unit;
            case 1:
                // Cases that use INSTANCE send one shared singleton, so repeated runs pass the
                // same object.
                callback.invoke(OnRetry.INSTANCE);
                return unit;
            case 2:
                // Cases 2, 7, 10, 11 and 23 to 26 build their message with a null payload.
                callback.invoke(new ShowError(null));
                return unit;
            case 3:
                callback.invoke(new ShowEmpty(true));
                return unit;
            case 4:
                callback.invoke(OnDismiss.INSTANCE);
                return unit;
            case 5:
                callback.invoke(new SetLoading(false));
                return unit;
            case 6:
                callback.invoke(OnBack.INSTANCE);
                return unit;
            case 7:
                callback.invoke(new ShowMessage(null));
                return unit;
            case 8:
                callback.invoke(OnClose.INSTANCE);
                return unit;
            case 9:
                callback.invoke(OnReset.INSTANCE);
                return unit;
            case 10:
                callback.invoke(new OnSelect(null));
                return unit;
            case 11:
                callback.invoke(new OnDeselect(null));
                return unit;
            case 12:
                callback.invoke(new SetFlag(true));
                return unit;
            case 13:
                callback.invoke(OnSearch.INSTANCE);
                return unit;
            case 14:
                callback.invoke(OnClear.INSTANCE);
                return unit;
            case 15:
                callback.invoke(OnRefreshDone.INSTANCE);
                return unit;
            case 16:
                callback.invoke(new SetState(loadState));
                return unit;
            case 17:
                callback.invoke(new SetFlag(false));
                return unit;
            case 18:
                callback.invoke(new ShowSortListChange(true));
                return unit;
            case 19:
                callback.invoke(OnSortDismiss.INSTANCE);
                return unit;
            case 20:
                callback.invoke(new RefreshLoading(loadState));
                return unit;
            case 21:
                callback.invoke(new ShowSortListChange(false));
                return unit;
            case 22:
                callback.invoke(new SetBusy(false));
                return unit;
            case 23:
                callback.invoke(new ShowDialog(null));
                return unit;
            case 24:
                callback.invoke(new ShowDetail(null));
                return unit;
            case 25:
                callback.invoke(new ShowPrompt(null));
                return unit;
            case 26:
                callback.invoke(new ShowNotice(null));
                return unit;
            case 27:
                callback.invoke(OnNavigate.INSTANCE);
                return unit;
            case 28:
                callback.invoke(new SetBusy(true));
                return unit;
            default:
                // Any id outside 0 to 28, negative ids included, sends Fallback with a null
                // payload.
                callback.invoke(new Fallback(null));
                return unit;
        }
    }
}
