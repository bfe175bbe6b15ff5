/*
 * Settles a dismiss offset onto the anchor of a chosen target once a drag ends with some velocity.
 * It looks up the target's position, reads the current offset, and either animates straight there
 * through ScopeDefaults.animateToTarget or starts a decay whose frames DecayFrameHandler handles.
 * The shared anchor holder is reset to 0 whenever the animate-to-target path runs.
 */
package unnamed

class AnchorSettleContinuation(
    private val state: DismissStateImpl,
    private val startVelocity: Float,
    private val animationSpec: AnimationScope,
    private val anchor: FloatHolder,
    private val decayAnimationSpec: DismissAnimationSpec
) : suspend (DragScopeImpl, DragDelta, Any?) -> Unit {

    override suspend fun invoke(dragScope: DragScopeImpl, anchors: DragDelta, target: Any?) {
        val c2 = anchors.positionOf(target)
        // NaN means the target has no anchor position, so there is nothing to settle onto.
        if (c2.isNaN()) return
        val floatHolder = FloatHolder()
        // An offset not yet placed (NaN) counts as 0 here.
        val currentOffset = if (state.offset.floatValue().isNaN()) 0.0f else state.offset.floatValue()
        floatHolder.value = currentOffset
        if (currentOffset == c2) return

        // Moving away from the target or standing still: animate straight to the target
        if (((c2 - currentOffset) * startVelocity) < 0.0f || startVelocity == 0.0f) {
            ScopeDefaults.animateToTarget(state, startVelocity, dragScope, anchors, target, animationSpec)
            this.anchor.value = 0.0f
        } else {
            // Predicted resting position of a decay that starts at the current offset with the
            // start velocity.
            val endState = ListenerRegistry.targetValue(decayAnimationSpec, currentOffset, startVelocity)

            // Decay only when it reaches the target on its own
            if (if (startVelocity > 0.0f) endState >= c2 else endState <= c2) {
                val animationState = AnimationStates.create(floatHolder.value, startVelocity, 28)
                AnimationOps.animateDecay(
                    animationState,
                    decayAnimationSpec,
                    false,
                    DecayFrameHandler(c2, floatHolder, dragScope, anchor, 2)
                )
            } else {
                ScopeDefaults.animateToTarget(state, startVelocity, dragScope, anchors, target, animationSpec)
                this.anchor.value = 0.0f
            }
        }
    }
}
