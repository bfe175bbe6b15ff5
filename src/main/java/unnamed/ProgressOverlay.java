/*
 * Draw modifier that paints the content and then a tinted overlay whose strength depends on three
 * flags. On attach, it launches a coroutine in the node's scope.
 */
package unnamed;

public final class ProgressOverlay extends ValueHolderBase implements DrawModifier {
    public final ScopeHolder2 host;
    public boolean active;
    public boolean selected;
    public boolean highlighted;

    public ProgressOverlay(ScopeHolder2 infinite) {
        this.host = infinite;
    }

    @Override
    public final void onAttach() {
        ZoneNodeKt.launch$default(getScope(), null, new SuspendBlockLambda(this, null, 7), 3);
    }

    // Draws a translucent overlay: stronger when highlighted, lighter when active or selected.
    @Override
    public final void draw(DrawScope drawScope) {
        // Content is drawn first so the rectangle, anchored at offset zero and sized to the whole
        // canvas, covers it. Highlighted wins over the other two flags, and with all flags false
        // nothing extra is drawn.
        drawScope.drawContent();
        CanvasDrawScope canvasScope = drawScope.canvasDrawScope;
        if (this.highlighted) {
            CanvasDrawScope.drawRect$default(drawScope, ColorTokens.withAlpha(0.3f, ColorTokens.BASE), 0L, canvasScope.size(), 0.0f, null, 122);
        } else {
            if (this.active || this.selected) {
                CanvasDrawScope.drawRect$default(drawScope, ColorTokens.withAlpha(0.1f, ColorTokens.BASE), 0L, canvasScope.size(), 0.0f, null, 122);
            }
        }
    }
}
