/*
 * Lets one Function1 class stand in for many small callbacks: the constructor stores an integer
 * kind and two captured values, and invoke picks a branch by kind. Each branch casts those values
 * and its argument to the types it expects before running. The branches dispatch drag deltas, copy
 * shipping and transfer screen state from fetch results, draw and clip text link ranges, merge
 * link styles, register transitions and views with dispose results, route work by thread, and host
 * composed content on a view. Kind 12 builds a kind 14 instance of this same class as its
 * lifecycle callback, so those two branches share the captured thread.
 */
package unnamed

import android.os.Looper
import android.view.View

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.shipping.models.CustomerPalletIsNotInShippingModel
import com.zalvovel.data.shipping.models.GetShippingRow
import com.zalvovel.data.shipping.models.PalletManifest
import com.zalvovel.data.shipping.models.ShippingRow
import com.zalvovel.data.transfer.models.ProductStatusModel
import com.zalvovel.data.transfer.models.ProductStatusRow
import com.zalvovel.data.transfer.models.TransferRow

/**
 * Single callback class shared by several call sites; [kind] selects which body runs
 * and [first] / [second] hold the values that body captured.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    // The layout scope argument is not stored; only the range and the observer are captured.
    constructor(scope: LinkLayoutScope, range: StyledRange, observer: LinkInteractionObserver) :
            this(5, range, observer)

    /**
     * Each branch trusts its captured values and argument to match the casts it makes, and a
     * mismatch throws ClassCastException. Branches that update screen state return a copy of the
     * passed state, registration branches return a dispose result, and the rest return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {

            // With a reversed drag the sign is -1.0, so the axis part of the delta is negated
            // before dispatch. The axis part is chosen as part 1 for a horizontal config and part
            // 2 for any other orientation.
            0 -> {
                val dispatcher = first as DragDispatcher
                val config = second as DragConfig
                val drag = p1 as ItemState
                val sign = if (drag.reversed) -1.0f else 1.0f
                val delta = drag.delta
                dispatcher.dispatch(
                    1,
                    OffsetUtils.scale(
                        sign,
                        if (config.orientation == Orientation.Horizontal) OffsetUtils.axisPart(1, delta)
                        else OffsetUtils.axisPart(2, delta)
                    )
                )
                Unit
            }
            1 -> {
                // This cast requires the fetch to be a Success, and any other result type fails
                // here. A null manifest list becomes an empty list, so the details state never
                // holds null manifests.
                val getShippingResult = first as BaseResult.Success<*>
                val viewModel = second as ShippingDetailsViewModel
                val palletDetailsModel = p1 as PalletDetailsHolder
                val shipping = getShippingResult.data as GetShippingRow
                val palletManifests: List<PalletManifest>? = shipping.palletManifests
                val manifests: List<PalletManifest> = palletManifests ?: emptyList()
                val shippingRow = viewModel.shippingRow
                // Starts from the view model's current row and overwrites only the header fields
                // with the fetched ones. The numeric warehouseID becomes a String for the row.
                val updatedRow = shippingRow.copy(
                    carNumber = shipping.carNumber,
                    shippingStatus = shipping.shippingStatus,
                    driverFullName = shipping.driverFullName,
                    driverTin = shipping.driverTin,
                    shippingNumber = shipping.shippingNumber,
                    trailerNumber = shipping.trailerNumber,
                    customerName = shipping.customerName,
                    palletCount = shipping.palletCount,
                    sumPalletQty = shipping.sumPalletQty,
                    referenceNumber = shipping.referenceNumber,
                    warehouseID = shipping.warehouseID.toString(),
                    date = shipping.date,
                    time = shipping.time
                )
                palletDetailsModel.copy(
                    getPalletDetailsResult = manifests,
                    palletInfo = updatedRow
                )
            }
            2 -> {
                // This branch also assumes a Success result. Null data or null rows give an empty
                // list, and the captured shipping row becomes the selection in the same copy.
                val getCustomerPalletNotInResult = first as BaseResult<*>
                val shippingRow = second as ShippingRow
                val model = p1 as ShippingScreenState
                val customerPalletIsNotInModel =
                    (getCustomerPalletNotInResult as BaseResult.Success<*>).data as CustomerPalletIsNotInShippingModel?
                val rows = customerPalletIsNotInModel?.rows ?: emptyList()
                model.copy(getCustomerPalletNotIn = rows, selectedRow = shippingRow)
            }
            3 -> {
                val paintKey = first as PaintKey
                val layerHost = second as LayerHost
                // Places the host's current layer at offset (0, 0) through the drawer.
                CanvasDrawer.placeWithLayer(p1 as CanvasDrawer, paintKey, 0, 0, layerHost.layer, 4)
                Unit
            }
            4 -> {
                // Builds a clip shape that covers a link's text range. Shape and clip are set only
                // when the scope's current text equals the text the latest layout was built from,
                // so a layout left over from older text is not used.
                val linkScope = first as LinkLayoutScope
                val range = second as StyledRange
                val layerScope = p1 as LayerScope
                val text = linkScope.text
                val layoutState = linkScope.layoutResultState
                val layout = layoutState.value as TextLayout?
                val layoutText = layout?.input?.text
                var path: GraphicsPath? = null
                if (text == layoutText) {
                    val currentLayout = layoutState.value as TextLayout?
                    val clipped = if (currentLayout != null) LinkLayoutScope.clipRange(range, currentLayout) else null
                    // If the layout is missing or clipRange returns null, path stays null and the
                    // layer's shape and clip are left untouched.
                    if (currentLayout != null && clipped != null) {
                        val end = clipped.end
                        val start = clipped.start
                        val rangePath = currentLayout.pathForRange(start, end)
                        path = rangePath
                        val firstBox = currentLayout.boundingBox(start)
                        // pathForRange takes end as exclusive, so the last character is at end -
                        // 1. For the range 4..9, boxes are read for characters 4 and 8.
                        val lastIndex = end - 1
                        val lastBox = currentLayout.boundingBox(lastIndex)
                        // On a single line, x is the smaller left edge of the first and last
                        // boxes. Across lines it is 0, so the path keeps its horizontal position.
                        // Example: first box left 40 and top 20, last box left 90 on the same
                        // line, gives offset (40, 20), and the path moves by (-40, -20).
                        val xOffset =
                            if (currentLayout.lineForOffset(start) == currentLayout.lineForOffset(lastIndex)) {
                                Math.min(lastBox.left, firstBox.left)
                            } else 0.0f
                        val yOffset = firstBox.top
                        // Packs (x, y) into one long and flips both sign bits to move the path by the negated offset.
                        rangePath.translate(
                            ((yOffset.toRawBits().toLong() and 0xffffffffL) or (xOffset.toRawBits().toLong() shl 32))
                                    xor -0x7FFFFFFF80000000L
                        )
                    }
                }
                // A built path becomes the layer's shape and turns clipping on.
                if (path != null) {
                    val shape = PathShape(path)
                    layerScope.setShape(shape)
                    layerScope.setClip(true)
                }
                Unit
            }
            5 -> {
                val range = first as StyledRange
                // Bits 1, 2 and 4 of the interaction state select the focused, hovered and pressed
                // styles.
                val interactionState = (second as LinkInteractionObserver).interactionState
                val builderScope = p1 as AnnotationBuilderScope
                val link = range.item as LinkItem
                val baseStyle = link.styles()?.style
                // Each active state is merged on top of the result so far, in the order base,
                // focused, hovered, pressed. Example: state 5 (focused and pressed) gives base
                // merged with focused, then with no hovered style, then with pressed. With no base
                // and no focus, the chain starts at hovered.
                var focusedStyle =
                    if ((1 and interactionState.intValue()) != 0) link.styles()?.focusedStyle else null
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle =
                    if ((interactionState.intValue() and 2) != 0) link.styles()?.hoveredStyle else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                val pressedStyle =
                    if ((interactionState.intValue() and 4) != 0) link.styles()?.pressedStyle else null
                val mergedStyle: Any? = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                val ref = ValueRef()
                // Combined is rebuilt from base on every call, not from the previous combined
                // value, so repeated calls replace the style applier instead of stacking them.
                builderScope.combined = builderScope.base.then(StyleApplier(ref, range, mergedStyle, 0))
                Unit
            }
            6 -> {
                // Both lists hold ValuePair entries keyed by PaintKey, and a null list is skipped.
                val oldChanges = first as List<*>?
                val newChanges = second as List<*>?
                val drawScope = p1 as CanvasDrawer
                if (oldChanges != null) {
                    val n = oldChanges.size
                    for (i in 0 until n) {
                        val entry = oldChanges[i] as ValuePair
                        // Old entries are placed with the time value they already carry.
                        CanvasDrawer.placeAt(
                            drawScope,
                            entry.first as PaintKey,
                            (entry.second as TimeValue).value
                        )
                    }
                }
                // New entries read their time from their callback at draw time, and 0 is used when
                // the callback is null.
                if (newChanges != null) {
                    val n = newChanges.size
                    for (i in 0 until n) {
                        val entry = newChanges[i] as ValuePair
                        val key = entry.first as PaintKey
                        val refreshCallback = entry.second as Action2?
                        CanvasDrawer.placeAt(
                            drawScope,
                            key,
                            if (refreshCallback != null) (refreshCallback.call() as TimeValue).value else 0L
                        )
                    }
                }
                Unit
            }
            7 -> {
                val stateHolder: StateHolder = first as MutableStateHolder
                val transferAction = second as TransferAction
                val shippingScreenModel1 = p1 as TransferState
                // The inputs are read from the holder's current state, not from the state passed
                // in, but the label is written into the passed state. The action is cast to
                // TransferLabel only when at least one input holds text. With all three inputs
                // empty, the label is the empty string.
                val controlValue = if (
                    (stateHolder.currentValue() as TransferState).firstInput.annotatedString.text.length > 0
                    || (stateHolder.currentValue() as TransferState).thirdInput.annotatedString.text.length > 0
                    || (stateHolder.currentValue() as TransferState).secondInput.annotatedString.text.length > 0
                ) {
                    (transferAction as TransferLabel).labelText
                } else ""
                shippingScreenModel1.copy(newLabel = controlValue)
            }
            8 -> {
                val getProductStatusResult = first as BaseResult<*>
                val transferViewModel: StateHolder = second as MutableStateHolder
                val shippingScreenModel = p1 as TransferState
                // Assumes a Success result, and null data or null rows leave the product list
                // empty.
                val success = getProductStatusResult as BaseResult.Success<*>
                val productStatusModel = success.data as ProductStatusModel?
                val rows = productStatusModel?.rows ?: emptyList()

                // The selected product row is the first row whose quiddityTypeId equals the
                // selected transfer row's quiddityTypeID, so the first of any duplicates wins. It
                // stays null when nothing is selected, there are no rows, or nothing matches.
                var desiredRow: ProductStatusRow? = null
                val selected: TransferRow? = (transferViewModel.currentValue() as TransferState).transferRow
                if (selected != null) {
                    val currentModel = success.data as ProductStatusModel?
                    if (currentModel != null) {
                        val currentRows = currentModel.rows
                        if (currentRows != null) {
                            desiredRow = currentRows.firstOrNull { row ->
                                row.quiddityTypeId == selected.quiddityTypeID
                            }
                        }
                    }
                }

                shippingScreenModel.copy(selectedProductRow = desiredRow, productStatusRows = rows)
            }
            9 -> {
                val scope = first as TaskScope
                val transition = second as StateTransition
                // Launches the transition's block in the captured scope and returns a
                // SimpleDisposeResult built with 2.
                CoroutineBuilders.launch(scope, null, TransitionLaunchBlock(transition, null), 1)
                SimpleDisposeResult(2)
            }
            10 -> {
                val parent = first as StateTransition
                val child = second as StateTransition
                // The child is added to the parent's list before the result is built, and the
                // result carries the same parent and child.
                parent.childTransitions.add(child)
                RemovalDisposeResult(9, parent, child)
            }
            11 -> {
                val parent = first as StateTransition
                val deferred = second as DeferredEntry
                // Adds nothing to the parent and only wraps the parent and the deferred entry in a
                // result.
                RemovalDisposeResult(10, parent, deferred)
            }
            12 -> {
                val lifecycle = first as OwnerLifecycle
                val scope = second as TaskScope
                // The registering thread is captured here and later compared by the kind 14
                // callback, which runs the action directly only on this same thread.
                val caller = Thread.currentThread()
                val callback = ThreadAwareCallback(DispatchLambda(14, caller, scope))
                (lifecycle as ObservableLifecycle).register(callback)
                DisposeAction(9, lifecycle)
            }
            13 -> {
                val parent = first as StateTransition
                val animation = second as AnimationEntry
                // The animation is added to the parent's list, and the result carries the same
                // pair.
                parent.animations.add(animation)
                RemovalDisposeResult(11, parent, animation)
            }
            14 -> {
                val thread = first
                val scope = second as TaskScope
                val action = p1 as Action2
                // Run directly on the owning thread, otherwise hand the action to the scope.
                if (thread === Thread.currentThread()) {
                    action.call()
                } else {
                    CoroutineBuilders.launch(scope, null, CallBlock(action, null, 6), 3)
                }
                Unit
            }
            15 -> {
                val registry = first as SyncRegistry
                val key = second as SyncKey
                val result = p1 as SyncResult
                val lock = registry.lock as LockObject
                // Reading isRetained and changing the map both happen under the registry's lock,
                // so other holders of that lock see the two steps together. A retained result is
                // stored under the key, and any other result removes that key.
                synchronized(lock) {
                    val retained = result.isRetained()
                    val entries = registry.entries as EntryMap
                    if (retained) {
                        entries.store(key, result)
                    } else {
                        entries.remove(key)
                    }
                }
                Unit
            }
            16 -> {
                val accumulator = first as PendingDelta
                val onDelta = second as (Float) -> Any?
                val previous = accumulator.pending
                accumulator.pending = 0.0f
                onDelta(previous)
                Unit
            }
            17 -> {
                val tracker = first as ViewTracker
                val targetView = second as View
                // The view is tracked before the result is built, and the result holds the same
                // tracker and view.
                tracker.track(targetView)
                RemovalDisposeResult(12, tracker, targetView)
            }
            else -> {
                // Any kind outside 0 to 17 runs this branch. A disposed composition ignores the
                // call, and otherwise the content is stored as the latest content each time.
                val composition = first as HostedComposition
                val content = second as ContentLambda
                val owners = p1 as ViewOwners
                if (!composition.disposed) {
                    val lifecycleHolder = owners.lifecycleOwner()
                    val ownerView = owners.view
                    val lifecycle = lifecycleHolder.lifecycle()
                    composition.lastContent = content
                    if (composition.attachedLifecycle == null) {
                        // With no lifecycle attached yet, the attach and observer registration
                        // happen on the view handler's looper. A call from another thread posts a
                        // DeferredTask to that looper instead of attaching directly.
                        if (Looper.myLooper() != ownerView.handler.looper) {
                            ownerView.post(DeferredTask(13, composition, lifecycle))
                        } else {
                            composition.attachedLifecycle = lifecycle
                            lifecycle.addObserver(composition)
                        }
                    } else if (lifecycle.currentState() >= LifecycleStage.CREATED) {
                        val original = composition.original
                        val block = ContentBlock(composition, owners, content, 10)
                        original.setContent(ContentLambda(-1723985096, block, true))
                    }
                }
                Unit
            }
        }
    }
}
