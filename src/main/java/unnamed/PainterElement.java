/*
 * Carries the settings for drawing a painter: alignment, content scale, alpha and an optional
 * color filter, with sizing to the painter's intrinsic size fixed on. getState builds a fresh
 * PainterDrawNode from these values, and setState copies them onto an existing node. setState
 * invalidates layout only when the intrinsic size changed, but invalidates draw every time.
 * equals, hashCode and toString cover the same five fields.
 */
package unnamed;

final class PainterElement extends StatefulHolder {
    public final PainterSource painter;
    public final AlignmentSpec alignment;
    public final ScaleMode contentScale;
    public final float alpha;
    public final ColorFilterSpec colorFilter;

    public PainterElement(PainterSource painter, AlignmentSpec alignment, ScaleMode contentScale, float alpha, ColorFilterSpec colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final ValueHolderBase getState() {
        // sizeToIntrinsics is set true here and again in setState, and toString prints it as a
        // constant.
        PainterDrawNode node = new PainterDrawNode();
        node.painter = this.painter;
        node.sizeToIntrinsics = true;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        return node;
    }

    @Override
    public final void setState(ValueHolderBase state) {
        boolean intrinsics1;
        boolean layoutChange;
        PainterDrawNode node = (PainterDrawNode) state;
        // Reads the node's old painter before the assignments below overwrite it; moving this
        // check after them would compare the new painter with itself. Layout stays valid only when
        // the node was already sizing to intrinsics and both intrinsic sizes are equal.
        if (node.sizeToIntrinsics && PackedSize.areEqual(node.painter.intrinsicSize(), this.painter.intrinsicSize())) {
            intrinsics1 = true;
        } else {
            intrinsics1 = false;
        }
        // A changed intrinsic size needs a new layout pass, not only a redraw
        layoutChange = !intrinsics1;
        node.painter = this.painter;
        node.sizeToIntrinsics = true;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        if (layoutChange) {
            LayoutInvalidation.invalidateLayout(node);
        }
        // Draw is invalidated on every update, even when no field changed.
        AppContext.invalidateDraw(node);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PainterElement) {
            PainterElement element = (PainterElement) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Objects2.equal(painter, element.painter) && Objects2.equal(alignment, element.alignment) && Objects2.equal(contentScale, element.contentScale
            ) && Float.compare(alpha, element.alpha) == 0 && Objects2.equal(colorFilter, element.colorFilter)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // painter, alignment and contentScale are dereferenced, so a null in any of them throws
        // here. Only a null colorFilter is handled, and it adds 0. Each step multiplies by 31
        // before the next field is folded in.
        int base = HashUtil.combine(this.painter.hashCode() * 31, 31, true);
        base = (alignment.hashCode() + base) * 31;
        base = (contentScale.hashCode() + base) * 31;
        base = HashMath.combineFloat(alpha, base, 31);
        ColorFilterSpec filter = this.colorFilter;
        return base + (filter == null ? 0 : filter.hashCode());
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + painter + ", sizeToIntrinsics=true, alignment=" + alignment + ", contentScale=" + contentScale + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }
}
