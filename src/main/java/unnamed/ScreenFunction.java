/*
 * Captures all arguments of one AnimationKeys.itemRow call: title, subtitle, icon, flags, label,
 * count, theme and two Action2 callbacks. invoke replays them with the Composer taken from its
 * first argument and returns Unit.VALUE, ignoring the second argument.
 */
package unnamed;

public final class ScreenFunction implements TwoArgFunction {
	public final Action2 icon;
	public final Action2 onClick;
	public final ComposableBlock theme;
	public final Action2 state;
	public final boolean selected;
	public final boolean checked;
	public final String subtitle;
	public final String title;
	public final String label;
	public final Integer count;
	public final boolean visible;
	public final boolean enabled;
	

	
	
	
	public ScreenFunction(Action2 onClick, String title, String subtitle, Action2 icon, boolean enabled, boolean visible, boolean selected, boolean checked, String label, Action2 action, Integer count, ComposableBlock theme, int i, int i2) {
        // The first parameter is stored in state and the action parameter is stored in onClick.
        // invoke passes state as the first argument of itemRow and onClick as the tenth.
        this.state = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.checked = checked;
        this.label = label;
        this.onClick = action;
        this.count = count;
        this.theme = theme;
        this.changed = i;
        this.flags = i2;
    }
	
	public final int changed;
	public final int flags;
	
	@Override
	public final Object invoke(Object p1, Object p2) {
		// changed gets its lowest bit set before UpdateChangedFlags.update. flags is passed
		// through unchanged as the last argument.
		int $changed = UpdateChangedFlags.update(changed | 1);
		AnimationKeys.itemRow(state, title, subtitle, icon, enabled, visible, selected, checked, label, onClick, count, theme, (Composer) p1, $changed, flags);
		return Unit.VALUE;
	}
	

}
