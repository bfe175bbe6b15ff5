/*
 * Turns one MutableStateHolder plus a case index fixed at construction into a zero-argument
 * action. Depending on the index, invoke() flips a held Boolean, sets the holder to true, false or
 * null, or reads the held value. A reading case returns that value or something built from it.
 * Writing cases return Unit.INSTANCE.
 */
package unnamed;

import com.zalvovel.MainActivity;

import java.util.List;

public final class StateSetter implements Action2 {
    public final MutableStateHolder state;
    public final int caseIndex;

    public StateSetter(MutableStateHolder state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // Returned by case 3 when the holder itself is null.
        List noList = null;
        MutableStateHolder currentState = this.state;

        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                // Toggle cases unbox the held value, so the holder must contain a Boolean. Null
                // fails with NullPointerException, and any other type fails with
                // ClassCastException.
                boolean currentBool0 = ((Boolean) currentState.getValue()).booleanValue();
                currentState.setValue(!currentBool0);
                return result;
            case 1:
                currentState.setValue(Boolean.FALSE);
                return result;
            case 2:
                boolean currentBool1 = ((Boolean) currentState.getValue()).booleanValue();
                currentState.setValue(!currentBool1);
                return result;
            case 3:
                // The only case that tolerates a null holder; it returns the held value cast to
                // List and writes nothing.
                return currentState != null ? (List) currentState.getValue() : noList;
            case 4:
                currentState.setValue(Boolean.FALSE);
                return result;
            case 5:
                boolean currentBool2 = ((Boolean) currentState.getValue()).booleanValue();
                currentState.setValue(!currentBool2);
                return result;
            case 6:
                boolean currentBool3 = ((Boolean) currentState.getValue()).booleanValue();
                currentState.setValue(!currentBool3);
                return result;
            case 7:
                currentState.setValue(Boolean.FALSE);
                return result;
            case 8:
                currentState.setValue(Boolean.TRUE);
                return result;
            case 9:
                boolean currentBool4 = ((Boolean) currentState.getValue()).booleanValue();
                currentState.setValue(!currentBool4);
                return result;
            case 10:
                currentState.setValue(Boolean.TRUE);
                return result;
            case 11:
                currentState.setValue(Boolean.FALSE);
                return result;
            case 12:
                // Cases 12 and 14 wrap the held block in a new object on every call instead of
                // returning Unit.
                SuspendFunction1 block = (SuspendFunction1) currentState.getValue();
                ValueCallback newEffect = new ValueCallback(block);
                return newEffect;
            case 13:
                Action2 factory = (Action2) currentState.getValue();
                // Runs the held factory on every invoke and returns its result as a SlotTable; a
                // result of another type fails the cast.
                SlotTable finalTable = (SlotTable) factory.invoke();
                return finalTable;
            case 14:
                SuspendFunction1 currentBlockContent = (SuspendFunction1) currentState.getValue();
                DslBuilderScope oldBlock = new DslBuilderScope(currentBlockContent);
                return oldBlock;
            case 15:
                int flags = MainActivity.defaultFlags;
                currentState.setValue(Boolean.FALSE);
                return result;
            case 16:
                // Any Number subtype is accepted, and the float is returned boxed because invoke
                // returns Object.
                float floatValue = ((Number) currentState.getValue()).floatValue();
                return floatValue;
            case 17:
                // The only case that writes null rather than a Boolean.
                currentState.setValue(null);
                return result;
            case 18:
                boolean currentBool5 = ((Boolean) currentState.getValue()).booleanValue();
                currentState.setValue(!currentBool5);
                return result;
            case 19:
                boolean currentBool6 = ((Boolean) currentState.getValue()).booleanValue();
                currentState.setValue(!currentBool6);
                return result;
            case 20:
                boolean currentBool7 = ((Boolean) currentState.getValue()).booleanValue();
                currentState.setValue(!currentBool7);
                return result;
            case 21:
                currentState.setValue(Boolean.TRUE);
                return result;
            case 22:
                currentState.setValue(Boolean.FALSE);
                return result;
            case 23:
                currentState.setValue(Boolean.TRUE);
                return result;
            case 24:
                currentState.setValue(Boolean.FALSE);
                return result;
            case 25:
                boolean currentBool8 = ((Boolean) currentState.getValue()).booleanValue();
                currentState.setValue(!currentBool8);
                return result;
            case 26:
                boolean currentBool9 = ((Boolean) currentState.getValue()).booleanValue();
                currentState.setValue(!currentBool9);
                return result;
            case 27:
                boolean currentBool10 = ((Boolean) currentState.getValue()).booleanValue();
                currentState.setValue(!currentBool10);
                return result;
            case 28:
                currentState.setValue(Boolean.FALSE);
                return result;
            // Index 29 and any value outside 0 to 28 set the holder to true.
            default:
                currentState.setValue(Boolean.TRUE);
                return result;
        }
    }
}
