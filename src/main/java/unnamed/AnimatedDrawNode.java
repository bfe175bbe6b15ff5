/*
 * Draws the node's content and then a circle over it in an animated color. The color animates from
 * the last stored value, the running animation's target is used while it runs, and a fully
 * transparent color draws nothing.
 */
package unnamed;

public final class AnimatedDrawNode extends ValueHolderBase implements DrawModifier {
    public AnimationState animationState;
    public EndSpec endSpec;
    public StartSpec startSpec;
    public ComposeItem animatable;

    @Override
    public final void draw(ContentDrawScope n) {
        // Content is drawn first so the circle is painted on top of it.
        n.drawContent();

        ColorTokens initialColor;
        if (this.animationState.isInitialized()) {
            initialColor = new ColorTokens(this.animationState.currentColor);
        } else {
            initialColor = null;
        }
        AnimationResult transition = this.animatable.animate(new AnimatedValueLambda(this, 0), initialColor, (FiniteAnimationSpec) null, new AnimatedValueLambda(this, 1));
        AnimationState animationState = this.animationState;

        long j = ((ColorTokens) transition.getValue()).packed;
        AnimationHolder animationHolder = animationState.holder;
        if (animationState.isActive() && ((Boolean) ((MutableState) animationHolder.isRunningState).getValue()).booleanValue()) {
            j = ((ColorTokens) ((MutableState) animationHolder.targetState).getValue()).packed;
        }
        // The color is stored only while the state is active, so the next draw animates on from
        // it.
        if (animationState.isActive()) {
            animationState.currentColor = j;
        }
        if (ColorTokens.alpha(j) == 0.0f) {
            return;
        }

        SpecValue s = this.startSpec.value;
        SpecValue s2 = this.endSpec.value;
        EventDetails.drawCircle$default(n, j, 0L, 0L, 0.0f, null, 126);
    }
}
