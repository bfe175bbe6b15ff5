/*
 * Holds a Compose state value exposed through ValueProvider2 and reports when loading ends.
 * loadItems walks the item list. Then, whether it finished or threw, it clears isLoading and
 * passes the current value and the context's active flag to the collector.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext

@Suppress(
    "EXTENSION_SHADOWED_BY_MEMBER",
    "ACCIDENTAL_OVERRIDE",
    "REDUNDANT_CALL_OF_CONVERSION_METHOD",
    "KotlinRedundantDiagnosticSuppress",
    "NOTHING_TO_INLINE"
)

class ItemsLoadingStateFlow<T>(
    private val items: List<ItemLoader>,
    initialValue: T,
    private val syncKey: SyncKey,
    factoryBundle: FactoryBundle,
    private val collector: (LoadingResult) -> Unit,
    componentBuilder: ComponentBuilder,
) : ValueProvider2 {

    private val valueState = mutableStateOf(initialValue)

    /**
     * Starts true and is set false only in the finally block below, so it stays true until
     * loadItems has run.
     */
    var isLoading = true

    @Suppress("NOTHING_TO_INLINE")
    override val value: T?
        get() = valueState.value

    suspend fun loadItems() {
        try {
            val list = items
            val size = list.size
            // each item is only visited; no per-item work is done
            for (index in 0 until size) {
                list[index]
            }
        } finally {
            // This is read before isLoading is cleared and before the collector runs.
            val active = isContextActive(coroutineContext)
            isLoading = false

            collector.invoke(LoadingResult(valueState.value, active))
        }
    }
}
