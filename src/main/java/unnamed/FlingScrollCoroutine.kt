/*
 * Runs one fling step with the controller's resolved fling behavior and stores the value it
 * returns in the velocity holder.
 */
package unnamed

internal suspend fun flingScrollCoroutine(
    scrollableState: FlingController,
    flingVelocityState: FloatHolder,
    velocity: Float,
    scroll: DragDelta
) {
    val flingInfo = FlingScrollScope(0, scrollableState, scroll)
    val flingValue = scrollableState.resolvedFlingBehavior.stepFrame(flingInfo, velocity)
    flingVelocityState.value = flingValue
}
