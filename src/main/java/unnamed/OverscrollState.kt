/*
 * Drives the overscroll edge effects of a Compose surface. It holds the effects, the size last
 * passed to setSize and an optional pointer position, and turns drag deltas and fling velocities
 * into pulls, absorbs and releases on those effects. Drag handling calls one calculate*Pull method
 * per edge; each reads getNormalizedOffset and the stored size, so setSize should run with a real
 * size first. applyFlingVelocity lets stretched edges take part of a fling, gives the rest to the
 * caller's consumer, absorbs what is left over, and then releases every primary edge. Redraws are
 * requested through notifyReset, which writes resetTrigger.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import kotlin.math.roundToInt

/**
 * context and color only seed edgeEffects, and configuration reaches only the pre-31 delegate
 * built in init.
 */
class OverscrollState(
    context: Context,
    val density: Density,
    color: Color,
    configuration: OverscrollConfig
) {
    val edgeEffects = EdgeEffectHolder(context, color.toArgb())
    /**
     * neverEqualPolicy makes every write of Unit count as a change, so each notifyReset
     * invalidates readers even though the value never differs.
     */
    val resetTrigger = mutableStateOf(Unit, neverEqualPolicy())

    /**
     * Always true, so notifyReset writes resetTrigger unconditionally.
     */
    val canTrigger = true
    /**
     * Assigned once in init by SDK level, and it shares this object and edgeEffects.
     */
    val scrollDelegate: EdgeEffectBase
    /**
     * Size.Zero until setSize runs; the pull methods divide by its width and height.
     */
    private var size = Size.Zero
    /**
     * Pointer position in pixels; while Unspecified, getNormalizedOffset falls back to the centre
     * of size.
     */
    var pendingOffset = Offset.Unspecified
    var lastEventTime = -1L
    /**
     * applyFlingVelocity resets this to false before absorbing leftover velocity.
     */
    var hasPendingAbsorb = false

    /**
     * Releases only the four primary edges, skipping nulls and leaving the secondary ones alone.
     * It requests a redraw only if at least one edge still reports not finished after its release.
     */
    fun releaseEdgeEffects() {
        val effects = edgeEffects
        var isAnimating = false

        effects.topEffect?.apply {
            onRelease()
            isAnimating = !isFinished
        }
        effects.bottomEffect?.apply {
            onRelease()
            isAnimating = !isFinished || isAnimating
        }
        effects.leftEffect?.apply {
            onRelease()
            isAnimating = !isFinished || isAnimating
        }
        effects.rightEffect?.apply {
            onRelease()
            isAnimating = !isFinished || isAnimating
        }

        if (isAnimating) notifyReset()
    }

    suspend fun applyFlingVelocity(velocity: Velocity, overscrollConsumer: suspend (Velocity) -> Velocity) {
        val effects = edgeEffects
        // With an empty size, nothing is stretched or absorbed, and the whole velocity goes
        // straight to the consumer.
        if (size.isEmpty()) {
            overscrollConsumer(velocity)
            return
        }

        // Per axis, at most one edge takes part: left/top when stretched and the component is
        // negative, right/bottom when stretched and the component is positive. Right and bottom
        // receive the negated velocity and their result is negated back, so covered keeps
        // velocity's signs.
        val covered = Velocity(
            x = when {
                EdgeEffectHolder.isStretched(effects.leftEffect) && velocity.x < 0f -> AlertComposable.absorbToRelax(
                    effects.getOrCreateLeftEffect(), velocity.x, size.width, density
                )
                EdgeEffectHolder.isStretched(effects.rightEffect) && velocity.x > 0f -> -AlertComposable.absorbToRelax(
                    effects.getOrCreateRightEffect(), -velocity.x, size.width, density
                )
                else -> 0f
            },
            y = when {
                EdgeEffectHolder.isStretched(effects.topEffect) && velocity.y < 0f -> AlertComposable.absorbToRelax(
                    effects.getOrCreateTopEffect(), velocity.y, size.height, density
                )
                EdgeEffectHolder.isStretched(effects.bottomEffect) && velocity.y > 0f -> -AlertComposable.absorbToRelax(
                    effects.getOrCreateBottomEffect(), -velocity.y, size.height, density
                )
                else -> 0f
            }
        )

        // A non-zero covered value means an edge took part, so a redraw is requested.
        if (covered != Velocity.Zero) notifyReset()

        val remaining = velocity - covered
        val velocityLeft = overscrollConsumer(remaining)
        // totalRemaining is remaining minus what the consumer returns; for example, remaining.y
        // -3000 with a return of -1000 gives -2000.
        val totalRemaining = remaining - velocityLeft

        hasPendingAbsorb = false

        // Positive leftover x goes to the left edge and negative x to the right edge with the sign
        // flipped; y does the same with top and bottom. roundToInt binds before the unary minus,
        // so -120.4 becomes -120 and then 120.
        if (totalRemaining.x > 0f) {
            val effect = effects.getOrCreateLeftEffect()
            val absorbVelocity = totalRemaining.x.roundToInt()
            // From SDK 31 an absorb is applied even to a running effect; below that, only a
            // finished effect takes one.
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        } else if (totalRemaining.x < 0f) {
            val effect = effects.getOrCreateRightEffect()
            val absorbVelocity = -totalRemaining.x.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        }

        if (totalRemaining.y > 0f) {
            val effect = effects.getOrCreateTopEffect()
            val absorbVelocity = totalRemaining.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        } else if (totalRemaining.y < 0f) {
            val effect = effects.getOrCreateBottomEffect()
            val absorbVelocity = -totalRemaining.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        }

        // Every fling that reaches this point ends by releasing the primary edges.
        releaseEdgeEffects()
    }

    /**
     * Returns the pointer, or the centre when none is stored, as fractions of size; for example,
     * (200, 600) on 400x800 gives (0.5, 0.75).
     */
    fun getNormalizedOffset(): Offset {
        val offset = if (pendingOffset.isUnspecified) size.center else pendingOffset
        return Offset(offset.x / size.width, offset.y / size.height)
    }

    fun notifyReset() {
        if (canTrigger) resetTrigger.value = Unit
    }

    /**
     * True when any primary edge exists and reports a non-zero distance. Below SDK 31 distance
     * counts as 0, so this is always false there.
     */
    fun hasActiveStretch() = edgeEffects.run {
        topEffect.let { it != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) != 0f } ||
            bottomEffect.let { it != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) != 0f } ||
            leftEffect.let { it != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) != 0f } ||
            rightEffect.let { it != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) != 0f }
    }

    /**
     * Runs after the property initializers above it, so edgeEffects is ready to hand over. SDK 31+
     * gets EdgeEffectDrawer; older releases get EdgeEffectNode, which alone receives
     * configuration.
     */
    init {
        val callback = OverscrollCallback(0, this)
        val scrollConfig = ScrollConfig(null, null, callback)
        scrollDelegate = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectDrawer(scrollConfig, this, edgeEffects)
        } else {
            EdgeEffectNode(scrollConfig, this, edgeEffects, configuration)
        }
    }

    /**
     * The normalized y delta is negated before pulling and negated back on return, so the result
     * keeps delta's sign. Below SDK 31 the pull is unchanged, so delta.y -50 on height 500 pulls
     * 0.1 and returns -50. The displacement is 1 minus the x fraction.
     */
    fun calculateBottomPull(delta: Offset): Float {
        val offsetX = getNormalizedOffset().x
        val normalizedDelta = delta.y / size.height
        val effect = edgeEffects.getOrCreateBottomEffect()
        var pulledDistance = -normalizedDelta
        val sdkInt = Build.VERSION.SDK_INT
        // From SDK 31, onPullDistance replaces the pull with its return value; below that, onPull
        // is called and the requested pull is kept.
        if (sdkInt >= 31) {
            pulledDistance = EdgeEffectApi31.onPullDistance(effect, pulledDistance, 1f - offsetX)
        } else {
            effect.onPull(pulledDistance, 1f - offsetX)
        }
        val invertedDistance = size.height * -pulledDistance
        // While the effect is still stretched, the whole delta counts as consumed.
        return if ((if (sdkInt >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) invertedDistance else delta.y
    }

    /**
     * Same scheme on x for the left edge, without negation. For example, delta.x 30 on width 300
     * pulls 0.1 and, below SDK 31, returns 30. The displacement is 1 minus the y fraction.
     */
    fun calculateLeftPull(delta: Offset): Float {
        val offsetY = getNormalizedOffset().y
        var pull = delta.x / size.width
        val effect = edgeEffects.getOrCreateLeftEffect()
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 31) {
            pull = EdgeEffectApi31.onPullDistance(effect, pull, 1f - offsetY)
        } else {
            effect.onPull(pull, 1f - offsetY)
        }
        val pulledDistance = size.width * pull
        return if ((if (sdkInt >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) pulledDistance else delta.x
    }

    /**
     * Mirrors calculateBottomPull's double negation on the x axis, but passes the plain y fraction
     * as displacement.
     */
    fun calculateRightPull(delta: Offset): Float {
        val offsetY = getNormalizedOffset().y
        val normalizedDelta = delta.x / size.width
        val effect = edgeEffects.getOrCreateRightEffect()
        var pull = -normalizedDelta
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 31) {
            pull = EdgeEffectApi31.onPullDistance(effect, pull, offsetY)
        } else {
            effect.onPull(pull, offsetY)
        }
        val invertedDistance = size.width * -pull
        return if ((if (sdkInt >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) invertedDistance else delta.x
    }

    /**
     * Uses the y delta unnegated and the plain x fraction as displacement. It returns height times
     * the resulting pull, or the raw delta.y while the edge still reports a distance.
     */
    fun calculateTopPull(delta: Offset): Float {
        val offsetX = getNormalizedOffset().x
        var pull = delta.y / size.height
        val effect = edgeEffects.getOrCreateTopEffect()
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 31) {
            pull = EdgeEffectApi31.onPullDistance(effect, pull, offsetX)
        } else {
            effect.onPull(pull, offsetX)
        }
        val pulledDistance = size.height * pull
        return if ((if (sdkInt >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f) pulledDistance else delta.y
    }

    /**
     * On change only, pushes the rounded size to the holder and to every existing edge, primary
     * and secondary.
     */
    fun setSize(newSize: Size) {
        val wasZero = size == Size.Zero
        val sizeChanged = newSize != size
        size = newSize

        if (sizeChanged) {
            val edgeSize = IntSize(newSize.width.roundToInt(), newSize.height.roundToInt())
            edgeEffects.also {
                it.size = edgeSize
                it.topEffect?.setSize(edgeSize.width, edgeSize.height)
                it.bottomEffect?.setSize(edgeSize.width, edgeSize.height)
                // Left and right edges, primary and secondary, receive height and width swapped.
                it.leftEffect?.setSize(edgeSize.height, edgeSize.width)
                it.rightEffect?.setSize(edgeSize.height, edgeSize.width)
                it.secondaryTopEffect?.setSize(edgeSize.width, edgeSize.height)
                it.secondaryBottomEffect?.setSize(edgeSize.width, edgeSize.height)
                it.secondaryLeftEffect?.setSize(edgeSize.height, edgeSize.width)
                it.secondaryRightEffect?.setSize(edgeSize.height, edgeSize.width)
            }
        }

        // Leaving Size.Zero, for example Zero to 1080x1920, does not release; any later size
        // change releases the primary edges.
        if (!wasZero && sizeChanged) {
            releaseEdgeEffects()
        }
    }
}
