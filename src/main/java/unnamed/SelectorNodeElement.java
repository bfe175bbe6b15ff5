/*
 * A modifier element that wraps one selector function. getState creates a SelectorNode holding the
 * selector. setState swaps in a new selector and, when the node already has a layout node, reruns
 * the selector on it and refreshes the node if the result differs.
 */
package unnamed;

final class SelectorNodeElement extends ModifierNode2 {
    public final SuspendFunction1 selector;

    public SelectorNodeElement(SuspendFunction1 selector) {
        this.selector = selector;
    }

    @Override
    public final ModifierNode getState() {
        // The new node receives the selector here, but no selected value is set in this method.
        SelectorNode node = new SelectorNode(CollectionsHelper.linearSpring);
        node.selector = this.selector;
        return node;
    }

    @Override
    public final void setState(ModifierNode node) {
        SelectorNode modifierNode = (SelectorNode) node;
        SuspendFunction1 currentSelector = modifierNode.selector;
        SuspendFunction1 newSelector = this.selector;

        // The selected value is recomputed only when the selector instance changes
        if (currentSelector != newSelector) {
            modifierNode.selector = newSelector;
            SelectorInput layoutNode = modifierNode.layoutNode;
            // Without a layout node, the selector is only stored and is not run.
            if (layoutNode != null) {
                SelectedValue newSelectedValue = (SelectedValue) newSelector.invoke(layoutNode);
                // The results are compared with a null-safe equals, so an equal result causes no
                // refresh.
                if (!CollectionsHelper.nullSafeEquals(newSelectedValue, modifierNode.selectedValue)) {
                    modifierNode.selectedValue = newSelectedValue;
                    modifierNode.refresh();
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectorNodeElement)) {
            return false;
        }
        SelectorNodeElement that = (SelectorNodeElement) other;
        // Selectors are compared by identity, so a newly created lambda makes the element unequal
        // even if it behaves the same.
        return this.selector == that.selector;
    }

    @Override
    public final int hashCode() {
        return this.selector.hashCode();
    }
}
