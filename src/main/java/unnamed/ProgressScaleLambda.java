/*
 * Graphics-layer callbacks that stretch a layer vertically by how far the model's position falls
 * short of its bounds' maxOffset. Kind 0 scales Y by (h + gap) / h, where h is the low 32 bits of
 * layerSize read as a float. Any other kind applies the reciprocal. Both pin the transform origin
 * at the top centre.
 */
package unnamed;

public final class ProgressScaleLambda implements ResultTransform {
    public final int kind;
    public final SheetState owner;

    public ProgressScaleLambda(SheetState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        float one = 1.0F;
        SheetState owner = this.owner;
        GraphicsLayerState2 layer = (GraphicsLayerState2) o;
        switch (kind) {
            case 0:
            {
                SearchViewModel viewModel = owner.model;
                float current = viewModel.position.floatValue();
                float target = viewModel.bounds().maxOffset();
                // gap is target minus current when current is below target, otherwise 0. For
                // example, current 40 and target 100 give 60.
                float extra;
                if (current < target) {
                    extra = target - current;
                } else {
                    extra = 0.0F;
                }
                // With h = 200 and gap 60 the scale is 260 / 200 = 1.3. A zero gap leaves the
                // scale at 1.
                layer.setScaleY(extra > 0.0F
                    ? (Float.intBitsToFloat((int) (layer.layerSize & 0xffffffffL)) + extra)
                        / Float.intBitsToFloat((int) (layer.layerSize & 0xffffffffL)) : one);
                // An origin of (0.5, 0) keeps the top edge fixed, so the stretch extends downward.
                layer.setTransformOrigin(ComposeSetter.transformOrigin(0.5F, 0.0F));
                return unit;
            }

            default:
            {
                SearchViewModel viewModel = owner.model;
                float current = viewModel.position.floatValue();
                float target = viewModel.bounds().maxOffset();
                float extra;
                if (current < target) {
                    extra = target - current;
                } else {
                    extra = 0.0F;
                }
                // inverse of the scale applied in kind 0
                layer.setScaleY(extra > 0.0F
                    ? 1.0F / ((Float.intBitsToFloat((int) (layer.layerSize & 0xffffffffL)) + extra)
                        / Float.intBitsToFloat((int) (0xffffffffL & layer.layerSize))) : one);
                layer.setTransformOrigin(ComposeSetter.transformOrigin(0.5F, 0.0F));
                return unit;
            }
        }
    }
}
