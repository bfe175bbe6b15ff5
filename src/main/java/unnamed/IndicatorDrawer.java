/*
 * Layer-property block for a progress indicator that moves the layer vertically by progress and
 * sideways by the stroke width while active, then applies the shape with clipping.
 */
package unnamed;

public final class IndicatorDrawer implements ResultTransform {
    public final ProgressHolder progress;
    public final boolean isIndeterminate;
    public final float startOffset;
    public final float strokeWidth;
    public final LayerShape colorFilter;

    public IndicatorDrawer(ProgressHolder progress, boolean isIndeterminate, float startOffset, float strokeWidth, LayerShape colorFilter) {
        this.progress = progress;
        this.isIndeterminate = isIndeterminate;
        this.startOffset = startOffset;
        this.strokeWidth = strokeWidth;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerState2 graphicsLayerState = (GraphicsLayerState2) obj;
        // translationY is the pixel start offset times progress, minus the layer height: with an
        // offset of 20 px, progress 0.5 and height 48, it is 10 - 48 = -38, and progress 1 gives
        // -28.
        ProgressHolder progress = this.progress;
        // The low 32 bits of the packed size hold the height.
        graphicsLayerState.setTranslationY(graphicsLayerState.toPx(this.startOffset) * ((Number) progress.state.getValue()).floatValue() - Float.intBitsToFloat((int) (graphicsLayerState.size & 4294967295L)));
        // The sideways shift is strokeWidth scaled by density, used once progress is above 0 or in
        // indeterminate mode; determinate progress of exactly 0 resets it to 0.
        if (((Number) progress.state.getValue()).floatValue() > 0.0f || this.isIndeterminate) {
            graphicsLayerState.setTranslationX(this.strokeWidth * graphicsLayerState.density.getDensity());
        } else {
            graphicsLayerState.setTranslationX(0.0f);
        }
        // The shape held in colorFilter and clipping are set again on every call, whether or not
        // the translation changed.
        graphicsLayerState.setShape(this.colorFilter);
        graphicsLayerState.setClip(true);
        return Unit.a;
    }
}
