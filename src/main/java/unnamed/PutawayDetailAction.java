/*
 * Captures every argument of one putaway detail row call so that it can be replayed later. invoke
 * passes the arguments on to TextComposable.putawayDetailRow, together with the Composer taken
 * from its first argument.
 */
package unnamed;

import com.zalvovel.data.manual_putaway.models.ManualPutawayDetailRow;

public final class PutawayDetailAction implements TwoArgFunction {
	public final int index;
	public final ManualPutawayDetailRow row;
	public final boolean isSelected;
	public final boolean isEnabled;
	public final boolean isFocused;
	public final Action2 onAction;
	

	
	
	
	public PutawayDetailAction(int index, ManualPutawayDetailRow row, boolean isSelected, boolean isEnabled, boolean isFocused, Action2 onAction, int i) {
        this.index = index;
        this.row = row;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isFocused = isFocused;
        this.onAction = onAction;
        this.changed = i;
    }
		
	public final int changed;
	
	@Override
	public final Object invoke(Object p1, Object p2) {
		// The lowest bit of changed is always set before the flags go through
		// UpdateChangedFlags.update. The second argument of invoke is ignored, and Unit.VALUE is
		// always returned.
		int $changed = UpdateChangedFlags.update(changed | 1);
		TextComposable.putawayDetailRow(index, row, isSelected, isEnabled, isFocused, onAction, (Composer) p1, $changed);
		return Unit.VALUE;
	}
	

}
