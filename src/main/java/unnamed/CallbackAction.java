/*
 * Turns one of several picking-screen events into a no-argument action. kind selects which field
 * of the shared PickingState is read and which event type wraps it, and the event goes to callback
 * each time run is called. The state is read when the action fires, not when it is built, so the
 * action always sends the state's current value. It always returns Unit.
 */
package unnamed;

import java.util.Objects;

public final class CallbackAction implements Action2 {
    public final int kind;
    public final ResultTransform callback;
    public final PickingState state;

    public CallbackAction(int i, ResultTransform callback, PickingState state) {
        this.kind = i;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object run() {
        return invoke();
    }

    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PickingState pickingState = this.state;
        ResultTransform resultTransform = this.callback;
        // Cases 0 and 3 both build OnCompletePickEvent, but case 3 throws NullPointerException
        // when no pick is selected. Any kind outside 0–7 behaves like case 4.
        switch (i) {
            case 0:
                resultTransform.invoke(new OnCompletePickEvent(pickingState.selectedPick));
                return unit;
            case 1:
                resultTransform.invoke(new OnShowWasteEvent(pickingState.showWaste));
                return unit;
            case 2:
                resultTransform.invoke(new OnCancel(pickingState.selectedForCancel));
                return unit;
            case 3:
                resultTransform.invoke(new OnCompletePickEvent(Objects.requireNonNull(pickingState.selectedPick)));
                return unit;
            case 4:
                resultTransform.invoke(new OnToggleModify(pickingState.showModify));
                return unit;
            case 5:
                resultTransform.invoke(new OnWasteConfirm(pickingState.wasteConfirm));
                return unit;
            case 6:
                resultTransform.invoke(new OnSelectIncrease(pickingState.selectedForIncrease));
                return unit;
            case 7:
                resultTransform.invoke(new OnUnPickSelect(pickingState.selectedForUnPick));
                return unit;
            default:
                resultTransform.invoke(new OnToggleModify(pickingState.showModify));
                return unit;
        }
    }
}
