/*
 * Measures a subcomposing layout by running the stored measure block in the shared state's scope.
 * The block's outcome is wrapped together with the state and the slot index the block left behind.
 */
package unnamed;

import java.util.List;

/** Measure policy that runs the measure block in the matching subcompose scope. */
public final class LayoutMeasurePolicy extends NamedMeasurePolicy {
    public final SubcomposeState layoutNode;
    public final TwoArgFunction measureBlock;

    public LayoutMeasurePolicy(SubcomposeState state, TwoArgFunction twoArgFunction, String str) {
        super(str);
        this.layoutNode = state;
        this.measureBlock = twoArgFunction;
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope scope, List measurables, long constraints) {
        SubcomposeState state = this.layoutNode;
        SubcomposeScope subcomposeScope = state.scope;
        // Copied before the block runs, so code inside it sees the caller's current layout
        // direction, density and font scale.
        subcomposeScope.layoutDirection = scope.getLayoutDirection();
        subcomposeScope.density = scope.getDensity();
        subcomposeScope.fontScale = scope.getFontScale();
        TwoArgFunction twoArgFunction = this.measureBlock;
        // This is the main pass when looking ahead or when the root has no lookahead root;
        // otherwise it is an approach pass using approachScope and approachIndex. The index is
        // reset to 0 before the block runs and read after it, and the trailing 1 or 0 marks which
        // pass built the result.
        if (scope.isLookingAhead() || state.root.lookaheadRoot == null) {
            state.currentIndex = 0;
            MeasureOutcome outcome = (MeasureOutcome) twoArgFunction.invoke(subcomposeScope, new PackedConstraints(constraints));
            return new SubcomposeMeasureResult(outcome, state, state.currentIndex, outcome, 1);
        }
        state.approachIndex = 0;
        MeasureOutcome outcome2 = (MeasureOutcome) twoArgFunction.invoke(state.approachScope, new PackedConstraints(constraints));
        return new SubcomposeMeasureResult(outcome2, state, state.approachIndex, outcome2, 0);
    }
}
