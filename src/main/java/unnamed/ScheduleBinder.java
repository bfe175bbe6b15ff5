/*
 * Captured call that repeats Brush2.render with ten stored arguments and the compose scope it is
 * invoked with. Every field is final and set once, so each invocation renders with the same
 * inputs. Only the first changed-flags value is recomputed on each call, and $changed1 is passed
 * on as it stands.
 */
package unnamed;

public final class ScheduleBinder implements TwoArgFunction
{
    public final ModifierChain modifier;
    public final int primaryValue;
    public final int secondaryValue;
    public final ListState selectedEventState;
    public final long packedValue;
    public final ItemSpacing power;
    public final ListArrangement period;
    public final ResultTransform onSelect;
    public final ResultTransform onSubmit;
    public final ComposableBlock addNewEvent;
    public final int $changed;
    public final int $changed1;
    
    public ScheduleBinder(final ModifierChain modifier, final int primaryValue, final int secondaryValue, final ListState selectedEventState, final long packedValue, final ItemSpacing power, final ListArrangement period, final ResultTransform onSelect, final ResultTransform onSubmit, final ComposableBlock addNewEvent, final int n, final int n2) {
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.selectedEventState = selectedEventState;
        this.packedValue = packedValue;
        this.power = power;
        this.period = period;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.addNewEvent = addNewEvent;
        this.$changed = n;
        this.$changed1 = n2;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposeScope composeScope = (ComposeScope)o;
        // Sets the lowest bit of $changed before passing it through UpdateChangedFlags; for
        // example, a stored value of 0 enters as 1 and a stored 6 enters as 7.
        final int x = UpdateChangedFlags.updateChangedFlags(this.$changed | 0x1);
        Brush2.render(this.modifier, this.primaryValue, this.secondaryValue, this.selectedEventState, this.packedValue, this.power, this.period, this.onSelect, this.onSubmit, this.addNewEvent, composeScope, x, this.$changed1);
        return Unit.INSTANCE;
    }
}
