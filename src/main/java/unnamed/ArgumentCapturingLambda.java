/*
 * Captures the arguments of one of two composable calls so they can be replayed later through the
 * two-argument invoke. The first constructor records variant 0 for ContinuationUtils.render, and
 * the second records variant 1 for ShippingScreensKt.SwipeableCard. invoke casts the shared
 * generic fields back to the types that variant stored and forwards them together with the
 * composer passed in. All fields are final, so an instance replays the same captured arguments on
 * every call.
 */
package unnamed;

import java.util.List;

public final class ArgumentCapturingLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 from the first constructor and 1 from the second; no other
     * value is ever assigned.
     */
    public final int variant;
    public final Object subject;
    public final ComposableValue action;
    public final Object payload;
    /**
     * The three flags and subject, action, payload and extra hold different parameters per
     * variant, so their meaning depends on variant; for example firstFlag holds selected in
     * variant 0 but enabled in variant 1.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final SuspendFunction1 onValueChange;
    public final Object extra;
    public final int changed;
    public final int defaults;

    public ArgumentCapturingLambda(
            boolean selected,
            String stateName,
            ComposableFunction onClick,
            List chipPadding,
            ResultHolder chipText,
            boolean enabled,
            boolean colorScheme,
            SuspendFunction1 shape,
            int $changed,
            int $default
    ) {
        this.variant = 0;
        this.firstFlag = selected;
        this.subject = stateName;
        this.action = onClick;
        this.payload = chipPadding;
        this.extra = chipText;
        this.secondFlag = enabled;
        this.thirdFlag = colorScheme;
        this.onValueChange = shape;
        this.changed = $changed;
        this.defaults = $default;
    }

    public ArgumentCapturingLambda(
            DismissStateHolder stateImpl,
            ComposableLambda anchoredDraggableState,
            ComposeModifier orientation,
            boolean enabled,
            boolean direction,
            boolean clickable,
            SuspendFunction1 indication,
            ComposableLambda source,
            int $changed,
            int $default
    ) {
        this.variant = 1;
        this.subject = stateImpl;
        this.action = anchoredDraggableState;
        this.payload = orientation;
        this.firstFlag = enabled;
        this.secondFlag = direction;
        this.thirdFlag = clickable;
        this.onValueChange = indication;
        this.extra = source;
        this.changed = $changed;
        this.defaults = $default;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changed;
        Object extra = this.extra;
        Object payload = this.payload;
        ComposableValue action = this.action;
        Object subject = this.subject;
        // Variant 1 is handled by the default branch, and since only the constructors assign
        // variant, default corresponds exactly to the second constructor.
        switch (variant) {
            default:
                DismissStateHolder dismissState = (DismissStateHolder) subject;
                ComposableLambda dismissContent = (ComposableLambda) action;
                ComposeModifier swipeModifier = (ComposeModifier) payload;
                ComposableLambda background = (ComposableLambda) extra;
                ComposeScope composeScope = (ComposeScope) object;
                ((Integer) object2).getClass();
                // Sets the lowest bit of the captured changed flags before passing them through
                // updateChanged, so the replayed call receives that adjusted mask rather than the
                // captured one.
                int changed2 = ChangedFlags.updateChanged(changedFlags | 1);
                ShippingScreensKt.SwipeableCard(dismissState, dismissContent, swipeModifier, this.firstFlag, this.secondFlag, this.thirdFlag, this.onValueChange, background, composeScope, changed2, this.defaults);
                return unit;
            case 0:
                String text = (String) subject;
                ComposableFunction onClick = (ComposableFunction) action;
                List items = (List) payload;
                ResultHolder result = (ResultHolder) extra;
                object = (ComposeScope) object;
                ((Integer) object2).getClass();
                int changed = ChangedFlags.updateChanged(changedFlags | 1);
                ContinuationUtils.render(
                        this.firstFlag,
                        text,
                        onClick,
                        items,
                        result,
                        this.secondFlag,
                        this.thirdFlag,
                        this.onValueChange,
                        (ComposeScope) object,
                        changed,
                        this.defaults
                );
                return unit;
        }
    }
}
