/*
 * Captures the arguments for one RouteRunner.render call and replays them whenever it is invoked
 * with a composer and an Integer of changed flags. The flags passed to render come from
 * ChangedFlags.update(49), not from the incoming value, which is only null-checked. The call
 * always returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeferredActionLambda implements TwoArgFunction {

    public final boolean enabled;
    public final String title;
    public final Action2 state;
    public final ArrayList items;
    public final List options;
    public final boolean dismissable;
    public final ResultTransform onAction;

    public DeferredActionLambda(boolean enabled, String title, Action2 state, ArrayList items, List options, boolean dismissable, ResultTransform onAction, int flags) {
        this.enabled = enabled;
        this.title = title;
        this.state = state;
        this.items = items;
        this.options = options;
        this.dismissable = dismissable;
        this.onAction = onAction;
    }


    public final Object invoke(Object composer, Object changed) {
        // composer must be a ComposerHandle, or the cast throws ClassCastException.
        ComposerHandle composerHandle = (ComposerHandle) composer;
        ((Integer) changed).getClass();
        int changedFlags = ChangedFlags.update(49);
        RouteRunner.render(enabled,
                title,
                state,
                items,
                options,
                dismissable,
                onAction,
                composerHandle,
                changedFlags);
        return UnitValue.INSTANCE;
    }
}
