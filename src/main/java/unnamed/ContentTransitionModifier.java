/*
 * Layout modifier node that animates content size, offset, slide, and the alpha, scale and
 * transform-origin layer values during an enter/exit transition. A lookahead pass only measures
 * the child and records its size in lookaheadSize; the main pass uses that recorded size as the
 * animation target and lays out at the animated size, constrained to the incoming constraints. The
 * two TransitionEffectLambda fields are built once and reused as the size and slide specs. onReset
 * returns lookaheadSize to the unmeasured sentinel, so a reused node does not keep an old target.
 */
package unnamed;

public final class ContentTransitionModifier extends ModifierNode implements Attachable {
    public Animatable2 transition;
    public ComposeItem sizeAnimation;
    public ComposeItem offsetAnimation;
    public ComposeItem slideAnimation;
    public ContentInfo enter;
    public RootInfo exit;
    public AnimationState layerState;
    public Action2 isEnabled;
    public final TransitionEffectLambda sizeTransitionSpec;
    public final TransitionEffectLambda slideTransitionSpec;
    /**
     * Alignment captured when a transition starts and held until the current and target states
     * match again; null while idle.
     */
    public ColorScheme currentAlignment;
    /**
     * Width in the high 32 bits and height in the low 32 bits, packed as in measure.
     */
    public long lookaheadSize;
    public RenderState renderState;

    public ContentTransitionModifier(Animatable2 animatable2, ComposeItem composeItem, ComposeItem composeItem2, ComposeItem composeItem3, ContentInfo contentInfo, RootInfo rootInfo, AnimationState animationState, Action2 action2, RenderState renderState) {
        super(1);
        this.transition = animatable2;
        this.sizeAnimation = composeItem;
        this.offsetAnimation = composeItem2;
        this.slideAnimation = composeItem3;
        this.enter = contentInfo;
        this.exit = rootInfo;
        this.layerState = animationState;
        this.isEnabled = action2;
        this.renderState = renderState;
        // sentinel for a lookahead size that has not been measured yet
        this.lookaheadSize = -9223372034707292160L;
        BoxConstraints.create(0, 0, 15);
        this.sizeTransitionSpec = new TransitionEffectLambda(this, 0);
        this.slideTransitionSpec = new TransitionEffectLambda(this, 1);
    }

    @Override
    public final void onReset() {
        this.lookaheadSize = -9223372034707292160L;
    }

    /**
     * For the PreEnter to Visible segment the entering side's scheme is preferred, falling back to
     * the exiting one; for any other segment the order is reversed. Returns null when neither side
     * has a holder.
     */
    public final ColorScheme resolveAlignment() {
        if (!this.transition.currentSegment().isTransition(TransitionState.PreEnter, TransitionState.Visible)) {
            ColorSchemeHolder colorSchemeHolder = this.exit.data.schemeHolder;
            if (colorSchemeHolder != null && colorSchemeHolder.scheme != null) {
                return colorSchemeHolder.scheme;
            }
            ColorSchemeHolder colorSchemeHolder2 = this.enter.data.schemeHolder;
            if (colorSchemeHolder2 != null) {
                return colorSchemeHolder2.scheme;
            }
            return null;
        }
        ColorSchemeHolder colorSchemeHolder3 = this.enter.data.schemeHolder;
        if (colorSchemeHolder3 != null && colorSchemeHolder3.scheme != null) {
            return colorSchemeHolder3.scheme;
        }
        ColorSchemeHolder colorSchemeHolder4 = this.exit.data.schemeHolder;
        if (colorSchemeHolder4 != null) {
            return colorSchemeHolder4.scheme;
        }
        return null;
    }

    @Override
    public final void onPlaced(WindowState windowState) {
        this.layerState.coordinates = windowState;
    }

    @Override
    public final MeasureResult measure(RequestFactory requestFactory, MeasureScope measureScope, long j) {
        // Alignment is resolved only on the first measure of a transition, so it stays fixed while
        // the transition runs; DEFAULT is used when neither side supplies one.
        if (this.transition.currentState.get() == this.transition.targetState.getValue()) {
            this.currentAlignment = null;
        } else if (this.currentAlignment == null) {
            ColorScheme resolved = resolveAlignment();
            this.currentAlignment = resolved == null ? StringKeys.DEFAULT : resolved;
        }
        if (requestFactory.isLookingAhead()) {
            DrawScope2DrawScope2WrapperMutable placeable = measureScope.measure(j);
            // Packs the size into one long: 100x40 becomes (100 << 32) | 40, and the mask stops a
            // negative height from overwriting the width bits.
            long size = (long) placeable.width << 32 | placeable.height & 4294967295L;
            this.lookaheadSize = size;
            return requestFactory.layout((int) (size >> 32), (int) (size & 4294967295L), SpacingDefaults2.EMPTY, new PlaceableLambda(placeable, 3));
        }
        // With the animation disabled, the child is laid out at its measured size and nothing is
        // animated.
        if (!((Boolean) this.isEnabled.invoke()).booleanValue()) {
            DrawScope2DrawScope2WrapperMutable placeable2 = measureScope.measure(j);
            return requestFactory.layout(placeable2.width, placeable2.height, SpacingDefaults2.EMPTY, new PlaceableLambda(placeable2, 4));
        }
        RenderState renderState = this.renderState;
        ComposeItem composeItem = renderState.alphaAnimation;
        AnimationState animationState = renderState.state;
        ComposeItem composeItem2 = renderState.scaleAnimation;
        Animatable2 animatable2 = renderState.transition;
        ContentInfo contentInfo = renderState.enter;
        ContentSource contentSource = contentInfo.data;
        RootInfo rootInfo = renderState.exit;
        ComposeItem composeItem3 = renderState.originAnimation;
        AnimationHandle alphaHandle = composeItem != null ? composeItem.animate(new EnterExitSpecLambda(0, contentInfo, rootInfo), animationState.isActive() ? Float.valueOf(animationState.alpha) : null, null, new EnterExitTargetLambda(contentInfo, rootInfo, animationState, 0)) : null;
        AnimationHandle scaleHandle = composeItem2 != null ? composeItem2.animate(new EnterExitSpecLambda(1, contentInfo, rootInfo), animationState.isActive() ? Float.valueOf(animationState.scale) : null, animationState.scaleAnimationSpec(), new EnterExitTargetLambda(contentInfo, rootInfo, animationState, 1)) : null;
        // When the current state is PreEnter, the enter scale's origin is preferred; otherwise the
        // exit scale's origin is. The result is null if neither side defines a scale.
        TransformOrigin transformOrigin = animatable2.currentState.get() == TransitionState.PreEnter ? contentSource.scale != null ? new TransformOrigin(contentSource.scale.transformOrigin) : rootInfo.data.scale != null ? new TransformOrigin(rootInfo.data.scale.transformOrigin) : null : rootInfo.data.scale != null ? new TransformOrigin(rootInfo.data.scale.transformOrigin) : contentSource.scale != null ? new TransformOrigin(contentSource.scale.transformOrigin) : null;
        LayerLambda layerLambda = new LayerLambda(animationState, alphaHandle, scaleHandle, composeItem3 != null ? composeItem3.animate(ConverterConstants.ORIGIN_SPEC, animationState.isActive() ? new TransformOrigin(animationState.transformOrigin) : null, null, new LayerLambda(transformOrigin, contentInfo, rootInfo, animationState)) : null);
        DrawScope2DrawScope2WrapperMutable placeable3 = measureScope.measure(j);
        long measuredSize = (long) placeable3.width << 32 | placeable3.height & 4294967295L;
        // A recorded lookahead size becomes the target; without a lookahead pass the size measured
        // now is used, so the target equals the current size.
        long targetSize = !SheetDragInfo.equal(this.lookaheadSize, -9223372034707292160L) ? this.lookaheadSize : measuredSize;
        ComposeItem composeItem4 = this.sizeAnimation;
        AnimationHandle sizeHandle = composeItem4 != null ? composeItem4.animate(this.sizeTransitionSpec, null, null, new TargetValueLambda(this, targetSize, 0)) : null;
        // The laid-out size is the animated size when a size animation exists, else the measured
        // size, clamped to the constraints j.
        long constrainedSize = BoxConstraints.constrain(j, sizeHandle != null ? ((SheetDragInfo) sizeHandle.getValue()).packedValue : measuredSize);
        ComposeItem composeItem5 = this.offsetAnimation;
        // Offset stays zero, meaning no shift, when there is no offset animation.
        long offset = 0;
        if (composeItem5 != null) {
            offset = ((TimeValue) composeItem5.animate(ConverterConstants.OFFSET_SPEC, null, null, new TargetValueLambda(this, targetSize, 2)).getValue()).packedValue;
        }
        ComposeItem composeItem6 = this.slideAnimation;
        // Placement receives the measured and target sizes, the constrained size, the animated
        // offset, the slide animation handle and the layer block built above.
        return requestFactory.layout((int) (constrainedSize >> 32), (int) (constrainedSize & 4294967295L), SpacingDefaults2.EMPTY, new PlacementLambda(this, composeItem6 != null ? composeItem6.animate(this.slideTransitionSpec, this.layerState.isActive() ? new TimeValue(this.layerState.offset) : null, this.layerState.slideAnimationSpec(), new TargetValueLambda(this, targetSize, 1)) : null, measuredSize, targetSize, constrainedSize, placeable3, offset, layerLambda));
    }
}
