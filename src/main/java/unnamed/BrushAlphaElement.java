/*
 * A modifier element that carries a brush and an alpha. getState builds a new BrushAlphaNode from
 * them, setState copies them onto an existing node, and equals and hashCode compare elements by
 * those two values.
 */
package unnamed;

final class BrushAlphaElement extends ModifierNode2 {
    public final BrushValue brush;
    public final float alpha;

    public BrushAlphaElement(BrushValue brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public final ModifierNode getState() {
        BrushAlphaNode node = new BrushAlphaNode();
        node.brush = this.brush;
        node.alpha = this.alpha;
        return node;
    }

    @Override
    public final void setState(ModifierNode node) {
        BrushAlphaNode modifierNode = (BrushAlphaNode) node;
        modifierNode.brush = this.brush;
        modifierNode.alpha = this.alpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushAlphaElement)) {
            return false;
        }
        BrushAlphaElement that = (BrushAlphaElement) other;
        // Brushes are compared by reference, so two distinct brush objects are unequal even when
        // their contents match.
        if (this.brush != that.brush) {
            return false;
        }
        if (this.alpha != that.alpha) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.brush.hashCode();
        int alphaHash = Float.hashCode(this.alpha);
        // The hash is the brush hash times 31 plus the alpha hash.
        return alphaHash + (result * 31);
    }
}
