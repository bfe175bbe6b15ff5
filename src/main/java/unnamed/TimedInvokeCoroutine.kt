/*
 * Invokes the block on this wrapper with the holder's value wrapped in a PackedValue.
 */
package unnamed

private suspend fun DensityWrapper.timedInvokeCoroutine(
    block: suspend DensityWrapper.(PackedValue) -> Unit,
    timeoutHolder: SyncResult2
) {
    block(this, PackedValue(timeoutHolder.value))
}
