/*
 * Action2 whose produce sends one fixed intent, chosen by step, to the callback and returns Unit.
 * The exception is step 17, which invokes nothing and returns a new StoreOwner in Closed mode that
 * wraps the callback.
 */
package unnamed;

public final class StatusAction2 implements Action2 {
    public final ResultTransform callback;
    public final int step;

    /**
     * Defaults step to 17, so produce builds a StoreOwner instead of dispatching an intent.
     */
    public StatusAction2(ResultTransform resultTransform) {
        step = 17;
        callback = resultTransform;
    }

    public StatusAction2(ResultTransform callback, int step) {
        this.step = step;
        this.callback = callback;
    }

    @Override
    public Object produce() {
        // The shared values are read once before the switch; the branches that need them reuse
        // these locals.
        int step = this.step;
        // Steps 5 and 6 both send this same reset object, so they behave identically.
        ResetState resetState = ResetState.INSTANCE;
        // Used by steps 21 and 26, each wrapping REFRESHING in a different intent type.
        LoadState2 loadState = LoadState2.REFRESHING;
        Unit unit = Unit.INSTANCE;
        ResultTransform transform = callback;

        // Each branch either sends a singleton INSTANCE or builds a fresh intent. Paired steps
        // differ only in their boolean: 3 and 11 send true while 15 sends false, 18 and 22 open
        // and close the dialog, 23 and 27 set visibility true and false.
        switch (step) {
            case 0:
                transform.invoke(DismissIntent.INSTANCE);
                return unit;
            case 1:
                transform.invoke(new RefreshIntent());
                return unit;
            case 2:
                transform.invoke(BackIntent.INSTANCE);
                return unit;
            case 3:
                transform.invoke(new ExpandIntent(true));
                return unit;
            case 4:
                transform.invoke(ClearIntent.INSTANCE);
                return unit;
            case 5:
                transform.invoke(resetState);
                return unit;
            case 6:
                transform.invoke(resetState);
                return unit;
            case 7:
                transform.invoke(OpenIntent.INSTANCE);
                return unit;
            case 8:
                transform.invoke(SaveIntent.INSTANCE);
                return unit;
            case 9:
                transform.invoke(new ReloadIntent());
                return unit;
            case 10:
                transform.invoke(new SelectIntent(null));
                return unit;
            case 11:
                transform.invoke(new ToggleIntent(true));
                return unit;
            case 12:
                transform.invoke(CancelIntent.INSTANCE);
                return unit;
            case 13:
                transform.invoke(ScanIntent.INSTANCE);
                return unit;
            case 14:
                transform.invoke(SortIntent.INSTANCE);
                return unit;
            case 15:
                transform.invoke(new ToggleIntent(false));
                return unit;
            case 16:
                transform.invoke(FilterIntent.INSTANCE);
                return unit;
            case 17:
                // The only branch that returns something other than Unit and leaves the callback
                // uninvoked.
                return new StoreOwner(StoreMode.Closed, transform);
            case 18:
                transform.invoke(new DialogIntent(true));
                return unit;
            case 19:
                transform.invoke(LoadMoreIntent.INSTANCE);
                return unit;
            case 20:
                transform.invoke(RetryIntent.INSTANCE);
                return unit;
            case 21:
                transform.invoke(new LoadStateIntent(loadState));
                return unit;
            case 22:
                transform.invoke(new DialogIntent(false));
                return unit;
            case 23:
                transform.invoke(new VisibilityIntent(true));
                return unit;
            case 24:
                transform.invoke(NextPageIntent.INSTANCE);
                return unit;
            case 25:
                transform.invoke(PreviousPageIntent.INSTANCE);
                return unit;
            case 26:
                transform.invoke(new PagingStateIntent(loadState));
                return unit;
            case 27:
                transform.invoke(new VisibilityIntent(false));
                return unit;
            case 28:
                transform.invoke(new PhotoRemovedIntent(false));
                return unit;
            // Covers step 29 and any other value, negative ones included, sending a photo-removed
            // intent with true, the opposite of step 28.
            default:
                transform.invoke(new PhotoRemovedIntent(true));
                return unit;
        }
    }
}
