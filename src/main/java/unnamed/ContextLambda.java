/*
 * A two-argument function whose behaviour is fixed at construction by caseIndex. Case 0 tests an
 * exit-state transition against the captured FlowOptions. Case 1 returns the captured Context cast
 * to Application. Every other index runs the captured composable block through SkipCheck and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ContextLambda
        extends ComposableBase
        implements TwoArgFunction {

    public final int caseIndex;
    public final Object arg;

    public ContextLambda(int caseIndex, Object o) {
        super(2);
        this.caseIndex = caseIndex;
        this.arg = o;
    }

    /**
     * Sets caseIndex to 2, which the switch sends to the default branch with the block as the
     * captured argument.
     */
    public ContextLambda(ComposableBlock block, int changed) {
        super(2);
        this.caseIndex = 2;
        this.arg = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.caseIndex;
        Object object = arg;
        switch (index) {
            default: {
                UiComposer composer = (UiComposer) p1;
                ((Number) p2).intValue();
                ComposableBlock block = (ComposableBlock) object;
                SkipCheck.run(block, composer, ChangedFlags.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            }
            case 1: {
                LazyListOwner lazyListOwner = (LazyListOwner) p1;
                ExtrasBundle extras = (ExtrasBundle) p2;
                // The getClass calls make a null argument throw before the captured context is
                // cast and returned.
                lazyListOwner.getClass();
                extras.getClass();
                return (Application) ((Context) object);
            }
            case 0: {
                ExitState currentState = (ExitState) p1;
                ExitState targetState = (ExitState) p2;
                // Returns true only when both states are PostExit and the captured transition is
                // not persistent. For example, PostExit to PostExit with persistent set to true
                // gives false.
                if ((currentState == ExitState.PostExit && targetState == ExitState.PostExit)
                        && !((FlowOptions) object).transition.persistent) {
                    return true;
                }
                return false;
            }
        }
    }
}
