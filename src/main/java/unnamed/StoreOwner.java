/*
 * Holds an anchored drag state whose values are StoreMode and moves it between modes. The
 * constructor configures a DismissStateImpl with the confirm transform, the positional and
 * velocity thresholds and the animation specs. animateTo and hide then drive that state toward a
 * target. The show and hide AnchorAnimation fields start as SheetOffsetHolder instances and, being
 * public and mutable, can be replaced before animating.
 */
package unnamed;

public final class StoreOwner {
    public final ResultTransform scope;
    public final DismissStateImpl config;
    public final ObservableState currentState;
    public AnchorAnimation showTransition = new SheetOffsetHolder();
    public AnchorAnimation hideTransition = new SheetOffsetHolder();

    public StoreOwner(StoreMode initialState, ResultTransform scope) {
        ObservableState createMutableState;
        this.scope = scope;
        SheetAnimationSpec final_positional_threshold = DismissThreshold.SPEC;
        final LambdaDispatcher2 lambdaDispatcher = new LambdaDispatcher2(20);
        DecaySpec decayAnimationSpec = DismissDefaults.DECAY;
        // The velocity threshold collector is given this owner while the constructor is still
        // running.
        PalletFlowCollector final_velocity_threshold = new PalletFlowCollector(11, this);
        DismissStateImpl anchoredDragScope = new DismissStateImpl(initialState);

        anchoredDragScope.confirmValueChange = this.scope;
        anchoredDragScope.positionalThreshold = lambdaDispatcher;
        anchoredDragScope.velocityThreshold = final_velocity_threshold;
        anchoredDragScope.animationSpecConfig = final_positional_threshold;
        anchoredDragScope.decaySpec = decayAnimationSpec;

        this.config = anchoredDragScope;

        // currentState starts holding null.
        createMutableState = ShippingScreensKt.createMutableState(null);
        this.currentState = createMutableState;
    }

    /**
     * Starts an animation from the current anchor offset toward targetState with the given
     * AnchorAnimation. COROUTINE_SUSPENDED is passed back unchanged when the call suspends; any
     * other result becomes VoidResult.VALUE.
     */
    public static Object animateTo(StoreOwner store, StoreMode targetState, AnchorAnimation animationScope, CoroutineStep suspendLambda) {
        DismissStateImpl dismissStateImpl = store.config;

        float dofling = dismissStateImpl.anchorOffset.getFloatValue();
        AnimateToState anonymousClass = new AnimateToState(store, dofling, animationScope, null, 0);

        Object anchoredDragImpl = dismissStateImpl.animateTo(targetState, AnimationPriority.Default, anonymousClass, suspendLambda);
        if (anchoredDragImpl == SuspendState.COROUTINE_SUSPENDED) {
            return anchoredDragImpl;
        }
        return VoidResult.VALUE;
    }

    public final Object hide(CoroutineStep suspendLambda) {
        // Hiding always targets StoreMode.Closed using hideTransition.
        Object a = animateTo(this, StoreMode.Closed, this.hideTransition, suspendLambda);
        SuspendState coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        if (a == coroutine_suspended) {
            return a;
        }
        return VoidResult.VALUE;
    }

    public final StoreMode getCurrentState() {
        // The state is read from the drag state's targetValue, not from currentState.
        return (StoreMode) this.config.targetValue.getValue();
    }
}
