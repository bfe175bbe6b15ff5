/*
 * Captures one list row's content arguments so a Composer can re-run AlertComposable.Content with
 * the same item, flags and click actions. invoke takes the composer as its first argument. It
 * ignores the second beyond unboxing it, and passes changedBits, with bit 0 set, through
 * UpdateChangedFlags.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingQCListRow;

public final class RowItemRecompose implements Lambda2 {

    public final CheckingQCListRow item;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final Action2 onClick;
    public final Action2 onLongClick;
    public final int changedBits;

    public RowItemRecompose(CheckingQCListRow item, boolean isSelected, boolean isEnabled,
                            boolean isExpanded, Action2 onClick, Action2 onLongClick, int changedBits) {
        this.item = item;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Bit 0 is always set before the flags are converted, regardless of the captured
        // changedBits.
        int i3 = changedBits | 1;
        AlertComposable.Content(item, isSelected, isEnabled, isExpanded, onClick, onLongClick, composer, UpdateChangedFlags.updateChangedFlags(i3));
        return Unit.INSTANCE;
    }
}
