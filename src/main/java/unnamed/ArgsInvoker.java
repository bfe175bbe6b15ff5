/*
 * Two-argument callback that re-runs one of three FlowUtils render functions, passing the captured
 * state, header function and changed flags. The id chosen at construction decides which function
 * runs, and the compose scope comes from the first argument.
 */
package unnamed;

public final class ArgsInvoker implements SuspendFunction2 {
    public final int id;
    public final CheckingState state;
    public final SuspendFunction1 owner;
    public final int flags;

    public ArgsInvoker(final CheckingState state, final SuspendFunction1 content, final int flags, final int id) {
        this.id = id;
        this.state = state;
        this.owner = content;
        this.flags = flags;
    }

    public final Object invoke(final Object args, final Object changed) {
        int kind = this.id;
        Unit unit = Unit.INSTANCE;
        CheckingState state = this.state;
        SuspendFunction1 header = this.owner;
        int flags = this.flags;
        // The first argument must be a ComposeScope. The second must be a non-null Integer, which
        // the cast and getClass on the next line check; its value is not used.
        ComposeScope scope = (ComposeScope)args;
        ((Integer)changed).getClass();
        switch (kind) {
            case 0:
                // Every branch turns on bit 0 of flags before passing them through
                // updateChangedFlags. Any id other than 0 or 1 falls through to renderThird.
                FlowUtils.renderFirst(state, header, scope, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                FlowUtils.renderSecond(state, header, scope, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            default:
                FlowUtils.renderThird(state, header, scope, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
