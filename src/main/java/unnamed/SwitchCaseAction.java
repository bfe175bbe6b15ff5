/*
 * Zero-argument action that sends one fixed event, chosen by caseId, to the stored callback and
 * returns the unit value. Ids 0 to 28 each pick an event, and any other id, including a negative
 * one, sends CloseEvent. Toggle events come in pairs: ids 6, 8, 9, 10 and 11 send false, and ids
 * 15, 17, 16, 13 and 18 send true, for options, filter, sort, detail and confirmation
 * respectively.
 */
package unnamed;

public final class SwitchCaseAction implements Action2 {
    public final ResultTransform callback;
    /**
     * Values outside 0 to 28 fall through to the default case.
     */
    public final int caseId;

    public SwitchCaseAction(ResultTransform callback, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final Object run() {
        int i = this.caseId;
        ResultTransform resultTransform = this.callback;
        switch (i) {
            case 0:
                // The callback's result is discarded; run always returns Unit.INSTANCE.
                resultTransform.invoke(NavigateBackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // ToggleDialogEvent is only ever sent with false; no id sends true.
                resultTransform.invoke(new ToggleDialogEvent(false));
                return Unit.INSTANCE;
            case 2:
                resultTransform.invoke(ConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // The selection events in cases 3, 5, 22 and 24 all carry null payloads.
                resultTransform.invoke(new SelectItemEvent(null));
                return Unit.INSTANCE;
            case 4:
                resultTransform.invoke(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                resultTransform.invoke(new SelectOptionEvent(null));
                return Unit.INSTANCE;
            case 6:
                resultTransform.invoke(new ToggleOptionsEvent(false));
                return Unit.INSTANCE;
            case 7:
                resultTransform.invoke(ClearEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                resultTransform.invoke(new ToggleFilterEvent(false));
                return Unit.INSTANCE;
            case 9:
                resultTransform.invoke(new ToggleSortEvent(false));
                return Unit.INSTANCE;
            case 10:
                resultTransform.invoke(new ToggleDetailEvent(false));
                return Unit.INSTANCE;
            case 11:
                resultTransform.invoke(new ToggleConfirmationEvent(false));
                return Unit.INSTANCE;
            case 12:
                resultTransform.invoke(SubmitEvent.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                resultTransform.invoke(new ToggleDetailEvent(true));
                return Unit.INSTANCE;
            case 14:
                resultTransform.invoke(CancelEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                resultTransform.invoke(new ToggleOptionsEvent(true));
                return Unit.INSTANCE;
            case 16:
                resultTransform.invoke(new ToggleSortEvent(true));
                return Unit.INSTANCE;
            case 17:
                resultTransform.invoke(new ToggleFilterEvent(true));
                return Unit.INSTANCE;
            case 18:
                resultTransform.invoke(new ToggleConfirmationEvent(true));
                return Unit.INSTANCE;
            case 19:
                resultTransform.invoke(LoadEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                resultTransform.invoke(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                resultTransform.invoke(ResetEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                resultTransform.invoke(new SetValueEvent(null));
                return Unit.INSTANCE;
            case 23:
                // This case sends an InputField built with 7, 0L and null rather than an event
                // type; it is the same type that OnChangeBatchNumberEvent wraps.
                resultTransform.invoke(new InputField(7, 0L, null));
                return Unit.INSTANCE;
            case 24:
                resultTransform.invoke(new SetSelectionEvent(null));
                return Unit.INSTANCE;
            case 25:
                // Ids 25 and 26 send the same DismissEvent singleton.
                resultTransform.invoke(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                resultTransform.invoke(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                resultTransform.invoke(OpenEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                resultTransform.invoke(SaveEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                // For example, caseId 29 or -1 ends up here.
                resultTransform.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
