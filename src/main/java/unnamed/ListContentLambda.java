/*
 * Holds the arguments of one ListContent call so that the call can be replayed later with the same
 * values, a composer and an integer.
 */
package unnamed;

import java.util.List;

/**
 * All captured fields are final, so every replay passes the values captured at construction.
 */
public final class ListContentLambda implements SuspendFunction2 {
    public final InputField fieldValue;
    public final SuspendFunction1 onValueChange;
    public final List items;
    public final SuspendFunction1 onItemSelected;
    public final ModifierChain modifier;
    public final boolean expanded;
    public final boolean enabled;
    public final String label;
    public final int selectedIndex;

    public ListContentLambda(InputField fieldValue, SuspendFunction1 onValueChange, List items, SuspendFunction1 onItemSelected, ModifierChain modifier, boolean expanded, boolean enabled, String label, int selectedIndex, int changed) {
        this.fieldValue = fieldValue;
        this.onValueChange = onValueChange;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
        this.expanded = expanded;
        this.enabled = enabled;
        this.label = label;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // ListContent receives the captured values, the composer passed in, and flags derived from
        // a fixed constant.
        int flags = RuntimeHelpers.updateChangedFlags(14180353);
        ListContentKt.ListContent(fieldValue, onValueChange, items, onItemSelected, modifier, expanded, enabled, label, selectedIndex, composer, flags);
        return Unit.INSTANCE;
    }
}
