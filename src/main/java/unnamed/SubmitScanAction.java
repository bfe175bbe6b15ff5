/*
 * Action that reports form input to an event callback when run, picking the event by mode. Mode 0
 * sends a SelectionEvent with the form's selection. Every other mode sends TransferLabel("",
 * true), but only when the form's keyword is not empty. run returns Unit.INSTANCE in every case.
 */
package unnamed;

public final class SubmitScanAction implements Action2 {
    public final int mode;
    public final TransferState form;
    public final ResultTransform onEvent;

    /**
     * This constructor always sets mode 0; the three-argument constructor below takes the mode.
     */
    public SubmitScanAction(ResultTransform onEvent, TransferState form) {
        this.mode = 0;
        this.onEvent = onEvent;
        this.form = form;
    }

    @Override
    public Object run() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ResultTransform onEvent = this.onEvent;
        TransferState form = this.form;
        switch (mode) {
            case 0:
                onEvent.invoke(new SelectionEvent(form.selection));
                return unit;
            case 1:
                // Modes 1, 2 and the default share the same logic, and an empty keyword sends
                // nothing.
                if (form.keyword.length() > 0) {
                    onEvent.invoke(new TransferLabel("", true));
                }
                return unit;
            case 2:
                if (form.keyword.length() > 0) {
                    onEvent.invoke(new TransferLabel("", true));
                }
                return unit;
            default:
                if (form.keyword.length() > 0) {
                    onEvent.invoke(new TransferLabel("", true));
                }
                return unit;
        }
    }

    public SubmitScanAction(TransferState form, ResultTransform onEvent, int mode) {
        this.mode = mode;
        this.form = form;
        this.onEvent = onEvent;
    }
}
