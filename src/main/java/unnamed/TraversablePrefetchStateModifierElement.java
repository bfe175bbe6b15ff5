/*
 * Element holding a PrefetchState: it creates a TraversablePrefetchStateNode carrying that state
 * and can later push the state into an existing node. Equality and hash depend only on
 * prefetchState.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends StatefulHolder {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateModifierElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final ValueHolderBase getState() {
        // getState builds a new node on every call, while setState reuses the node it is given.
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    /**
     * Overwrites the node's prefetchState with this element's; a node of any other type throws
     * ClassCastException.
     */
    @Override
    public final void setState(ValueHolderBase node) {
        ((TraversablePrefetchStateNode)node).prefetchState = this.prefetchState;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TraversablePrefetchStateModifierElement)) {
            return false;
        } else { TraversablePrefetchStateModifierElement otherElement = (TraversablePrefetchStateModifierElement)other;
            boolean prefetchStatesMatch = CollectionsHelper.nullSafeEquals(this.prefetchState, otherElement.prefetchState);
            if (!prefetchStatesMatch) {
                return false;
            }

            return true;
        }
    }

    public final int hashCode() {
        // Agrees with equals, which compares only prefetchState.
        return this.prefetchState.hashCode();
    }

    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
