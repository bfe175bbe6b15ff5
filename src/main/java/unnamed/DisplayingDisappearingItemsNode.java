/*
 * Draw modifier that paints the animator's disappearing items beneath the node's own content.
 * Attaching registers this node on the shared DisappearingAnimator. Detaching resets the animator
 * and clears its key map and first visible index. Drawing walks the animator's disappearingItems
 * list and moves the canvas by each item's finalOffset minus its layer's topLeft before drawing
 * that layer.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ValueHolderBase implements DrawModifier {
    public DisappearingAnimator animator;

    @Override
    public final void onAttach() {
        this.animator.displayingNode = this;
    }

    @Override
    public final void onDetach() {
        DisappearingAnimator animator = this.animator;
        animator.reset();
        animator.keyIndexMap = null;
        // Sets -1 rather than keeping the old index, so no index from before the detach survives.
        animator.firstVisibleIndex = -1;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        NodeOwner nodeOwner = drawScope.canvasScope;
        ArrayList arrayList = this.animator.disappearingItems;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            DisappearingItem disappearingItem = (DisappearingItem) arrayList.get(i);
            Renderable renderable = disappearingItem.layer;
            if (renderable != null) {
                long j = disappearingItem.finalOffset;
                long size2 = renderable.topLeft;
                // Packed longs keep x in the high 32 bits and y in the low 32. For example, a
                // finalOffset of (50, 30) with a topLeft of (10, 10) gives a translation of (40,
                // 20).
                float f = (float) (int) (j >> 32) - (int) (size2 >> 32);
                float f2 = (float) (int) (j & 4294967295L) - (int) (size2 & 4294967295L);
                ((Positioning) nodeOwner.drawContext.transform).translate(f, f2);
                // The translation is undone on both the normal and the throwing path, so later
                // items and the content are drawn in unshifted coordinates.
                try {
                    RouteRunner.drawLayer(drawScope, renderable);
                    ((Positioning) nodeOwner.drawContext.transform).translate(-f, -f2);
                } catch (Throwable th) {
                    ((Positioning) nodeOwner.drawContext.transform).translate(-f, -f2);
                    throw th;
                }
            }
        }
        // Content is drawn after the loop, so it appears on top of every disappearing item.
        drawScope.drawContent();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        return Objects2.areEqual(this.animator, ((DisplayingDisappearingItemsNode) other).animator);
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DisplayingDisappearingItemsNode(animator=");
        sb.append(this.animator);
        sb.append(')');
        return sb.toString();
    }
}
