/*
 * Applies one event to a PickingState by returning a copy of the current state. The kind given at
 * construction picks which event type source is cast to, and which argument of PickingState.copy
 * receives that event's value. All other arguments are null, false or zero, and each call ends
 * with two integers that differ from case to case. If kind does not match the real type of source,
 * the mismatch only surfaces as a ClassCastException when invoke runs, not at construction.
 */
package unnamed;

public final class ListStateUpdater implements StateTransform {
    /**
     * Values 0 through 17 select a specific event type. Any other number falls to the default
     * branch, which treats source as an OnTextChange.
     */
    public final int kind;
    public final BaseEvent source;

    public ListStateUpdater(BaseEvent source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object object) {
        // The incoming object must be a PickingState, and it becomes the base of every copy.
        PickingState current = (PickingState) object;
        switch (kind) {
            case 0:
                // event.value is the 4th argument after current, the slot that case 5 fills with a
                // new InputField.
                OnInputChange event = (OnInputChange) source;
                return PickingState.copy(current, null, null, null,
                        event.value,
                        null, null, false, null, 0, null, false, null, null,
                        false, null, null, null, false, false, false,
                        false, 0, null, null, null, null,
                        false, null, false, false, null,
                        false,
                        false, false, false, false, null,
                        null, false,
                        0.0, 0, null, false, null,
                        -9, 8191);
            case 1:
                // dockNumber is the 37th argument after current, and the call ends with -1 and
                // 8159.
                OnDockNumberChange event1 = (OnDockNumberChange) source;
                return PickingState.copy(current,
                        null, null, null, null,
                        null, null,
                        false, null, 0, null, false, null, null,
                        false, null, null, null, false, false,
                        false, false, 0,
                        null, null,
                        null, null,
                        false, null,
                        false, false,
                        null, false, false, false, false, false,
                        event1.dockNumber, null, false,
                        0.0, 0, null, false, null, -1, 8159);
            case 2:
                // The value is the 38th argument, right after the slot case 1 uses for dockNumber.
                OnSortChange event2 = (OnSortChange) source;
                return PickingState.copy(current,
                        null, null, null, null,
                        null, null,
                        false, null, 0, null, false, null, null,
                        false, null, null, null, false, false,
                        false, false, 0,
                        null, null, null,
                        null, false, null,
                        false, false,
                        null, false, false,
                        false, false, false,
                        null, event2.value,
                        false, 0.0, 0, null, false,
                        null, -1, 8127);
            case 3:
                // The value is the 44th and last argument before the two trailing integers -1 and
                // 4095.
                OnSelectedPickChange event3 = (OnSelectedPickChange) source;
                return PickingState.copy(current,
                        null, null, null, null,
                        null, null, false, null, 0,
                        null, false, null, null,
                        false, null, null, null, false,
                        false, false, false, 0, null, null,
                        null, null, false,
                        null, false, false,
                        null, false, false, false, false, false,
                        null, null, false, 0.0, 0, null,
                        false, event3.value, -1, 4095);
            case 4:
                // The value is the 43rd argument, one slot before the one case 3 fills.
                OnIncreaseChange event4 = (OnIncreaseChange) source;
                return PickingState.copy(current,
                        null, null, null, null,
                        null, null, false, null, 0,
                        null, false, null, null,
                        false, null, null, null, false,
                        false, false, false, 0, null, null,
                        null, null, false,
                        null, false, false,
                        null, false, false, false, false, false,
                        null, null, false, 0.0, 0, null,
                        event4.value, null, -1, 6143);
            case 5:
                // The value is the 6th argument. This case also passes a new InputField(7, 0L,
                // null) as both the 3rd and the 4th argument, the slots cases 6 and 0 write into.
                OnPickingListSelected event5 = (OnPickingListSelected) source;
                return PickingState.copy(current,
                        null, null, new InputField(7, 0L, null),
                        new InputField(7, 0L, null),
                        null, event5.value,
                        false, null, 0, null, false, null, null,
                        false, null, null, null, false, false,
                        false, false, 0, null, null,
                        null, null, false,
                        null, false, false,
                        null, false, false, false, false, false,
                        null, null, false, 0.0, 0,
                        null, false, null, -45, 8191);
            case 6:
                // location is the 3rd argument, the slot case 5 fills with a new InputField.
                OnChangeLocation2 event6 = (OnChangeLocation2) source;
                return PickingState.copy(current,
                        null, null, event6.location,
                        null, null,
                        null, false, null, 0, null, false,
                        null, null, false, null, null,
                        null, false, false, false, false, 0,
                        null, null, null, null, false,
                        null, false, false,
                        null, false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false,
                        null, -5, 8191);
            case 7:
                // The value is the 12th argument.
                OnShowSortChange event7 = (OnShowSortChange) source;
                return PickingState.copy(current,
                        null, null, null,
                        null, null,
                        null, false, null, 0, null, false,
                        event7.value,
                        null, false, null, null, null,
                        false, false, false, false, 0,
                        null, null, null, null, false,
                        null, false, false,
                        null, false, false, false, false, false,
                        null, null, false, 0.0, 0, null, false,
                        null, -2049, 8191);
            case 8:
                // The value is the 16th argument, and a new InputField(7, 0L, null) is the 17th,
                // the slot case 12 fills with its value.
                OnHasIncreaseChange event8 = (OnHasIncreaseChange) source;
                return PickingState.copy(current,
                        null, null, null, null,
                        null, null, false, null, 0, null, false, null,
                        null, false, null, event8.value, new InputField(7, 0L, null),
                        false, false, false, false, 0, null, null,
                        null, null, false,
                        null, false, false, null,
                        false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false, null, -196609, 8191);
            case 9:
                // The value is the 7th argument, a slot that every other case passes as false.
                OnErrorChange event9 = (OnErrorChange) source;
                return PickingState.copy(current,
                        null, null, null, null,
                        null, null, event9.value, null, 0, null, false, null, null,
                        false, null, null, null, false, false,
                        false, false, 0, null, null,
                        null, null, false,
                        null, false, false,
                        null, false, false, false, false, false,
                        null, null, false, 0.0, 0, null, false, null, -65, 8191);
            case 10:
                // The value is the 13th argument.
                OnPageChange event10 = (OnPageChange) source;
                return PickingState.copy(current,
                        null, null, null, null,
                        null, null, false,
                        null, 0, null, false, null,
                        event10.value, false, null,
                        null, null, false, false, false, false, 0,
                        null, null, null,
                        null, false, null, false,
                        false, null, false, false,
                        false, false, false, null, null, false,
                        0.0, 0, null, false, null, -8193, 8191);
            case 11:
                // The value is the 15th argument, and the 17th again gets a new InputField(7, 0L,
                // null), as in cases 8 and 16.
                OnBarcodeChange event11 = (OnBarcodeChange) source;
                return PickingState.copy(current, null, null, null,
                        null, null, null,
                        false, null, 0, null, false, null, null,
                        false, event11.value, null, new InputField(7, 0L, null), false, false, false, false,
                        0, null, null, null, null, false, null, false,
                        false, null, false, false, false, false, false, null, null, false, 0.0,
                        0, null, false, null, -163841, 8191);
            case 12:
                // The value is the 17th argument, the slot that cases 8, 11 and 16 fill with a new
                // InputField instead.
                OnQuantityChange event12 = (OnQuantityChange) source;
                return PickingState.copy(current,
                        null, null, null, null,
                        null, null, false, null, 0, null, false, null, null,
                        false, null, null,
                        event12.value, false, false, false, false,
                        0, null, null, null, null, false,
                        null, false, false,
                        null, false, false, false, false,
                        false, null, null, false, 0.0, 0,
                        null, false, null, -131073, 8191);
            case 13:
                // The value is the 24th argument.
                OnSavingChange event13 = (OnSavingChange) source;
                return PickingState.copy(current,
                        null, null, null, null, null,
                        null, false, null, 0, null,
                        false, null, null, false,
                        null, null, null,
                        false, false, false, false, 0, null, event13.value,
                        null, null, false, null, false,
                        false, null, false, false,
                        false, false, false, null, null, false, 0.0,
                        0, null, false, null, -16777217, 8191);
            case 14:
                // The value is the 26th argument.
                OnModifyChange event14 = (OnModifyChange) source;
                return PickingState.copy(current, null,
                        null, null, null, null, null, false, null,
                        0, null, false, null, null, false, null,
                        null, null, false, false, false, false, 0,
                        null, null, null, event14.value,
                        false, null, false, false, null, false,
                        false, false, false, false, null, null, false,
                        0.0, 0, null, false, null, -67108865, 8191);
            case 15:
                // The value is the 27th argument.
                OnWastingChange event15 = (OnWastingChange) source;
                return PickingState.copy(current, null, null, null,
                        null, null, null, false, null, 0,
                        null, false, null, null, false, null,
                        null, null, false, false, false, false, 0,
                        null, null, null, null,
                        event15.value, null,
                        false, false, null, false,
                        false, false, false, false,
                        null, null, false, 0.0, 0, null, false,
                        null, -134217729, 8191);
            case 16:
                // The value is the 28th argument, with a new InputField(7, 0L, null) as the 17th.
                OnPickingRowChange event16 = (OnPickingRowChange) source;
                return PickingState.copy(current, null,
                        null, null, null, null, null,
                        false, null, 0, null, false, null, null, false,
                        null,
                        null,
                        new InputField(7, 0L, null), false, false, false, false, 0, null, null, null,
                        null, false, event16.value,
                        false, false, null, false, false, false, false, false, null, null, false, 0.0, 0,
                        null, false, null, -268566529, 8191);
            case 17:
                // The value is the 31st argument. This is the only call whose first trailing
                // integer is Integer.MAX_VALUE rather than a negative number.
                OnToastChange event17 = (OnToastChange) source;
                return PickingState.copy(current, null, null, null,
                        null, null,
                        null, false, null, 0, null, false, null, null, false,
                        null,
                        null, null, false, false, false, false, 0,
                        null, null, null, null, false, null,
                        false, false, event17.value, false, false, false, false, false, null, null, false,
                        0.0, 0, null, false, null, Integer.MAX_VALUE, 8191);
            default:
                // Every kind outside 0 to 17 ends up here, and the value is the 34th argument.
                OnTextChange event18 = (OnTextChange) source;
                return PickingState.copy(current, null, null, null,
                        null, null, null, false, null, 0, null, false, null, null, false, null, null,
                        null, false, false, false, false,
                        0, null, null, null, null, false, null, false, false,
                        null, false, false, event18.value, false, false, null, null, false, 0.0, 0, null, false, null,
                        -1, 8187);
        }
    }
}
