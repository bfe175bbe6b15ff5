/*
 * Turns one `invoke(value)` call into one of thirty behaviours: cases 0 through 28, plus an else
 * branch for any other index. Each branch casts `capturedA`, `capturedB` and `value` to the types
 * it expects, so a mismatched index and argument makes the first cast throw. Most branches are
 * state reducers: they take the current screen state as `value` and return a copy built by a
 * positional `copyWith`. Other branches register something and return a `DisposeAction` built from
 * an integer and the same two objects, place a `PaintKey` on a `CanvasDrawer`, or forward an event
 * to another callback and return `Unit`. No state is kept between calls.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.MotionEvent
import com.zalvovel.MainActivity
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Encryptor
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.getFileFromUri
import com.zalvovel.data.manual_putaway.models.ManualPutawayDetailModel
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow
import com.zalvovel.data.return_receiving.models.ReturnDetailModel
import com.zalvovel.data.return_receiving.models.ReturnRow
import java.util.concurrent.CancellationException

// Shared body for several small callbacks; caseIndex picks which one runs.
class DispatchLambda2(val caseIndex: Int, val capturedA: Any?, val capturedB: Any?) :
    ResultTransform {
    /**
     * The result depends on the branch: a new state object, a `DisposeAction`, a navigation entry,
     * `Suspended(1)`, null, or `Unit`. A branch that ignores `value` still receives it.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0    -> {
                val outerIter = capturedA as GroupIterator<*>
                val minIter = capturedB as MinNeighbor<*>
                val index = value as Int
                val outerEntry = outerIter.entry
                val outerLink = outerEntry.offset
                // The outer entry maps the incoming index to an end position, and the slice from 0
                // up to that end is handed to `minIter.create`. For example, if `endIndex(3)`
                // returned 5, create gets index 3, `slice(0, 5)`, start 0 and end 5.
                val outerIndex = outerEntry.endIndex(index)
                return minIter.create(index, outerIter.slice(0, outerIndex), 0, outerIndex, minIter.extra)
            }

            1    -> {
                val sink = capturedA as StateRegistry
                val holder2 = capturedB
                val state = value as EffectScope
                // The holder is tracked in the sink's entries before the `DisposeAction` is
                // returned. That action carries the same sink and holder that were tracked here.
                sink.entries.track(holder2)
                return DisposeAction(4, sink, holder2)
            }

            2    -> {
                val rows = capturedA as RegistryParent
                val meta = capturedB as RegistryRules
                val payload = value as Map<*, *>
                // Builds a fresh registry from the captured parent and rules plus the map passed
                // in as `value`.
                return StateRegistry(rows, payload, meta)
            }

            3    -> {
                val style = capturedA as List<*>
                val config = capturedB as OffsetConfig
                val drawer = value as CanvasDrawer
                // Pairs each element of the style list with an offset from the config's supplier.
                // A null result means nothing is placed, and the branch still returns `Unit`.
                val placements = PlacementUtils.pairWithOffsets(style, config.offsetSource as ValueSupplier)
                if (placements != null) {
                    val size = placements.size
                    for (index in 0 until size) {
                        val pair = placements[index] as PlacementPair
                        val key = pair.placeable as PaintKey
                        // A pair whose offset supplier is null is placed at packed offset 0L
                        // instead of calling `supply()`.
                        val offsetSource = pair.offset as ValueSupplier?
                        placePacked(
                            drawer,
                            key,
                            if (offsetSource != null) (offsetSource.supply() as PackedOffset).packed else 0L
                        )
                    }
                }

                return Unit
            }

            4    -> {
                val onClose = capturedA as Action
                val config = capturedB as CheckingDockViewModel
                val state = value as ChartStyle
                // The action must be a `DockRowSelected`; any other `Action` subtype throws here.
                // Its row becomes the selected row in the new state.
                val closeFlag = (onClose as DockRowSelected).row
                val emptyField = InputField(7, 0L, null)
                // The cancel location code is read from the view model's current state, not from
                // the state being reduced. A missing warehouse or code gives "".
                val cancelId =
                    (config.currentState() as ChartStyle).warehouse?.onPickCacncelLocationCode
                        ?: ""
                // The arguments are positional, so their order must match `ChartStyle.copyWith`
                // exactly. A fresh `InputField` is built for the empty field and another for the
                // cancel location.
                return ChartStyle.copyWith(
                    state, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null,
                    null, closeFlag, false, emptyField, false, false, null, false, null,
                    InputField(6, 0L, cancelId), null, false, null, false, false, -33882113, 3
                )
            }

            5    -> {
                val callback = capturedA as DockRowPicked
                val decoder = capturedB as DockLoadingViewModel
                val state = value as ChartConfig
                val closeFlag = callback.row
                val emptyField = InputField(7, 0L, null)
                val cancelId =
                    decoder.prefs.warehouse?.onPickCacncelLocationCode ?: ""
                return ChartConfig.copyWith(
                    state, null, 0, null, null, null, false, false, 0, null, null, null, null, null, null,
                    null, closeFlag, false, emptyField, false, false, null, false, null,
                    InputField(6, 0L, cancelId), null, false, null, false, false, false,
                    -33882113, 1
                )
            }

            6    -> {
                val action = capturedA as ResultTransform
                val state = capturedB as LoginState
                // `value` is ignored. The branch sends the inverse of the current visibility, so
                // visible true produces `PasswordVisibilityChanged(false)`.
                val nextVisible = !state.passwordVisible
                action.invoke(PasswordVisibilityChanged(nextVisible))
                return Unit
            }

            7    -> {
                val vm = capturedA as LoginViewModel
                val encryptor = capturedB as Encryptor
                val state = value as LoginState
                // Prefills the login state from saved prefs: user name, password, address and
                // protocol.
                val prefs = vm.prefs as Prefs
                val pass = prefs.password
                val userField = InputField(6, 0L, prefs.userName)
                val passwordField: InputField
                // Decoding runs only for a non-empty stored password. An empty one becomes an
                // empty field without calling the encryptor.
                if (pass.isNotEmpty()) {
                    val decrypted = encryptor.decode(pass)
                    passwordField = InputField(6, 0L, decrypted)
                } else {
                    passwordField = InputField(6, 0L, "")
                }

                // True exactly when a password was saved, whether or not decoding changed it.
                var hasPass = pass.isNotEmpty()

                val addressField: InputField
                if (startsWith(prefs.address, "https://", false)) {
                    val stripped = replaceFirst(prefs.address, "https://", "")
                    addressField = InputField(6, 0L, stripped)
                } else {
                    val stripped = replaceFirst(prefs.address, "http://", "")
                    addressField = InputField(6, 0L, stripped)
                }

                val protocol = if (startsWith(prefs.address, "http://", false)) "http://" else "https://"
                return LoginState.copyWith(
                    state, userField, passwordField, hasPass, false, false, null, null, addressField,
                    prefs.address, null, false, protocol, null, 61048
                )
            }

            8    -> {
                val action = capturedA as TaskScope
                val prefs = capturedB as Prefs
                val state = value as EffectScope
                val flags = MainActivity.defaultFlags
                // Nothing is registered before the `DisposeAction` is returned; it only carries
                // the task scope and prefs.
                return DisposeAction(5, action, prefs)
            }

            9    -> {
                val autoAction = capturedA as ActionHandler
                val context = capturedB as Context
                val uri = value as Uri?
                if (uri != null) {
                    val selected = autoAction as ResultTransform
                    val file = getFileFromUri(context, uri)
                    selected.invoke(FileChosen(file))
                }

                return Unit
            }

            10   -> {
                val result = capturedA as BaseResult.Success<*>
                val vm = capturedB as ManualPutawayViewModel
                val state = value as ActionState
                // The total count falls back to 0 when the result carries no data.
                val data = result.data as ManualPutawayDetailModel?
                val totalCount = data?.total ?: 0
                val entries = state.rows

                val itemData = result.data as ManualPutawayDetailModel?
                val rawItems = itemData?.rows
                // The new page's rows are appended after the rows already in the state. For
                // example, 20 existing rows and 10 new ones give a 30-row list. A missing page
                // appends nothing.
                val items = concatLists(entries, rawItems ?: emptyList())
                val rowData = vm.row as ManualPutawayRow

                val taskData = result.data as ManualPutawayDetailModel?
                val taskItem = taskData?.task
                // Total and quantity come from the result's task when present. Otherwise they keep
                // the values of the view model's current row.
                val totalValue = taskItem?.total ?: rowData.total

                val qtyData = result.data as ManualPutawayDetailModel?
                val qtyItem = qtyData?.task
                val qtyValue = qtyItem?.quantity ?: rowData.quantity

                return ActionState.copyWith(
                    state,
                    rowData.copy(
                        total = totalValue,
                        quantity = qtyValue
                    ), null, false, null, null,
                    null, totalCount, null, null, items, 0, null, false, false, false, null, false, null, 4193150
                )
            }

            11   -> {
                val layout = capturedA as SheetState
                val coroutineScope = capturedB as AnimatedFloat
                val state = value as GraphicsLayerState2
                val offset = layout.dragState.offset.read()
                // lower 32 bits of the packed size hold the height
                val size = java.lang.Float.intBitsToFloat((state.size and 0xFFFFFFFFL).toInt())
                // Skipping a NaN offset, a NaN size or a zero size keeps the division below from
                // producing an infinite or NaN origin.
                if (!offset.isNaN() && !size.isNaN() && size != 0.0f) {
                    // Both scales are derived from the animated value's current reading, so each
                    // call follows the running animation.
                    val ratio = (coroutineScope.currentValue() as Number).toFloat()
                    state.setScaleX(scaleXFor(state, ratio))
                    state.setScaleY(scaleYFor(state, ratio))
                    // The vertical origin is (offset + size) / size. With size 200, an offset of 0
                    // gives 1.0 and an offset of 100 gives 1.5.
                    state.setTransformOrigin(originFor(0.5f, (offset + size) / size))
                }

                return Unit
            }

            12   -> {
                val emitted = capturedA as ObserverSet
                val listener = capturedB as ObserverCallback
                // Only queues the value and listener as a pending pair; nothing is delivered to
                // the listener here.
                emitted.pending.add(ObserverEntry(value, listener))
                return Unit
            }

            13   -> {
                val path = capturedA as RouteNode
                val plan = (capturedB as AppNavigator).controller
                val renderScope = value as ScopedFlowCollector2
                val iterator = renderScope.counters
                // Both counters are reset on every call, including when the path is not a
                // `RouteGraph` and nothing else happens.
                iterator.first = 0
                iterator.second = 0
                if (path is RouteGraph) {
                    val targetNode = RouteNode.DEFAULT_ID
                    // Walks the path's ancestors until one equals the parent of the controller's
                    // current node. The current node is read again on every step.
                    val iter = NodeHierarchy.ancestors(path).iterator()
                    do {
                        // When no ancestor matches, the target becomes the last controller node
                        // accepted by `NodeMatcher(11)`. It is set with `inclusive` false and
                        // `saveState` true. If an ancestor does match, the loop ends without
                        // setting a target.
                        if (!iter.hasNext()) {
                            val setPointer = RouteGraph.DEFAULT_START
                            val entries = SequenceOps.lastOf(
                                SequenceOps.filterBy(plan.nodes(), NodeMatcher(11))
                            ) as RouteNode
                            renderScope.setTarget(entries.info.id)
                            renderScope.inclusive = false
                            renderScope.saveState = true
                            break
                        }

                        val node = iter.next() as RouteNode
                        val pendingNode = plan.currentNode()?.parent
                    } while (node != pendingNode)
                }

                return Unit
            }

            14   -> {
                val sink = capturedA as ValueProvider2
                val holder2 = capturedB as EffectKey
                val state = value as EffectScope
                // Registers nothing; it only wraps the provider and key into a `DisposeAction`.
                return DisposeAction(6, sink, holder2)
            }

            15   -> {
                val launcher = capturedA as AppNavigator
                val summary = capturedB as ActivityWindowState
                val state = value as EffectScope
                val runner = launcher.controller
                val token = runner.observer
                // The lifecycle observer is moved only when the owner changes. It is removed from
                // the previous owner, if any, before being added to the new one, so one owner
                // never gets it twice. The same owner is a no-op.
                if (summary != runner.owner) {
                    val prev = runner.owner
                    prev?.lifecycle()?.removeObserver(token)
                    runner.owner = summary
                    summary.lifecycle().addObserver(token)
                }

                return Suspended(1)
            }

            16   -> {
                val listener = capturedA as RouteNavigator
                val owner = capturedB as RouteOptions
                val context = value as ItemStateValue
                val setPointer = context.arguments
                val rootEntry = context.destination

                // A null destination gives null. A null resolve result also gives null. A result
                // equal to the source returns the original context unchanged, and any other result
                // creates a new entry with the same argument values.
                val targetKey = (rootEntry ?: null)?.let { source ->
                    val nextKey = listener.resolve(source, setPointer.values(), owner)
                    if (nextKey == null) {
                        null
                    } else if (nextKey == source) {
                        context
                    } else {
                        val node = listener.state().createEntry(nextKey, nextKey.withArgs(setPointer.values()))
                        node
                    }
                }

                return targetKey
            }

            17   -> {
                val text = capturedA as FixedOffsetNode
                val key = capturedB as PaintKey
                val drawer = value as CanvasDrawer
                // The `rtlAware` flag picks `placeRelative` over `place`. x is `offsetX` converted
                // to pixels, and y is always 0 converted to pixels.
                val sweep = text.rtlAware
                val size = text.offsetX
                if (sweep) {
                    placeRelative(drawer, key, drawer.toPx(size), drawer.toPx(0.0f))
                } else {
                    place(drawer, key, drawer.toPx(size), drawer.toPx(0.0f))
                }

                return Unit
            }

            18   -> {
                val arc = capturedA as DynamicOffsetNode
                val key = capturedB as PaintKey
                val drawer = value as CanvasDrawer
                val sizeInfo = arc.offsetProvider
                // The offset is recomputed from the provider on each placement. It is packed into
                // a Long with x in the upper 32 bits and y in the lower 32. For example, `(3L shl
                // 32) or 7L` places at x 3, y 7.
                val nativeValue = (sizeInfo.invoke(drawer) as PackedOffset).packed
                if (arc.rtlAware) {
                    placeRelativeLayered(drawer, key, (nativeValue shr 32).toInt(), (nativeValue and 0xFFFFFFFFL).toInt())
                } else {
                    placeLayered(drawer, key, (nativeValue shr 32).toInt(), (nativeValue and 0xFFFFFFFFL).toInt(), null, 12)
                }

                return Unit
            }

            19   -> {
                val wedge = capturedA as AbsoluteOffsetNode
                val key = capturedB as PaintKey
                val drawer = value as CanvasDrawer
                val radius = wedge.rtlAware
                val pointA = wedge.offsetX
                if (radius) {
                    // Same as case 17, but y comes from `offsetY` instead of a fixed 0.
                    placeRelative(drawer, key, drawer.toPx(pointA), drawer.toPx(wedge.offsetY))
                } else {
                    place(drawer, key, drawer.toPx(pointA), drawer.toPx(wedge.offsetY))
                }

                return Unit
            }

            20   -> {
                val userAction = capturedA as DataChangeBase
                val viewModel = capturedB as PalletConfirmViewModel2
                val state = value as PalletConfirmState
                // The action must be a `ProductSelected`. Its product becomes the active product
                // in the new state.
                val activate = (userAction as ProductSelected).product
                val emptyField = InputField(7, 0L, null)
                var defaultLocation: String? = null
                // The `also` block stores the warehouse's `onPickCacncelLocationCode` when it
                // exists. When the warehouse or code is missing, the default location becomes "".
                if (viewModel.prefs.warehouse?.onPickCacncelLocationCode?.also {
                        defaultLocation = it
                    } == null) {
                    defaultLocation = ""
                }

                return PalletConfirmState.copyWith(
                    state, null, 0, null, null, null, null, false, false, false, null, null, 0, false, false,
                    null, null, null, false, activate, false, InputField(6, 0L, defaultLocation), false, emptyField,
                    null, false, false, false, false, 521666559
                )
            }

            21   -> {
                val eventType = capturedA as QcEvent
                val viewModel = capturedB as CheckingQcViewModel
                val state = value as CheckingQCState
                // The event must be a `QcRowSelected`. Its row goes into the new state, and the
                // location default follows the same rule as case 20.
                val entries = (eventType as QcRowSelected).row
                val emptyField = InputField(7, 0L, null)
                var defaultLocation: String? = null
                if (viewModel.prefs.warehouse?.onPickCacncelLocationCode?.also {
                        defaultLocation = it
                    } == null) {
                    defaultLocation = ""
                }

                return CheckingQCState.copyWith(
                    state, null, null, null, 0, null, false, null, null, 0, null, null, false, entries, null, null,
                    null, InputField(6, 0L, defaultLocation), emptyField, false, false, false, false, 29876223
                )
            }

            22   -> {
                val dispatcher = capturedA as ProviderBuilder
                val invoker = capturedB as HandlerRef
                val touch = value as MotionEvent
                val action = touch.actionMasked
                // Only `ACTION_DOWN` (0) decides the dispatch mode, from the handler's boolean
                // result. Later events in the gesture are forwarded with their result ignored, so
                // the mode holds until the next down event.
                if (action == 0) {
                    val variableReader = invoker.current() as TouchHandler
                    val completion = if (variableReader.invoke(touch) as Boolean) {
                        DispatchMode.Dispatching
                    } else {
                        DispatchMode.NotDispatching
                    }

                    dispatcher.dispatchMode = completion
                } else {
                    val variableReader = invoker.current() as TouchHandler
                    variableReader.invoke(touch)
                }

                return Unit
            }

            23   -> {
                val holder = capturedA as BackHandlerRegistration
                val render = capturedB as BackCallback
                val state = value as EffectScope
                // The callback is registered first. The returned `DisposeAction` carries the same
                // holder and callback.
                holder.register(render)
                return DisposeAction(7, holder, render)
            }

            24   -> {
                val holder = capturedA as ViewTree
                val path = capturedB as ObjectSet?
                holder.record(value)
                if (path != null) {
                    path.add(value)
                }

                return Unit
            }

            25   -> {
                val holder = capturedA as FlowStateHolder
                var cause = capturedB as Throwable?
                var throwable = value as Throwable?
                synchronized(holder.lock) {
                    if (cause != null) {
                        if (throwable != null) {
                            if (throwable is CancellationException) {
                                throwable = null
                            }

                            if (throwable != null) {
                                attachSuppressed(cause as Throwable, throwable as Throwable)
                            }
                        }
                    } else {
                        cause = null
                    }

                    // `closeCause` is always overwritten. State moves to `ShutDown` only if it is
                    // still null, so an existing state is kept. For example, an IO cause with a
                    // cancellation value gives `closeCause` equal to the IO cause with nothing
                    // attached.
                    holder.closeCause = cause
                    (holder.state as CompletableSignal).compareAndSet(null, FlowState.ShutDown)
                }

                return Unit
            }

            26   -> {
                val signals = capturedA as ReplenishmentHandler
                val text = capturedB as ReplenishmentEvent
                val state = value as ReplenishmentContext
                // The entered code is kept only if the handler's current state already has text in
                // the source, target or item field. If all three are empty, the name is "". Note
                // that the check reads the handler's state, not the `value` being reduced.
                val autoName = if (
                    (signals.currentState() as ReplenishmentContext).sourceField.content.text.length > 0
                    || (signals.currentState() as ReplenishmentContext).targetField.content.text.length > 0
                    || (signals.currentState() as ReplenishmentContext).itemField.content.text.length > 0
                ) (text as CodeEntered).code else ""

                return ReplenishmentContext.copyWith(
                    state, null, autoName, null, null, null, null, null, null,
                    null, 0, null, false, null, null, false, 0, false, null, 0.0, 0.0, false, null, null, null,
                    false, 67108861
                )
            }

            27   -> {
                val result = capturedA as BaseResult.Success<*>
                val vm = capturedB as ReturnDetailViewModel
                val state = value as FormState
                val priorEntries = state.rows
                // New rows are appended after the existing ones, and a missing page adds none.
                val nextItems = (result.data as ReturnDetailModel?)?.rows ?: emptyList()
                val entries = concatLists(priorEntries, nextItems)
                val totalCount = (result.data as ReturnDetailModel?)?.total ?: 0
                val rowEntry = vm.row as ReturnRow
                val sumQuantity = (result.data as ReturnDetailModel?)?.sumQuantity
                // `maxCount` becomes the result total as a Double. When the result has no data,
                // both it and `sumQuantity` are set to null on the copied row.
                val numericValue = (result.data as ReturnDetailModel?)?.let { it.total.toDouble() }
                return FormState.copyWith(
                    state, entries, totalCount, 0, null, null, null, false, false, false, false, null, null, null,
                    rowEntry.copy(maxCount = numericValue, sumQuantity = sumQuantity),
                    null, false, null, null, null, null, false, null, null, false, null, null, false, false,
                    false, false, null, false, -16388, 1
                )
            }

            28   -> {
                val source = capturedA as LazyDelegatingSource
                val factory = capturedB as LayoutValue
                val key = value as LayoutValue
                // Each call replaces the state value with a new change pairing the captured value
                // with the incoming one.
                source.state.value = LayoutChange(factory, key)
                return Unit
            }

            else -> {
                // Reached for any `caseIndex` outside 0 through 28. The field is stored in the
                // first holder before the second holder is reset to false.
                val primary = capturedA as MutableStateHolder
                val secondary = capturedB as MutableStateHolder
                val next = value as InputField
                primary.value = next
                secondary.value = false
                return Unit
            }
        }
    }
}
