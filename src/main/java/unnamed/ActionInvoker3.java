/*
 * Captures the arguments of one ComposeHelpers.LabelWithCount call and replays that call as a
 * two-argument function; invoke takes the UiComposer from its first argument and returns
 * UnitResult.INSTANCE.
 */
package unnamed;

public final class ActionInvoker3 implements TwoArgFunction {
    public final ModifierChain owner;
    public final String query;
    public final Action2 onDone;
    public final boolean reset;
    public final Integer position;
    public final int defaults;

    public ActionInvoker3(ModifierChain modifierChain, String text, Action2 action2, boolean reset, Integer position, int changed, int defaults) {
        this.owner = modifierChain;
        this.query = text;
        this.onDone = action2;
        this.reset = reset;
        this.position = position;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer $composer = (UiComposer)p1;
        // The changed flags are computed from the constant 1 on each call, while the stored
        // defaults value is passed through as given.
        ComposeHelpers.LabelWithCount(this.owner, this.query, this.onDone, this.reset, this.position, $composer, UpdateChangedFlags.compute(1), this.defaults);
        return UnitResult.INSTANCE;
    }
}
