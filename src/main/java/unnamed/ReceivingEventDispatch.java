/*
 * Sends one fixed event to the onEvent callback each time run is called, with the event chosen by
 * the variant number given at construction; run always returns Unit. Variants 0 to 28 each have a
 * case, and any other number, including 29 or a negative one, falls to the default close event.
 * Event types that take a flag or a value are created anew on every call, while the rest pass a
 * shared instance.
 */
package unnamed;

public final class ReceivingEventDispatch implements Action2 {
    /**
     * Fixed at construction and never changed by run, so each dispatcher always sends the same
     * kind of event.
     */
    public final int variant;

    public final ResultTransform onEvent;

    public ReceivingEventDispatch(ResultTransform resultTransform, int i2) {
        this.variant = i2;
        this.onEvent = resultTransform;
    }

    @Override // unnamed.Action2
    public final Object run() {
        int i2 = this.variant;
        // Fetched once, so cases 14 and 24 both send this same instance.
        ClearEvent clearEvent = ClearEvent.instance;
        Unit unit = Unit.instance;
        ResultTransform resultTransform = this.onEvent;
        switch (i2) {
            case 0:
                resultTransform.invoke(SaveCountEvent.instance);
                return unit;
            case 1:
                // Cases 1, 9, 10, 12, 15, 16, 17, 22 and 23 pass null as the event's value, so
                // onEvent receives these events with null contents.
                resultTransform.invoke(new EditCountEvent(null));
                return unit;
            case 2:
                resultTransform.invoke(AddCountEvent.instance);
                return unit;
            case 3:
                resultTransform.invoke(DismissCountEvent.instance);
                return unit;
            case 4:
                resultTransform.invoke(ScanCountEvent.instance);
                return unit;
            case 5:
                resultTransform.invoke(BackEvent.instance);
                return unit;
            case 6:
                resultTransform.invoke(RefreshEvent.instance);
                return unit;
            case 7:
                resultTransform.invoke(LoadMoreEvent.instance);
                return unit;
            case 8:
                // Flag-carrying events come in pairs, false and true: 8 and 20 send
                // DatePickerEvent, 13 and 19 KeyboardEvent, 11 and 26 ConfirmDialogEvent, and 25
                // and 27 ReasonListEvent.
                resultTransform.invoke(new DatePickerEvent(false));
                return unit;
            case 9:
                // Cases 9 and 16 both send LocationEvent with null, so either number has the same
                // effect.
                resultTransform.invoke(new LocationEvent(null));
                return unit;
            case 10:
                resultTransform.invoke(new ToastEvent(null));
                return unit;
            case 11:
                resultTransform.invoke(new ConfirmDialogEvent(false));
                return unit;
            case 12:
                resultTransform.invoke(new ErrorEvent(null));
                return unit;
            case 13:
                resultTransform.invoke(new KeyboardEvent(false));
                return unit;
            case 14:
                resultTransform.invoke(clearEvent);
                return unit;
            case 15:
                resultTransform.invoke(new ReasonEvent(null));
                return unit;
            case 16:
                resultTransform.invoke(new LocationEvent(null));
                return unit;
            case 17:
                resultTransform.invoke(new ItemEvent(null));
                return unit;
            case 18:
                resultTransform.invoke(CompleteEvent.instance);
                return unit;
            case 19:
                resultTransform.invoke(new KeyboardEvent(true));
                return unit;
            case 20:
                resultTransform.invoke(new DatePickerEvent(true));
                return unit;
            case 21:
                resultTransform.invoke(DeleteEvent.instance);
                return unit;
            case 22:
                resultTransform.invoke(new BatchEvent(null));
                return unit;
            case 23:
                resultTransform.invoke(new DateEvent(null));
                return unit;
            case 24:
                resultTransform.invoke(clearEvent);
                return unit;
            case 25:
                resultTransform.invoke(new ReasonListEvent(false));
                return unit;
            case 26:
                resultTransform.invoke(new ConfirmDialogEvent(true));
                return unit;
            case 27:
                resultTransform.invoke(new ReasonListEvent(true));
                return unit;
            case 28:
                // Passes the shared empty list instance rather than a new list.
                resultTransform.invoke(new ListEvent(EmptyList.instance));
                return unit;
            default:
                // Any variant outside 0 to 28 ends up here, so an out-of-range number sends
                // CloseEvent instead of failing.
                resultTransform.invoke(CloseEvent.instance);
                return unit;
        }
    }
}
