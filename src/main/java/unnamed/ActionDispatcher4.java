/*
 * Turns a fixed integer kind, chosen at construction, into one UI event that call() hands to the
 * stored callback, and call() returns ip5.INSTANCE after delivering it. Both fields are final, so
 * one instance sends the same event on every call. Most events are shared INSTANCE singletons,
 * while toggles and the null-argument events are built fresh on each call.
 */
package unnamed;

public final class ActionDispatcher4 implements Action2 {
    /**
     * Selects the event in call(). Values 0 through 28 each have a case, and any other value,
     * negative ones included, falls to the default and sends LogoutClicked.
     */
    public final int kind;

    /**
     * Receives every event; it must not be null, since every branch invokes it.
     */
    public final zk1 callback;

    public ActionDispatcher4(zk1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        ip5 unit = ip5.INSTANCE;
        zk1 callback = this.callback;
        switch (i) {
            case 0:
                callback.invoke(RefreshClicked.INSTANCE);
                break;
            case 1:
                callback.invoke(BackClicked.INSTANCE);
                break;
            case 2:
                callback.invoke(CloseClicked.INSTANCE);
                break;
            case 3:
                callback.invoke(ConfirmClicked.INSTANCE);
                break;
            case 4:
                callback.invoke(CancelClicked.INSTANCE);
                break;
            case 5:
                callback.invoke(SearchClicked.INSTANCE);
                break;
            case 6:
                callback.invoke(DismissClicked.INSTANCE);
                break;
            case 7:
                callback.invoke(RetryClicked.INSTANCE);
                break;
            case 8:
                callback.invoke(ScanClicked.INSTANCE);
                break;
            case 9:
                callback.invoke(ClearClicked.INSTANCE);
                break;
            case 10:
                callback.invoke(FilterClicked.INSTANCE);
                break;
            // Kinds 11 and 14 both send SortToggled and differ only in its flag: 11 sends false
            // and 14 sends true. The same pairing holds for ExpandToggled (12 false, 22 true),
            // SelectAllToggled (18 false, 21 true) and ShowAllToggled (20 false, 24 true).
            case 11:
                callback.invoke(new SortToggled(false));
                break;
            case 12:
                callback.invoke(new ExpandToggled(false));
                break;
            case 13:
                callback.invoke(SaveClicked.INSTANCE);
                break;
            case 14:
                callback.invoke(new SortToggled(true));
                break;
            case 15:
                callback.invoke(DeleteClicked.INSTANCE);
                break;
            // Kinds 16, 19 and 23 build ItemSelected, DetailsOpened and RowOpened with a null
            // argument, so the callback receives these events with a null payload.
            case 16:
                callback.invoke(new ItemSelected(null));
                break;
            case 17:
                callback.invoke(new AddClicked());
                break;
            case 18:
                callback.invoke(new SelectAllToggled(false));
                break;
            case 19:
                callback.invoke(new DetailsOpened(null));
                break;
            case 20:
                callback.invoke(new ShowAllToggled(false));
                break;
            case 21:
                callback.invoke(new SelectAllToggled(true));
                break;
            case 22:
                callback.invoke(new ExpandToggled(true));
                break;
            case 23:
                callback.invoke(new RowOpened(null));
                break;
            case 24:
                callback.invoke(new ShowAllToggled(true));
                break;
            case 25:
                callback.invoke(SubmitClicked.INSTANCE);
                break;
            case 26:
                callback.invoke(new ResetClicked());
                break;
            case 27:
                callback.invoke(HelpClicked.INSTANCE);
                break;
            // Kind 28 sends MenuToggled(true); no kind here sends it with false.
            case 28:
                callback.invoke(new MenuToggled(true));
                break;
            default:
                callback.invoke(LogoutClicked.INSTANCE);
                break;
        }
        return unit;
    }
}
