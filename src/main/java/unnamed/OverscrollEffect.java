/*
 * Draws the node's content, then a round rect with brush on top, in one of three ways. When
 * clearFirst is set, the rect is drawn unclipped at the origin. Otherwise, when the first packed
 * component of offsetPacked is below threshold, it is drawn clipped to the draw area shrunk by
 * inset on every side. In the remaining case it is drawn at padStart and padEnd with shape and a
 * value from adjustOffset.
 */
package unnamed;

public final class OverscrollEffect implements ResultTransform {
    public final boolean clearFirst;
    public final FillBrush brush;
    /**
     * Packed pair of floats: the high 32 bits hold the first one and the low 32 bits the second,
     * as the reads in invoke show.
     */
    public final long offsetPacked;
    public final float threshold;
    public final float inset;
    public final long padStart;
    public final long padEnd;
    public final DrawStyle shape;

    public OverscrollEffect(boolean clearFirst, SolidFillBrush brush, long padAmount, float colorAlpha, float drawOffset, long drawSize, long convertedAlpha, DrawStyle oneMinusAlpha) {
        this.clearFirst = clearFirst;
        this.brush = brush;
        this.offsetPacked = padAmount;
        this.threshold = colorAlpha;
        this.inset = drawOffset;
        this.padStart = drawSize;
        this.padEnd = convertedAlpha;
        this.shape = oneMinusAlpha;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope scope = (ContentDrawScope) obj;
        // The content is drawn first so the rect paints over it.
        scope.drawContent();
        DrawContext drawContext = scope.drawContext;
        if (this.clearFirst) {
            DrawHelpers.drawRoundRect(scope, this.brush, 0L, 0L, this.offsetPacked, null, 246);
        } else {
            long offset = this.offsetPacked;
            // Below the threshold the shape is drawn clipped to the inset bounds.
            if (Float.intBitsToFloat((int) (offset >> 32)) < this.threshold) {
                // The draw size is packed the same way, with width in the high 32 bits and height
                // in the low 32 bits.
                float width = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                float inset = this.inset;
                float right = width - inset;
                // Example: a size of 100 by 50 with inset 4 gives the clip rectangle 4, 4, 96, 46.
                float bottom = Float.intBitsToFloat((int) (4294967295L & drawContext.getSize())) - inset;
                FactoryBundle factoryBundle = drawContext.bundle;
                long savedSize = factoryBundle.currentSize();
                // Saving the canvas before clipping and restoring it in finally keeps the clip out
                // of later drawing, even if drawRoundRect throws.
                factoryBundle.canvas().save();
                try {
                    ((FactoryBundle) ((ServiceFactory2) factoryBundle.delegate).owner).canvas().clipRect(inset, inset, right, bottom, 0);
                    DrawHelpers.drawRoundRect(scope, this.brush, 0L, 0L, this.offsetPacked, null, 246);
                } finally {
                    RequestBuilder.restore(factoryBundle, savedSize);
                }
            } else {
                DrawHelpers.drawRoundRect(scope, this.brush, this.padStart, this.padEnd, AlignmentKeys.adjustOffset(this.threshold, offset), this.shape, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
