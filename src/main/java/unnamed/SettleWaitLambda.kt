/*
 * Brings a dismiss state back to Settled unless checkSettled is set or it is already settled;
 * caseIndex 2 drags directly, others animate.
 */
package unnamed

class SettleWaitLambda(
    private val caseIndex: Int,
    private val checkSettled: Boolean,
    private val source: DismissStateHolder
) {

    suspend operator fun invoke() {
        val state = source
        if (!checkSettled && state.getCurrentValue() != DismissValue.Settled) {
            if (caseIndex == 2) {
                state.state.dragTo(DismissValue.Settled, DragPriority.Default, DismissAnimationBlock(4, null))
            } else {
                source.animateToSettled()
            }
        }
    }
}
