/*
 * Element holding two actions that it installs on a KeyEventListener node: getState builds a new
 * node and setState overwrites an existing one, with startAlignment going to onEvent and
 * endAlignment to onPreEvent.
 */
package unnamed;

final class PairModifierElement
extends StatefulHolder {
    public final ResultTransform startAlignment;
    public final ResultTransform endAlignment;

    public PairModifierElement(KeySliderHandler startAlignment, ResultTransform endAlignment) {
        this.startAlignment = startAlignment;
        this.endAlignment = endAlignment;
    }

    @Override
    public final ValueHolderBase getState() {
        KeyEventListener node = new KeyEventListener();
        node.onEvent = startAlignment;
        node.onPreEvent = endAlignment;
        return node;
    }

    @Override
    public final void setState(ValueHolderBase state) {
        var node = (KeyEventListener)state;
        node.onEvent = startAlignment;
        node.onPreEvent = endAlignment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairModifierElement)) {
            return false;
        }
        PairModifierElement otherElement = (PairModifierElement)other;
        // Actions are compared by reference, which stays consistent with hashCode because
        // identical objects share a hash; distinct actions that look alike make the elements
        // unequal.
        return this.startAlignment == otherElement.startAlignment && this.endAlignment == otherElement.endAlignment;
    }

    @Override
    public final int hashCode() {
        // A null action contributes 0, so two null actions give a hash of 0.
        int n = this.startAlignment != null ? this.startAlignment.hashCode() : 0;
        n *= 31;
        n += (this.endAlignment != null ? this.endAlignment.hashCode() : 0);
        return n;
    }
}
