/*
 * Runs a transform on the held data under a lock, only before initialization completes, and
 * returns the held value afterward.
 */
package unnamed

class DataStoreUpdater(
    private val mutex: ChannelHandle,
    private val initState: SerializableBoolean,
    private val dataHolder: Bundle2,
    private val writer: SuspendableAction
) {
    suspend fun updateData(transform: SyncCoroutineLambda): Any? {
        mutex.lock()
        try {
            check(!initState.value) { "InitializerApi.updateData should not be called after initialization is complete." }
            val updated = transform.invoke(dataHolder.value)
            // Equal results skip the write, and the value is stored only after the write returns,
            // so a write that throws leaves it unchanged.
            if (updated != dataHolder.value) {
                writer.write(updated, false)
                dataHolder.value = updated
            }
            return dataHolder.value
        } finally {
            mutex.unlock(null)
        }
    }
}
