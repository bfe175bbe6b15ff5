/*
 * Abstract drawable that caches alpha, colour filter and layout direction between draws and
 * decides on each draw whether to render through an offscreen layer. draw() first offers a changed
 * alpha or filter to the subclass through applyAlpha or applyColorFilter. If the subclass
 * declines, the value goes onto a lazily created layer paint and useLayer is switched on or off.
 * It then insets the canvas to the requested size and calls onDraw either directly or between
 * saveLayer and restore, and it always undoes the inset.
 */
package unnamed;

public abstract class Painter {

    /**
     * Last alpha handled. It starts fully opaque, and draw() compares against it so that an
     * unchanged alpha does no work.
     */
    public float alpha = 1.0f;

    public ColorFilterValue colorFilter;

    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public PaintHandle layerPaint;

    /**
     * Set when the layer paint must carry alpha or the filter for the subclass. The latest change
     * the subclass declined decides its value.
     */
    public boolean useLayer;

    public abstract boolean applyAlpha(float f);

    public abstract boolean applyColorFilter(ColorFilterValue colorFilterValue);

    /**
     * Does nothing by default, and subclasses may override it to react to a direction change.
     * draw() calls it only when the direction differs from the cached one.
     */
    public void applyLayoutDirection(LayoutDirection layoutDirection) {
    }

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope drawScope);

    public final void draw(DrawScope drawScope, long size, float alpha, ColorFilterValue colorFilterValue) {
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                PaintHandle shareBean4 = this.layerPaint;
                // Full opacity needs no layer, so the paint's alpha is reset if a paint exists and
                // layering is switched off.
                if (alpha == 1.0f) {
                    if (shareBean4 != null) {
                        shareBean4.setAlpha(alpha);
                    }
                    this.useLayer = false;
                } else {
                    if (shareBean4 == null) {
                        shareBean4 = CoroutineScopeProvider.createPaint();
                        this.layerPaint = shareBean4;
                    }
                    shareBean4.setAlpha(alpha);
                    this.useLayer = true;
                }
            }
            this.alpha = alpha;
        }
        if (!Objects2.areEqual(this.colorFilter, colorFilterValue)) {
            if (!applyColorFilter(colorFilterValue)) {
                PaintHandle shareBean42 = this.layerPaint;
                // A null filter turns layering off and clears any filter on an existing paint. A
                // non-null filter creates the paint if needed and turns layering on.
                if (colorFilterValue == null) {
                    if (shareBean42 != null) {
                        shareBean42.setColorFilter(null);
                    }
                    this.useLayer = false;
                } else {
                    if (shareBean42 == null) {
                        shareBean42 = CoroutineScopeProvider.createPaint();
                        this.layerPaint = shareBean42;
                    }
                    shareBean42.setColorFilter(colorFilterValue);
                    this.useLayer = true;
                }
            }
            this.colorFilter = colorFilterValue;
        }
        LayoutDirection direction = drawScope.getLayoutDirection();
        if (this.layoutDirection != direction) {
            applyLayoutDirection(direction);
            this.layoutDirection = direction;
        }
        // Sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits.
        float w = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L));
        ((DrawTransform) drawScope.getDrawContext().transform).inset(0.0f, 0.0f, w, h);
        try {
            // Nothing is drawn when alpha is zero or negative or when either dimension is not
            // positive, but the outer finally still removes the inset.
            if (alpha > 0.0f && Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0f) {
                if (this.useLayer) {
                    long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)));
                    // The layer bounds run from offset 0 to the packed requested size, rebuilt
                    // from the raw float bits of its width and height.
                    Bounds bounds = OffsetKt2.rectOf(0L, (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 4294967295L))) & 4294967295L) | (widthBits << 32));
                    CanvasState o = drawScope.getDrawContext().getCanvas();
                    PaintHandle shareBean43 = this.layerPaint;
                    if (shareBean43 == null) {
                        shareBean43 = CoroutineScopeProvider.createPaint();
                        this.layerPaint = shareBean43;
                    }
                    try {
                        o.saveLayer(bounds, shareBean43);
                        onDraw(drawScope);
                        // The inner finally restores the canvas before the return completes, so
                        // the layer is closed even if onDraw throws.
                        return;
                    } finally {
                        o.restore();
                    }
                }
                onDraw(drawScope);
            }
        } finally {
            ((DrawTransform) drawScope.getDrawContext().transform).inset(-0.0f, -0.0f, -w, -h);
        }
    }
}
