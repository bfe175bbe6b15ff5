/*
 * Groups shared default objects with a suspending helper that runs a delay continuation on a
 * target and returns its result packed as a Duration2.
 */
package unnamed

public object DelayUtils {
    public suspend fun awaitDelay(target: DelayTarget, duration: Long): Duration2 {
        // The continuation writes its result into this holder, which is read and packed once
        // runWithPriority returns.
        val value = FloatHolder()
        target.runWithPriority(AnimationPriority.Default, DelayContinuation(target, duration, value, null, 3))
        val v2 = target.toPacked(value.element)
        return Duration2(v2)
    }

    public val defaultSpec: AnimationStep = AnimationStep()
    public val defaultValues: DefaultValues = DefaultValues(1)
    public val defaultTimer: DelayTimer = DelayTimer()
}
