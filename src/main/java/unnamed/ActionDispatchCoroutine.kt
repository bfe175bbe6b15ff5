/*
 * Sends arg to the owner's flowCollector in a form chosen by caseIndex: wrapped in ArgWrapper for
 * 0 or 1, unwrapped for 2, otherwise wrapped in DelegatingWrapper.
 */
package unnamed

internal class ActionDispatchCoroutine(
    private val caseIndex: Int,
    private val owner: ActionOwner,
    private val arg: ActionArg,
) {
    suspend fun dispatchArg() {
        // With no collector present, nothing is sent and the call returns at once.
        val sc = owner.flowCollector ?: return
        when (caseIndex) {
            0, 1 -> {
                val wrapped = ArgWrapper(arg)
                sc.send(wrapped)
            }

            2 -> {
                val raw = arg
                sc.send(raw)
            }

            else -> {
                val del = DelegatingWrapper(arg)
                sc.send(del)
            }
        }
    }
}
