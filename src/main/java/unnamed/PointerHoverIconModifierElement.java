/*
 * Modifier element that creates a HoverIconNode carrying its icon. On update it copies a changed
 * icon into an existing node, and it notifies the node only while the node is attached.
 */
package unnamed;

public final class PointerHoverIconModifierElement extends ModifierNodeElement {
    public final HoverIcon icon;

    public PointerHoverIconModifierElement(HoverIcon icon) {
        this.icon = icon;
    }

    @Override
    public ValueHolderBase create() {
        HoverIconNode state = new HoverIconNode();
        state.icon = this.icon;
        return state;
    }

    @Override
    public void update(ValueHolderBase node) {
        HoverIconNode iHold = (HoverIconNode)node;
        HoverIcon newIcon = this.icon;
        // A node whose icon already matches is left untouched. A detached node only records the
        // new icon and does not get onIconChanged.
        if (!CollectionsHelper.areEqual(iHold.icon, newIcon)) {
            iHold.icon = newIcon;
            if (iHold.attached) {
                iHold.onIconChanged();
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PointerHoverIconModifierElement)) return false;

        PointerHoverIconModifierElement other = (PointerHoverIconModifierElement)obj;
        return this.icon.equals(other.icon);
    }

    @Override
    public int hashCode() {
        int result = this.icon.hashCode();
        // A fixed false is mixed in, so the hash is always icon.hashCode() * 31 + 1237. This is
        // consistent with equals, which compares only the icon.
        result = 31 * result + Boolean.hashCode(false);
        return result;
    }

    @Override
    public String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }
}
