/*
 * Holds the arguments of one content call and replays them each time it is invoked. invoke casts
 * the first argument to Composer, null-checks the boxed Integer, then forwards every stored field
 * to RouteRunner.renderContent with change flags from ChangedFlags.update(49), and returns Unit.
 */
package unnamed;

import java.util.List;

public final class ContentRenderer implements TwoArgFunction {
    public ContentRenderer(boolean enabled, String title, Action2 onClick, List<String> items, MenuShape shape, Function1 onRender, boolean expanded, boolean selected, Function1 onDismiss, int flags) {
        this.enabled = enabled;
        this.title = title;
        this.onClick = onClick;
        this.items = items;
        this.shape = shape;
        this.onRender = onRender;
        this.expanded = expanded;
        this.selected = selected;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        ((Integer) i).getClass();
        // The changed flags come from the fixed value 49, not from the Integer argument received.
        int changed = ChangedFlags.update(49);
        RouteRunner.renderContent(this.enabled, this.title, this.onClick, this.items, this.shape, this.onRender, this.expanded, this.selected, this.onDismiss, composer2, changed);
        return Unit.INSTANCE;
    }

    public final boolean enabled;
    public final boolean expanded;
    public final Action2 onClick;
    public final Function1 onRender;
    public final String title;

    public final Function1 onDismiss;
    public final MenuShape shape;
    public final List<String> items;
    public final boolean selected;
}
