/*
 * Wraps another Action2 and, on each runStep, runs the delegate exactly once, then picks the
 * return value by a caseIndex fixed at construction. Most cases, and any index outside 0 to 28,
 * return UnitResult.INSTANCE. Cases 3, 4 and 8 return Boolean.TRUE. Case 17 turns the delegate's
 * result into a Float clamped to the range 0 to 1. Because caseIndex never changes, an instance
 * behaves the same on every call.
 */
package unnamed;

public final class DelegatingSuspendFunction implements Action2 {
    public final Action2 delegate;
    /**
     * Selects the return branch; any value other than 3, 4, 8 or 17 gives the same
     * run-delegate-then-UnitResult behaviour.
     */
    public final int caseIndex;

    /**
     * Fixes caseIndex at 18, so an instance built here always returns UnitResult.INSTANCE after
     * running the delegate.
     */
    public DelegatingSuspendFunction(Action2 delegate, MutableStateHolder stateHolder) {
        this.caseIndex = 18;
        this.delegate = delegate;
    }

    @Override
    public final Object runStep() {
        switch (caseIndex) {
            case 0:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 1:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 2:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 3:
                delegate.runStep();
                // Cases 3, 4 and 8 break out of the switch instead of returning, which sends them
                // to the Boolean.TRUE return after it.
                break;
            case 4:
                delegate.runStep();
                break;
            case 5:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 6:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 7:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 8:
                delegate.runStep();
                break;
            case 9:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 10:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 11:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 12:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 13:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 14:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 15:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 16:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 17:
                // Clamp the delegate's value to at most 1, raising negatives to 0
                float f = ((Number) delegate.runStep()).floatValue();
                // A result that is not a Number throws ClassCastException, and a null result
                // throws NullPointerException. Worked values: -0.3 becomes 0.0, 0.25 stays 0.25
                // and 1.4 becomes 1.0.
                if (f < 0.0f) {
                    f = 0.0f;
                }
                // NaN fails both comparisons and is returned unchanged.
                return f > 1.0f ? Float.valueOf(1.0f) : Float.valueOf(f);
            case 18:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 19:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 20:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 21:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 22:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 23:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 24:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 25:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 26:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 27:
                delegate.runStep();
                return UnitResult.INSTANCE;
            case 28:
                delegate.runStep();
                return UnitResult.INSTANCE;
            default:
                delegate.runStep();
                return UnitResult.INSTANCE;
        }
        // Reached only by cases 3, 4 and 8.
        return Boolean.TRUE;
    }

    /**
     * Accepts any index; the choice of branch is made here once and for all.
     */
    public DelegatingSuspendFunction(Action2 delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }
}
