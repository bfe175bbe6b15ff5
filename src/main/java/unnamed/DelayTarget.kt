/*
 * Scrolls along one configured axis: values arrive as packed Longs whose high 32 bits hold the
 * horizontal float and low 32 bits the vertical one, and only the orientation's component is used.
 * dispatchScroll calls parent pre-scroll, then its own scrollBy, then a view-tree scroll
 * notification, then parent post-scroll, and sums what each consumed. fling gives the velocity
 * either to the overscroll or directly to a DelayedUpdate. smoothScrollBy runs its animation
 * through runWithDispatcher and state.scroll while isScrolling is set.
 */
package unnamed

import android.view.ViewTreeObserver
import java.lang.reflect.Method
import kotlin.math.atan2

class DelayTarget(
    @JvmField var state: Transformer2,
    @JvmField var overscroll: OverscrollState?,
    @JvmField var flingBehavior: FrameStepper,
    @JvmField var orientation: OrientationKind,
    @JvmField var reverseDirection: Boolean,
    @JvmField var nestedScrollDispatcher: NestedScrollDelegate,
    @JvmField val node: AnimatedFloatHolder,
    dispatcherHolder: DispatcherHolder
) {
    @JvmField
    val dispatcherHolder: DispatcherHolder

    @JvmField
    var isScrolling: Boolean = false
    @JvmField
    var velocityScale: Int = 1
    @JvmField
    var scrollScope: DecayFunction = DelayUtils.DEFAULT_SCOPE
    @JvmField
    val nestedScope: ScrollScopeAdapter = ScrollScopeAdapter(this)
    @JvmField
    val scrollCallback: ScrollCallback = ScrollCallback(14, this)

    init {
        this.dispatcherHolder = dispatcherHolder
    }

    suspend fun smoothScrollBy(f: Long): Velocity {
        // The holder starts at f and is passed to the animation block, so the returned Velocity is
        // whatever the holder holds after the block returns; if the block leaves it untouched, f
        // comes back unchanged.
        val result = LongHolder()
        result.value = f
        isScrolling = true
        try {
            runWithDispatcher(AnimationPriority.Default, ScrollAnimationBlock(this, result, f, null))
        } finally {
            // This runs in finally, so a failed or cancelled animation does not leave the flag
            // set.
            isScrolling = false
        }
        return Velocity(result.value)
    }

    fun canScroll(): Boolean =
        state.isActive() || state.isEnabled() || overscroll != null && overscroll!!.isInProgress()

    /**
     * Both reverse helpers return their input unchanged unless reverseDirection is set.
     * dispatchScroll applies reverseOffset on the way into scrollBy and again on its result, so
     * the consumed amount comes back in the caller's direction.
     */
    fun reverseOffset(l: Long): Long = if (reverseDirection) Duration2.times(-1.0f, l) else l

    fun fling(l: Long, z: Boolean, hd: SuspendLambdaBase): Any {
        val unit = Unit
        if (z && flingBehavior is ReverseFrame) {
            return unit
        } else {
            val a1 =
                Velocity.copy(l, 0.0f, 0.0f, if (orientation == OrientationKind.Horizontal) 1 else 2)
            val r = DelayedUpdate(this, null)
            val b = overscroll
            if (b != null && this.canScroll()) {
                val o = b.applyToFling(a1, r, hd)
                if (o == SuspendState.COROUTINE_SUSPENDED) {
                    return o
                }
            } else {
                // This path is taken when there is no overscroll or canScroll is false, and the
                // update runs directly with hd as its continuation. In both branches
                // COROUTINE_SUSPENDED is returned as is so the caller suspends; any other result
                // ends in Unit.
                val r1 = DelayedUpdate(this, hd)
                r1.velocity = a1
                val o = r1.invokeSuspend(unit)
                if (o == SuspendState.COROUTINE_SUSPENDED) {
                    return o
                }
            }
            return unit
        }
    }

    fun toAxisValue(l: Long): Float {
        return java.lang.Float.intBitsToFloat(if (orientation == OrientationKind.Horizontal) (l shr 32).toInt() else (l and 4294967295L).toInt())
    }

    fun fromAxisValue(f: Float): Long {
        if (f == 0.0f) return 0L;
        return if (orientation == OrientationKind.Horizontal)
            java.lang.Float.floatToRawIntBits(f).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(
                0.0f
            ).toLong() and 4294967295L)
        else
            java.lang.Float.floatToRawIntBits(0.0f)
                .toLong() shl 32 or (java.lang.Float.floatToRawIntBits(f)
                .toLong() and 4294967295L)
    }

    /**
     * Example: a high half of 3.0 and a low half of 4.0 give atan2(4, 3) ≈ 0.93. That takes the
     * vertical branch, which returns 4.0 for a vertical orientation and 0.0 otherwise. Equal
     * magnitudes also go vertical, while a zero vector takes the horizontal branch.
     */
    fun pickAxisComponent(l: Long): Float {
        // Angles of 45 degrees or more count as vertical movement
        if (Math.abs(
                java.lang.Float.intBitsToFloat((l and 4294967295L).toInt()).toDouble()
            ).let { x ->
                Math.abs(
                    java.lang.Float.intBitsToFloat((l shr 32).toInt())
                ).let { y ->
                    atan2(x, y.toDouble())
                }
            }.toFloat().toDouble() >= 0.7853981633974483
        ) {
            return if (orientation == OrientationKind.Vertical)
                java.lang.Float.intBitsToFloat((l and 4294967295L).toInt())
            else 0.0f
        } else {
            return if (orientation == OrientationKind.Horizontal)
                java.lang.Float.intBitsToFloat((l shr 32).toInt())
            else 0.0f
        }
    }

    suspend fun runWithDispatcher(lv: AnimationPriority, dl: SuspendFunction2<*, *, *>) {
        // Wraps dl in a WarehouseDataSyncLambda bound to this target and runs it through
        // state.scroll at the given priority.
        state.scroll(lv, WarehouseDataSyncLambda(this, dl, null, 9));
    }

    fun reverseValue(f: Float): Float = if (reverseDirection) f * -1.0f else f;

    fun dispatchScroll(xp: DecayFunction, l: Long, i: Int): Long {
        val preParent = nestedScrollDispatcher.scrollNode?.parentNode()
        // Parent pre-scroll goes first and is offered the full offset; with no parent, nothing is
        // consumed here.
        val w: Long = if (preParent != null) preParent.onPreScroll(i, l) else 0L;

        val delta = Duration2.minus(l, w);
        // toAxisValue passes only this orientation's float to scrollBy, and fromAxisValue puts the
        // consumed float back on that axis with 0 on the other.
        val device = reverseOffset(
            fromAxisValue(
                xp.scrollBy(
                    toAxisValue(
                        reverseOffset(
                            if (orientation == OrientationKind.Horizontal) {
                                Duration2.keepAxis(1, delta);
                            } else {
                                Duration2.keepAxis(2, delta);
                            }
                        )
                    )
                )
            )
        );
        // The view-tree scroll notification fires only while node is attached. Any exception from
        // its lookup or call is swallowed without changing the returned amounts.
        if (node.isAttached) {
            val view = NodeUtils.requireView(node) as AndroidViewHolder
            val observer: ViewTreeObserver = view.viewTreeObserver
            // Hidden API, looked up once and cached
            try {
                var method: Method? = AndroidViewHolder.dispatchOnScrollChangedMethod;
                if (method == null) {
                    method = observer.javaClass
                        .getDeclaredMethod("dispatchOnScrollChanged")
                    method.setAccessible(true)
                    AndroidViewHolder.dispatchOnScrollChangedMethod = method
                }
                method.invoke(observer)
            } catch (exception: Exception) {
            }
        }

        val localDeviceDelta = Duration2.minus(delta, device);
        val postParent = nestedScrollDispatcher.scrollNode?.parentNode()
        val s = if (postParent != null) postParent.onPostScroll(i, device, localDeviceDelta) else 0L;
        // Example on one axis: 100 is offered and the parent takes 20 first. scrollBy takes 50 of
        // the remaining 80, and the parent takes 10 of the 30 left, so 80 is reported as consumed.
        return Duration2.plus(
            Duration2.plus(w, device),
            s
        );
    }
}
