/*
 * A modifier element that creates and updates an OffsetNode holding its offset transform, with
 * rtlAware always set to true.
 */
package unnamed;

final class OffsetPxModifier extends StatefulHolder {
    public final ResultTransform offset;

    public OffsetPxModifier(ResultTransform offset) {
        this.offset = offset;
    }

    @Override
    public final ValueHolderBase getState() {
        OffsetNode offsetNode = new OffsetNode();
        offsetNode.offset = this.offset;
        offsetNode.rtlAware = true;
        return offsetNode;
    }

    @Override
    public final void setState(ValueHolderBase valueHolderBase) {
        OffsetNode offsetNode = (OffsetNode) valueHolderBase;
        // The check runs before the fields are overwritten; a relayout is requested only when the
        // transform differs by identity or the node was not rtlAware.
        if (offsetNode.offset != this.offset || !offsetNode.rtlAware) {
            ComposeUtils2.getNodeCoordinator(offsetNode).requestRelayout(false);
        }
        offsetNode.offset = this.offset;
        offsetNode.rtlAware = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        OffsetPxModifier offsetPxModifier = other instanceof OffsetPxModifier ? (OffsetPxModifier) other : null;
        if (offsetPxModifier == null) {
            return false;
        }
        // The comparison is by identity, so two modifiers wrapping equal but distinct transforms
        // are unequal; hashCode stays consistent because identical objects share a hash.
        if (this.offset != offsetPxModifier.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (this.offset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=true)";
    }
}
