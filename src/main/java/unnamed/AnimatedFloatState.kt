/*
 * Picks one of three float values by the target's type (q14, sp1 or nh1), or defaultValue for any
 * other target including null, and drives the animatable toward it. currentTarget holds the newest
 * request, so settleToLatest can later apply that target's value directly through animatable.f.
 */
package unnamed

class AnimatedFloatState(
    @JvmField var defaultValue: Float,
    @JvmField var firstValue: Float,
    @JvmField var secondValue: Float,
    @JvmField var thirdValue: Float,
) {
    @JvmField var lastTarget: cw1? = null
    @JvmField var currentTarget: cw1? = null
    @JvmField val animatable = dc(x41(defaultValue), ip.w)

    suspend fun animateTo(target: cw1?) {
        val targetValue = when (target) {
            is q14 -> firstValue
            is sp1 -> secondValue
            is nh1 -> thirdValue
            else -> defaultValue
        }
        currentTarget = target
        try {
            if (!x41.b(animatable.e.value.f, targetValue)) {
                x71.a(animatable, targetValue, lastTarget, target)
            }
        } finally {
            // This runs in finally, so a cancelled or failed animation still records the target it
            // was heading to as lastTarget.
            lastTarget = target
        }
    }

    suspend fun settleToLatest() {
        val targetValue = when (currentTarget) {
            is q14 -> firstValue
            is sp1 -> secondValue
            is nh1 -> thirdValue
            else -> defaultValue
        }
        if (x41.b(animatable.e.value.f, targetValue)) return
        try {
            animatable.f(x41(targetValue))
        } finally {
            lastTarget = currentTarget
        }
    }
}
