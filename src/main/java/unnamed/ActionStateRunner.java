/*
 * Maps a fixed integer code, set when the object is built, to one event value and passes that
 * value to the stored callback each time run() is called. The code is read only in run(), so one
 * instance sends the same kind of event on every call. After the callback returns, run() returns
 * Done.INSTANCE.
 */
package unnamed;

public final class ActionStateRunner implements Action2 {
    /**
     * Selects the event in run(). Codes 0 through 28 each have their own case; any other value,
     * negative ones included, goes to the default case.
     */
    public final int type;
    /**
     * Receives every event, invoked exactly once per run() call.
     */
    public final SuspendFunction1 callback;

    public ActionStateRunner(SuspendFunction1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object run() {

        // Codes 14 to 17 all pass this one value, so the callback cannot tell those four codes
        // apart.
        UnitValue unitValue = UnitValue.INSTANCE;
        Done unit = Done.INSTANCE;
        SuspendFunction1 suspendFunction1 = this.callback;

        // Several codes differ only in a constructor argument: 0 sends BooleanAction(true), 6 and
        // 9 send FlagAction(false) and FlagAction(true), 13 and 20 send ToggleAction(true) and
        // (false), and 22 and 26 send ToggleActionTwo(true) and (false). Codes 3, 5 and 7 pass
        // null to their constructors.
        switch (this.type) {
            case 0:
                suspendFunction1.invoke(new BooleanAction(true));
                return unit;
            case 1:
                suspendFunction1.invoke(ActionEventOne.INSTANCE);
                return unit;
            case 2:
                suspendFunction1.invoke(ActionEventTwo.INSTANCE);
                return unit;
            case 3:
                suspendFunction1.invoke(new NullableAction(null));
                return unit;
            case 4:
                suspendFunction1.invoke(ActionEventThree.INSTANCE);
                return unit;
            case 5:
                suspendFunction1.invoke(new NullableActionTwo(null));
                return unit;
            case 6:
                suspendFunction1.invoke(new FlagAction(false));
                return unit;
            case 7:
                suspendFunction1.invoke(new NullableFlagAction(null));
                return unit;
            case 8:
                suspendFunction1.invoke(ActionEventFour.INSTANCE);
                return unit;
            case 9:
                suspendFunction1.invoke(new FlagAction(true));
                return unit;
            case 10:
                suspendFunction1.invoke(ActionEventFive.INSTANCE);
                return unit;
            case 11:
                suspendFunction1.invoke(ActionEventSix.INSTANCE);
                return unit;
            case 12:
                suspendFunction1.invoke(ActionEventSeven.INSTANCE);
                return unit;
            case 13:
                suspendFunction1.invoke(new ToggleAction(true));
                return unit;
            case 14:
                suspendFunction1.invoke(unitValue);
                return unit;
            case 15:
                suspendFunction1.invoke(unitValue);
                return unit;
            case 16:
                suspendFunction1.invoke(unitValue);
                return unit;
            case 17:
                suspendFunction1.invoke(unitValue);
                return unit;
            case 18:
                suspendFunction1.invoke(ActionEventEight.INSTANCE);
                return unit;
            case 19:
                suspendFunction1.invoke(ActionEventNine.INSTANCE);
                return unit;
            case 20:
                suspendFunction1.invoke(new ToggleAction(false));
                return unit;
            case 21:
                suspendFunction1.invoke(ActionEventTen.INSTANCE);
                return unit;
            case 22:
                suspendFunction1.invoke(new ToggleActionTwo(true));
                return unit;
            case 23:
                suspendFunction1.invoke(ActionEventEleven.INSTANCE);
                return unit;
            case 24:
                suspendFunction1.invoke(ActionEventTwelve.INSTANCE);
                return unit;
            case 25:
                suspendFunction1.invoke(ActionEventThirteen.INSTANCE);
                return unit;
            case 26:
                suspendFunction1.invoke(new ToggleActionTwo(false));
                return unit;
            case 27:
                suspendFunction1.invoke(ActionEventFourteen.INSTANCE);
                return unit;
            case 28:
                suspendFunction1.invoke(new NullableToggleAction(true));
                return unit;
            // Any code outside 0 to 28, for example 29 or -1, sends DefaultAction.INSTANCE rather
            // than throwing.
            default:
                suspendFunction1.invoke(DefaultAction.INSTANCE);
                return unit;
        }
    }
}
