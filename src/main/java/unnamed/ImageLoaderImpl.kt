/*
 * Runs image load requests through an interceptor chain that is assembled once, at construction.
 * The constructor copies the caller's components into a builder, appends built-in mappers, keyers,
 * fetcher factories and a bitmap decoder, and freezes them into the registry. The interceptor list
 * adds a core interceptor at the end. executeMain binds a request to its lifecycle, applies this
 * loader's defaults, runs the chain, and turns thrown errors into failed results.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class ImageLoaderImpl(
    val context: Context,
    val options: RequestDefaults,
    val state: Lazy<MemoryStore?>,
    engine: Lazy<*>,
    callFactory: CallFactory,
    components: ComponentSet,
    loaderOptions: LoaderOptions,
) {

    /**
     * Shared with the core interceptor, and used in executeMain to build an error result from an
     * exception.
     */
    val requestHelper: RequestHelper

    /**
     * The merged, immutable component set, with the caller's entries first and the built-in ones
     * appended after them.
     */
    val registry: ComponentSet

    /**
     * The registry's interceptors with the core interceptor appended last; the registry itself
     * does not contain the core interceptor.
     */
    val interceptors: List<Any?>

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this))
        val systemCallbacks = LoaderSystemCallbacks(this)
        requestHelper = RequestHelper(this, systemCallbacks)

        // Start from the given components and append the built-in ones.
        val builder = ComponentSetBuilder()
        // Copying into mutable lists means that appending the built-ins leaves the caller's
        // component set unchanged.
        builder.interceptors = components.interceptors.toMutableList()
        builder.mappers = components.mappers.toMutableList()
        builder.keyers = components.keyers.toMutableList()
        builder.fetcherFactories = components.fetcherFactories.toMutableList()
        builder.decoderFactories = components.decoderFactories.toMutableList()
        // Built-ins follow the caller's entries. Several of them target Uri, and they are stored
        // in the order written here.
        builder.addMapper(BuiltInMapper(2), WebUrl::class.java)
        builder.addMapper(BuiltInMapper(5), String::class.java)
        builder.addMapper(BuiltInMapper(1), Uri::class.java)
        builder.addMapper(BuiltInMapper(4), Uri::class.java)
        builder.addMapper(BuiltInMapper(3), Int::class.javaObjectType)
        builder.addMapper(BuiltInMapper(0), ByteArray::class.java)
        builder.keyers.add(BuiltInKeyer(1) to Uri::class.java)
        builder.keyers.add(BuiltInKeyer(0) to File::class.java)
        // The HTTP fetcher gets the call factory and the lazily supplied engine, and it is
        // registered ahead of the other Uri fetcher factories.
        builder.addFetcherFactory(HttpFetcherFactory(callFactory, engine), Uri::class.java)
        builder.addFetcherFactory(BuiltInFetcherFactory(5), File::class.java)
        builder.addFetcherFactory(BuiltInFetcherFactory(0), Uri::class.java)
        builder.addFetcherFactory(BuiltInFetcherFactory(3), Uri::class.java)
        builder.addFetcherFactory(BuiltInFetcherFactory(6), Uri::class.java)
        builder.addFetcherFactory(BuiltInFetcherFactory(4), Drawable::class.java)
        builder.addFetcherFactory(BuiltInFetcherFactory(1), Bitmap::class.java)
        builder.addFetcherFactory(BuiltInFetcherFactory(2), ByteBuffer::class.java)
        builder.decoderFactories.add(BitmapDecoderFactory())

        val interceptorList = builder.interceptors.toImmutableList()
        registry =
            ComponentSet(
                interceptorList,
                builder.mappers.toImmutableList(),
                builder.keyers.toImmutableList(),
                builder.fetcherFactories.toImmutableList(),
                builder.decoderFactories.toImmutableList(),
            )

        // Plus builds a new list, so the registry's interceptor list stays without the core
        // interceptor.
        interceptors = interceptorList + CoreInterceptor(this, systemCallbacks, requestHelper)

        AtomicBoolean(false)
    }

    /**
     * Runs one request to completion. The request is rebuilt with this loader's defaults and no
     * resolved value, and its lifecycle is observed only for the length of the call. Type 0 also
     * suspends until that lifecycle has started. Cancellation is rethrown; any other exception
     * becomes an error result.
     */
    suspend fun executeMain(initialRequest: LoadRequest, type: Int): LoadResult {
        val job = coroutineContext.job
        val lifecycle = initialRequest.lifecycle
        val requestDelegate = LifecycleRequestDelegate(lifecycle, job)
        val builder = initialRequest.newBuilder()
        builder.defaults = options
        builder.resolvedValue = null
        val request = builder.build()
        val listener = LoadListener.NONE
        try {
            // Requests with no data never register the observer or reach the chain. They still
            // pass through the catch below and come back as an error result.
            if (request.data === RequestDataMarkers.NULL_DATA) {
                throw NullRequestDataException("The request's data is null.")
            }
            lifecycle.addObserver(requestDelegate)
            // Type 0 waits until the lifecycle has started.
            if (type == 0) {
                request.lifecycle.awaitStarted()
            }
            // Creates the lazily initialized memory store if it is not there yet.
            state.value
            DefaultOptionsHolder.defaults
            request.target?.onStart(null)
            val size = request.sizeResolver.size()
            val placeholderBitmap: Bitmap? = null
            // The chain runs on the request's interceptor dispatcher, and its result is returned
            // in the caller's context.
            val result = withContext(request.interceptorDispatcher) {
                LoadChain(request, this@ImageLoaderImpl, size, listener, placeholderBitmap).proceed()
            }
            when (result) {
                is SucceededResult -> {
                    val target = request.target
                    val resultRequest = result.request
                    if (target is FadingTarget) {
                        resultRequest.transitionFactory
                    }
                }

                is FailedResult -> onError(result, request.target, listener)

                else -> {}
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation has to propagate so the coroutine stops; turning it into an error
            // result would swallow it.
            if (throwable is CancellationException) {
                throw throwable
            }
            val errorResult = requestHelper.errorResult(request, throwable)
            onError(errorResult, request.target, listener)
            return errorResult
        } finally {
            // This runs on every exit path, including the null-data case, which throws before the
            // observer is added.
            requestDelegate.lifecycle.removeObserver(requestDelegate)
        }
    }

    companion object {
        @JvmStatic
        fun onError(result: FailedResult, target: ResultTarget?, listener: LoadListener) {
            val request = result.request
            if (target is FadingTarget) {
                request.transitionFactory
            }
        }
    }
}
