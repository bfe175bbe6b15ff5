/*
 * Runs an image request through mapping, fetching and decoding. decode maps the request data
 * through the registry's mappers, returns a cached result from the counter holder when one
 * resolves, and otherwise runs the decode task on the fetch dispatcher. execute asks fetchers in
 * order for an outcome, decodes a source outcome on the decode dispatcher, closes any fetched
 * source, and prepares a bitmap for drawing. Both searches track a running index, so no fetcher or
 * decoder slot is tried twice, and both throw IllegalStateException when they run out.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ImageRequestRunner(
    private val componentRegistry: ImageLoaderImpl,
    private val strategy: ImageStrategy,
    private val keyResolver: BindingProvider,
) {
    /**
     * Built from the same registry and resolver; decode uses it to map the converted data to a
     * resource and to look up a cached result for it.
     */
    private val engine = AtomicCounterHolder(componentRegistry, keyResolver)

    /**
     * Decoders are tried in registry order, and the first non-null outcome wins. For example, if
     * decoder 0 returns null and decoder 1 returns an outcome, index goes 0 to 1 to 2 and decoder
     * 1's drawable is returned. The cache key is set only when the source is a CacheSession.
     */
    suspend fun decodeWithDecoders(result: SourceResult, registry: ComponentRegistry, request: ReportSource, body: Any, options: RequestContext, listener: Listener): ImageResult = with(result) {
        var source = this.source
        val intrinsics = registry.decoders
        var index = 0
        while (true) {
            val count = intrinsics.size
            // Once index passes the last decoder, entry is null and the loop ends.
            val entry = if (index < count) {
                val component = intrinsics[index]
                KeyValue(
                    SourceDecoder(source, options, component.pool),
                    index,
                )
            } else {
                null
            }
            val entry2: KeyValue<Decoder, Int> = entry ?: break
            val decoder = entry2.key
            index = entry2.value
            // Advances past the decoder just built, so a null outcome moves on to the next slot.
            index += 1
            val outcome = decoder.decode()
            if (outcome != null) {
                return@with ImageResult(
                    drawable = outcome.drawable,
                    isSampled = outcome.isSampled,
                    dataSource = dataSource,
                    cacheKey = (this.source as? CacheSession)?.cacheKey,
                )
            }
        }
        // Reached only when every decoder returned null or the registry has no decoders.
        val msg = "Unable to create a decoder that supports: $body"
        throw IllegalStateException(msg)
    }

    suspend fun execute(request: ReportSource, body: Any, options: RequestContext, listener: Listener): ImageResult {
        val registry = componentRegistry.registry
        // Options are resolved once and shared by the fetch and decode steps.
        val options2 = keyResolver.resolveOptions(options)
        // Declared outside the try so that finally can still close the source when decoding throws
        // after a successful fetch.
        var fetched: FetchOutcome? = null

        // The fetched source is closed whether decoding succeeds or fails.
        val built = try {
            val first = fetchWithFetchers(registry, request, body, options2, listener)
            fetched = first
            when (first) {
                is SourceResult -> withContext(request.decodeDispatcher) {
                    decodeWithDecoders(first, registry, request, body, options2, listener)
                }
                is DrawableResult -> ImageResult(
                        drawable = first.drawable,
                        isSampled = first.isSampled,
                        dataSource = first.dataSource,
                        cacheKey = null,
                    )
            }
        } finally {
            (fetched as? SourceResult)?.source?.closeQuietly()
        }
        (built.drawable as? BitmapDrawable)?.bitmap?.prepareToDraw()
        // The bitmap of a BitmapDrawable has already had prepareToDraw called on it.
        return built
    }

    /**
     * A fetcher is used only if its registered class is assignable from the data's class and its
     * factory returns a non-null fetcher. If its fetch returns null, the search resumes after it.
     * For example, with fetchers [String, Uri] and Uri data, slot 0 is skipped, slot 1 is created,
     * and index becomes 2.
     */
    suspend fun fetchWithFetchers(
        registry: ComponentRegistry,
        request: ReportSource,
        data: Any,
        options: RequestContext,
        listener: Listener,
    ): FetchOutcome {
        var index = 0

        while (true) {
            val intrinsics = registry.fetchers
            val entry: KeyValue<Fetcher, Int>? =
                run {
                    // The scan starts at the saved index, so fetchers already tried are not
                    // created again.
                    var i = index
                    while (i < intrinsics.size) {
                        val component = intrinsics[i]
                        val factory = component.key
                        if (!component.value.isAssignableFrom(data.javaClass)) {
                            i += 1
                            continue
                        }
                        val created = factory.create(data, options)
                        if (created == null) {
                            i += 1
                            continue
                        }
                        return@run KeyValue(created, i)
                    }
                    null
                }
            val fetcherEntry = entry ?: break
            index = fetcherEntry.value
            index += 1
            val outcome = fetcherEntry.key.fetch()
            if (outcome != null) {
                return outcome
            }
        }
        // Reached when no later slot produced a fetcher with a non-null outcome.
        val msg = "Unable to create a fetcher that supports: $data"
        throw IllegalStateException(msg)
    }

    suspend fun decode(input: DecodeRequest): Any? {
        val request = input.request
        try {
            val request2 = request
            val data = request2.data
            val result = input.size
            val listener = input.listener
            val kv = keyResolver.createOptions(request2, result)
            val extras = kv.extras
            // Mappers run in order, and each one sees the previous one's output. A mapper that
            // returns null, or whose type does not match, leaves the value unchanged.
            val intrinsics = componentRegistry.registry.mappers
            var converted = data
            for (entry in intrinsics) {
                val mapper = entry.key
                if (entry.value.isAssignableFrom(converted.javaClass)) {
                    val mapped = mapper.convert(converted, kv)
                    if (mapped != null) {
                        converted = mapped
                    }
                }
            }
            val resource = engine.mapResource(request2, converted, kv, listener)
            // The cache is consulted only when a resource was mapped; both must be non-null to
            // skip fetching.
            val counter = resource?.let { engine.resolveCached(request2, it, result, extras) }
            if (resource != null && counter != null) {
                return AtomicCounterHolder.buildResult(input, request2, resource, counter)
            }
            return withContext(request2.fetchDispatcher) {
                runDecodeTask(
                    this@ImageRequestRunner,
                    request2,
                    converted,
                    kv,
                    listener,
                    resource,
                    input,
                )
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops, instead of being turned into an
            // error result.
            if (t is CancellationException) {
                throw t
            }
            return keyResolver.errorResult(request, t)
        }
    }
}
