/*
 * Wraps a PalletSyncResult in a ScopedAction and runs it through ModifierFactory2.runWithTimeout
 * with the configured timeout and the layout direction of the current scroll state.
 */
package unnamed

class ScopedFlowCollector(
    private val appManager: ScrollStateOwner,
    private val timeOut: Int
) {

    suspend fun run(value: PalletSyncResult) {
        val action = ScopedAction(1, value, appManager)
        // The cast throws if the state value is not a ScrollLayoutInfo.
        val dir =
            (appManager.state.value as ScrollLayoutInfo).layoutDirection
        ModifierFactory2.runWithTimeout(
            action,
            timeOut,
            100,
            dir
        )
    }
}
