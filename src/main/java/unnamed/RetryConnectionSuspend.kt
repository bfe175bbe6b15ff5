/*
 * A suspend function of a Boolean flag that does one of two things, chosen by kind. It either
 * calls repository.i and wraps the result, or any thrown error, into a KeyValue, or it builds a
 * DataStoreSnapshot from a ResetRequest passed to the repository's state source.
 */
package unnamed

internal class RetryConnectionSuspend(private val repository: InventoryRepository2, private val pageSize: Int, private val kind: Int):
    suspend (Boolean) -> Any {

    override suspend fun invoke(value: Boolean): Any {
        // Kind 0 selects runFirst, and every other value, negative ones included, selects
        // runSecond.
        return when (kind) {
            0 -> runFirst(value)
            else -> runSecond(value)
        }
    }

    private suspend fun runFirst(value: Boolean): KeyValue {
        val result: ResultValue = try {
            repository.i(value) as ResultValue
        } catch (e: Throwable) {
            // The count is reloaded only when the flag is set, otherwise the page size is used
            val count = if (value) repository.b().a() else pageSize
            ErrorResult(e, count)
        }
        return KeyValue(result, value)
    }

    private suspend fun runSecond(value: Boolean): DataStoreSnapshot {
        val result = (repository.o.value as UiStateSource).a(ResetRequest(3, null))
        val count = if (value) repository.b().a() else pageSize
        // A null result gives a hash of 0 alongside a null payload.
        return DataStoreSnapshot(result?.hashCode() ?: 0, count, result)
    }
}
