/*
 * Reads the owner's current height and animates the anchored drag state to it, passing the event,
 * the extra value and the drag action through.
 */
package unnamed

class UpdateContinuation(
    private val owner: AnchoredDragState,
    private val action: DragAction
) {

    suspend fun invoke(state: DragReceiver, event: AnchorMap, extra: Any?) {
        val final = owner.heightState.getHeight()
        AnimateFloatKt.animateFloat(owner, final, state, event, extra, action)
    }
}
