/*
 * SwitchLambda2 is one function object that stands in for many small lambdas: the constructor
 * stores a case number in id and two captured values in first and second, and invoke casts them,
 * and usually its own argument, to the types that case expects before running that branch. The
 * branches cover several kinds of work: removing entries from holders, handling drag deltas and
 * drawing, registering listeners and callbacks, building lazy list items, seeking video, and
 * producing updated copies of screen state for checking, receiving, delete and count screens. One
 * large branch resolves a typeface by matching weight and style, with a locked cache. Any id other
 * than 0 to 28 runs the final branch, which builds per-item constraints for a line of spans.
 * Nothing is checked when the object is built, so a value of the wrong type only fails, as a
 * ClassCastException, when invoke runs.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.VideoView

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.auth.models.WarehouseConfig
import com.zalvovel.data.checking.models.PalletStatusRow
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.changeDateFormat
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.data.receiving.model.ReceivingSerialModel
import com.zalvovel.data.receiving.model.ReceivingWorkerTask
import com.zalvovel.data.shipping.models.PalletTypeRow

import java.util.ArrayList

/** Groups several small lambdas; [id] selects the one that [invoke] runs. */
class SwitchLambda2(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    /**
     * The meaning of arg depends on id, and some branches ignore it. Most branches return Unit.
     * Others return a new state copy, a DelayedActionContinuation, a typeface result, a list, or
     * null (case 26), so each caller must know which id it created.
     */
    override fun invoke(arg: Any?): Any? {
        // Each id must be paired with the captured types its branch casts to. The creator of the
        // object has to keep that pairing, because no branch checks the types before casting.
        return when (id) {
            0 -> {
                val holder = first as ScopeHolder2
                val task = second as Task
                // Removes the captured task from the captured holder. Case 23 does the same with a
                // HandlerNode in place of a Task.
                holder.remove(task)
                Unit
            }
            1 -> {
                val handler = first as DragScrollHandler
                val drag = second as DragDelta
                // arg carries a single Long holding two packed float bit patterns, as the comment
                // below the scaling step describes.
                val packed = (arg as ValueHolderBase).packed
                // Multiplies both components by -1 when the handler reports reverse direction, so
                // the drag moves the other way. For example, a packed x of 5 becomes -5 and is
                // then picked as the component on a horizontal axis.
                val scaled = OffsetMath.scale(if (handler.isReverseDirection()) -1.0f else 1.0f, packed)
                // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
                val component = Float.fromBits(
                    (if (handler.orientation == ScrollAxis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                // A vertical handler sends the low half (y) and any other orientation sends the
                // high half (x), after the handler's converter has transformed the float.
                DragDelta.dispatch(drag, handler.converter.convert(component))
                Unit
            }
            2 -> {
                val setter = first as ComposeSetter
                val provider = second as PositionProvider
                // The provider is assigned before updatePosition runs, so the update already sees
                // the new provider. Reversing the two steps would position against the old one.
                setter.positionProvider = provider
                setter.updatePosition()
                DisposableResult(0)
            }
            3 -> {
                val action = first as ComposeKeyAction2
                val chain = second as ModifierChain
                // Combines the incoming chain with the captured chain, in that order, and hands
                // the result to the action.
                action.update((arg as ModifierChain).combine(chain))
                Unit
            }
            4 -> {
                val owner = first as PathWriter
                val parent = second as PathParent
                val result = Unit
                // Cancels any job still pending on the owner and then clears the field, so a later
                // call finds null and cancels nothing twice.
                val pending = owner.pendingJob
                if (pending != null) {
                    pending.cancel()
                }
                owner.pendingJob = null
                // Completes the parent's callback with Unit and then detaches it. A second
                // invocation finds no callback and does nothing more.
                val callback = parent.callback
                if (callback != null) {
                    callback.complete(result)
                }
                parent.callback = null
                result
            }
            5 -> {
                val registration = first as BackHandlerRegistration
                val handler = second as NavigateEventHandler
                // Registers the handler now and returns a continuation holding both the
                // registration and the handler, so the caller keeps the pair together.
                registration.register(handler)
                DelayedActionContinuation(0, registration, handler)
            }
            6 -> {
                val firstAction = first as Action2
                val secondAction = second as Action2
                // Runs the two actions strictly in order. If the first throws, the second does not
                // run.
                firstAction.run()
                secondAction.run()
                Unit
            }
            7 -> {
                val scope = first as JobScope
                val syncTask = second as SyncTask
                val target = arg as NavTarget
                // The navigation target comes from arg, while the scope and sync task were
                // captured. All three go into a SuspendSwitchLambda that is started through
                // CoroutineBuilders.launch.
                CoroutineBuilders.launch(scope, null, SuspendSwitchLambda(target, syncTask, null, 7), 3)
                Unit
            }
            8 -> {
                val paintKey = first as PaintKey
                val config = second as PlacementConfig
                // Places onto the drawer passed as arg at offset 0, 0, using the option from the
                // captured placement config.
                CanvasDrawer.place(arg as CanvasDrawer, paintKey, 0, 0, config.option, 4)
                Unit
            }
            9 -> {
                val shape = first as ShapePath
                val brush = second as PaintBrush
                val scope = arg as DrawScopeHandle
                // Draws the underlying content first so that the shape painted next lies on top of
                // it.
                scope.drawContent()
                // Case 10 below differs only in taking the shape from a ProviderWrapper rather
                // than capturing it directly.
                DrawHelpers.drawShape(scope, shape, brush, 0.0f, null, 60)
                Unit
            }
            10 -> {
                val wrapper = first as ProviderWrapper
                val brush = second as PaintBrush
                val scope = arg as DrawScopeHandle
                scope.drawContent()
                DrawHelpers.drawShape(scope, wrapper.shape, brush, 0.0f, null, 60)
                Unit
            }
            11 -> {
                val holder = first as WaitQueueHolder
                val waiter = second as Waiter
                // Drops the captured waiter from the holder's queue and leaves the rest of the
                // queue untouched.
                holder.queue.remove(waiter)
                Unit
            }
            12 -> {
                val rs = first as BugReportUiState
                val content = second as (Any?) -> Any?
                val scope = arg as DslBuilderScope
                // Adds one lazy item per entry of the UI state's items list. If the list is empty,
                // addItems gets a count of zero.
                val items = rs.items
                val keyLambda = KeyLambda(29)
                val size = items.size
                val key = KeyedLambda(4, keyLambda, items)
                val contentType = ListLambda(items, 0)
                val itemContent = ItemContentLambda(items, content, 0)
                // Passes the count, a key lambda, a content-type lambda and the item content to
                // the scope. The item content is wrapped in a ComposableBlock that also gets the
                // captured content lambda.
                scope.addItems(size, key, contentType, ComposableBlock(802480018, itemContent, true))
                Unit
            }
            13 -> {
                val sink = first as PlaybackPositionSink
                val holder: ValueState = second as MutableStateHolder
                val position = arg as Float
                // The position goes to the sink first and then to the video view, if the state
                // currently holds one.
                sink.setPosition(position)
                // When the state holds no VideoView, only the sink is updated.
                val videoView = holder.value as VideoView?
                if (videoView != null) {
                    // seekTo takes an Int, so the fractional part is dropped; 1234.9f seeks to
                    // 1234.
                    videoView.seekTo(position.toInt())
                }
                Unit
            }
            14 -> {
                val event = first as CheckingEvent
                val viewModel = second as CheckingListViewModel
                val cListState = arg as CheckingListState
                // The selected row comes from the event, which must be a CheckingListRowHolder.
                // The cast fails for any other event type.
                val row = (event as CheckingListRowHolder).row
                // Sets one input field to an empty, text-less value, while the next field is
                // prefilled.
                val emptyField = InputField(7, 0L, null)
                val warehouse: Warehouse? = viewModel.prefs.warehouse
                // Uses the saved warehouse's cancel location code. If there is no warehouse or no
                // code, the text is "".
                val cancelLocationCode = warehouse?.onPickCacncelLocationCode ?: ""
                // Returns a copy of the state passed as arg with the row and the two fields set.
                // The other positions pass null, false or 0, and the two trailing integers go to
                // copyOf unchanged.
                CheckingListState.copyOf(
                    cListState, null, null, null, null, null, null, null, false, false, null, 0, null, false, false,
                    false, null, null, null, null, null, null, false, false, false, null, false, emptyField,
                    InputField(6, 0L, cancelLocationCode), row, false, 0, false, false, null, null, null,
                    false, null, null, null, null, false, false, -2013265921, 8191
                )
            }
            15 -> {
                // Stores the captured pallet status list together with the chosen status row in a
                // copy of the state.
                val pList = first as List<PalletStatusRow>
                val row = second as PalletStatusRow
                val cState = arg as CheckingListState
                CheckingListState.copyOf(
                    cState, null, null, null, null, null, null, null, false, false, null, 0, null, false, false,
                    false, null, null, null, pList, null, row, false, false, false, null, false, null, null, null,
                    false, 0, false, false, null, null, null, false, null, null, null, null, false, false,
                    -5242881, 8191
                )
            }
            16 -> {
                // Stores the captured pallet type list and the selected type in a copy, at
                // positions next to those used by case 15.
                val cList = first as List<PalletTypeRow>
                val row = second as PalletTypeRow
                val cState = arg as CheckingListState
                CheckingListState.copyOf(
                    cState, null, null, null, null, null, null, null, false, false, null, 0, null, false, false,
                    false, null, null, cList, null, row, null, false, false, false, null, false, null, null, null,
                    false, 0, false, false, null, null, null, false, null, null, null, null, false, false,
                    -2621441, 8191
                )
            }
            17 -> {
                val event = first as ReceivingEvent
                val receivingViewModel = second as ReceivingViewModel
                val rState = arg as ReceivingDetailState
                // pcbText starts as "1" and keeps that value when the row is null, or when the row
                // has no pcb and a null defaultPcb.
                var pcbText = "1"
                var expireDateText = ""
                // The row comes from the receiving event, which must be a ReceivingEventHolder.
                // The row itself may be null.
                val row: ReceivingDetailRow? = (event as ReceivingEventHolder).row
                val pcb = row?.pcb
                if (pcb != null) {
                    // An explicit pcb on the row always wins. For example, a pcb of 12 gives "12"
                    // whatever defaultPcb is.
                    pcbText = pcb.toString()
                } else if (row != null && row.defaultPcb == 0) {
                    // Here the warehouse is read from the view model's current state, not from
                    // rState passed in as arg.
                    val stateWarehouse: Warehouse? = (receivingViewModel.currentState() as ReceivingDetailState).warehouse
                    // With defaultPcb 0, the text is blank unless that warehouse exists and has
                    // usePcb set to true, in which case it stays "1".
                    if (stateWarehouse == null || stateWarehouse.usePcb != true) {
                        pcbText = ""
                    }
                } else if (row != null) {
                    // Otherwise a non-null defaultPcb is shown. For example, pcb null and
                    // defaultPcb 6 give "6".
                    val defaultPcb = row.defaultPcb
                    if (defaultPcb != null) {
                        pcbText = defaultPcb.toString()
                    }
                }
                val pcbField = InputField(6, 0L, pcbText)
                // The default-quantity switch is read from the warehouse saved in prefs, a
                // different source from the ones used for pcb and batch.
                val warehouse: Warehouse? = receivingViewModel.prefs.warehouse
                val warehouseConfig: WarehouseConfig? = warehouse?.warehouseConfig
                val defaultQuantity = warehouseConfig?.setDefaultQuantity == true
                // When the switch is on, the field shows the row quantity formatted by
                // removeZeroDecimal, or "" when there is no row. When it is off, the field has no
                // text.
                val qtyField = if (defaultQuantity) {
                    InputField(6, 0L, (if (row == null) null else removeZeroDecimal(row.quantity)) ?: "")
                } else {
                    InputField(7, 0L, null)
                }
                val batchNumber = row?.batchNumber
                // Batch number priority is the row's own batch number, then the header reference
                // number, then an empty field.
                val batchField = if (batchNumber != null) {
                    InputField(6, 0L, batchNumber)
                } else if (rState.warehouse?.autoSetBatch == true) {
                    // This branch is taken only when rState's warehouse has autoSetBatch set to
                    // true. A null reference number gives "".
                    InputField(6, 0L, receivingViewModel.header.referenceNumber ?: "")
                } else {
                    InputField(7, 0L, null)
                }
                if (row != null) {
                    val expireDate = row.expireDate
                    if (expireDate != null) {
                        // The date is reformatted into the "MM/dd/yyyy" pattern. Without a row or
                        // an expire date, the text stays "".
                        expireDateText = changeDateFormat(expireDate, "MM/dd/yyyy")
                    }
                }
                // Puts the row, the three fields and the date text into a copy of the receiving
                // state passed as arg.
                ReceivingDetailState.copyOf(
                    rState, null, null, null, null, null, false, null, null, null, 0, false, null, false, 0.0,
                    0.0, 0, null, false, null, row, false, pcbField, qtyField, null, expireDateText, batchField, null,
                    false, false, 0, -1828716545, 15
                )
            }
            18 -> {
                val event = first as CountEvent
                val query = second as String
                val dState = arg as DeleteUiState
                // The event must be an EventHolder3, because its model becomes the selected model
                // in the new state.
                val model = (event as EventHolder3).model
                // Packs a range from 0 to the query length. For "abc" that is pack(0, 3), covering
                // the whole text.
                val range = RangePacker.pack(0, query.length)
                // Stores the model and an input field holding the query text with that range.
                DeleteUiState.copyOf(
                    dState, null, null, null, null, null, null, null, null, false, null, model, false,
                    InputField(4, range, query), 0, null, null, null, 0, false, false, false, false, false, null, null,
                    false, false, -10241
                )
            }
            19 -> {
                val selection = first as DeleteRow
                val prefs = second as Prefs
                val dState = arg as DeleteUiState
                // Takes the partner row and its name from the captured selection and puts them
                // into the new state.
                val partnerRow = selection.partnerRow
                // This quantity field is always prefilled with "1", separately from the
                // default-quantity field built below.
                val quantityOne = InputField(6, 0L, "1")
                val warehouse: Warehouse? = prefs.warehouse
                val partnerName = selection.partnerName
                // Stays false when prefs has no warehouse or the warehouse has no config. In those
                // cases the quantity field stays without text.
                var useDefaultQuantity = false
                val warehouseForConfig: Warehouse? = prefs.warehouse
                if (warehouseForConfig != null) {
                    val warehouseConfig: WarehouseConfig? = warehouseForConfig.warehouseConfig
                    if (warehouseConfig != null) {
                        useDefaultQuantity = warehouseConfig.setDefaultQuantity == true
                    }
                }
                // When enabled, the field shows the partner row's summed quantity through
                // removeZeroDecimal, or "" if that sum is null.
                val qtyField = if (useDefaultQuantity) {
                    val sumQuantity = selection.partnerRow.sumQuantity
                    InputField(6, 0L, (if (sumQuantity == null) null else removeZeroDecimal(sumQuantity)) ?: "")
                } else {
                    InputField(7, 0L, null)
                }
                // Writes the partner row, its name, both quantity fields and the prefs warehouse
                // into a copy of the delete state.
                DeleteUiState.copyOf(
                    dState, partnerRow, partnerName, null, qtyField, quantityOne, null, null, null, false, null, null,
                    false, null, 0, null, null, null, 0, false, false, false, false, false, null, warehouse, false,
                    false, -637534236
                )
            }
            20 -> {
                val event = first as CountSearchEvent
                val query = second as String
                val cState = arg as ReceivingCountState
                // Works the same way as case 18, but for the receiving count screen: the model
                // comes from a ReceivingCountHolder event.
                val model = (event as ReceivingCountHolder).model
                // The range again runs from 0 to the query length, for example pack(0, 5) for a
                // five-character query.
                val range = RangePacker.pack(0, query.length)
                ReceivingCountState.copyOf(
                    cState, null, null, null, null, null, null, null, false, false, null, 0, null, null, null,
                    0, false, false, false, false, false, false, false, false, null, null, null, false, false,
                    model, false, InputField(4, range, query), false, 1610612735, 1
                )
            }
            21 -> {
                val tasks = first as ReceivingDetailByPartnerRow
                val serialNoProvider = second as (Any?) -> Any?
                val scope = arg as TaskListScope
                // One lazy item is added per worker task of the captured partner row.
                val workerTasks: List<ReceivingWorkerTask> = tasks.receivingWorkerTasks
                val size = workerTasks.size
                val contentType = ListLambda(workerTasks, 1)
                val itemContent = WorkerTaskItemLambda(workerTasks, tasks, serialNoProvider, 0)
                // The key argument is null here, unlike case 12, and the item lambda also gets the
                // serial number provider taken from second.
                scope.addItems(size, null, contentType, ComposableBlock(-1117249557, itemContent, true))
                Unit
            }
            22 -> {
                val success = first as BaseResult.Success<*>
                val owner: StateOwner = second as SerialViewModel
                val cpState = arg as ReceivingState
                // The serials already in the state are kept, and the newly loaded rows are
                // appended after them.
                val current = cpState.serials
                // A Success holding null data contributes an empty list, so the serials stay as
                // they were.
                val data = success.data as ReceivingSerialModel?
                val rows = data?.rows ?: emptyList()
                // Duplicates are not removed. For example, 3 existing serials plus 2 loaded rows
                // give 5 entries.
                val merged = current + rows
                // The row is read from the owner's current state, not from cpState passed as arg.
                val model = (owner.currentState() as ReceivingState).row
                // If that row exists, it is copied with the response total as a Double (total 5
                // becomes 5.0, and missing data becomes 0.0). Otherwise the stored row becomes
                // null.
                val updatedRow: ReceivingDetailRow? = if (model != null) {
                    val totalData = success.data as ReceivingSerialModel?
                    model.copy(if (totalData != null) totalData.total.toDouble() else 0.0)
                } else {
                    null
                }
                // Returns the copy with the updated row and the merged serial list.
                ReceivingState.copyOf(
                    cpState, updatedRow, null, merged, false, null, null, null, null, false, false, false, 0, null,
                    false, 16378
                )
            }
            23 -> {
                val holder = first as ScopeHolder2
                val node = second as HandlerNode
                // Same removal as case 0, but the captured holder drops a HandlerNode.
                holder.remove(node)
                Unit
            }
            24 -> {
                // Resolves the request in one of two ways. A FontListFamily goes through font
                // matching, caching, loading and synthesis. Any other family falls through to the
                // platform typefaces further down. onAsyncCompletion is used only when an async
                // list loader is created.
                val resolver = first as FontResolver
                val request = second as SyncKey
                val onAsyncCompletion = arg as (Any?) -> Any?
                val asyncLoader = resolver.asyncLoader
                val platformLoader = resolver.platformLoader
                val fallback = resolver.fallbackResolver
                val family = request.family
                var result: Any?
                if (family !is FontListFamily) {
                    result = null
                } else {
                    // First collects every font whose weight and style both equal the request
                    // exactly.
                    var fonts: List<*> = family.fonts
                    val weight = request.weight
                    val style = request.style
                    var matching = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        val entry = font as FontEntry
                        if (entry.weight == weight && entry.style == style) {
                            matching.add(font)
                        }
                    }
                    // Without an exact match, narrow by style and then pick the closest weight.
                    if (matching.isEmpty()) {
                        // With no exact match, the candidates are narrowed to the requested style.
                        // If no font has that style, the whole list is kept.
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            if ((font as FontEntry).style == style) {
                                sameStyle.add(font)
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        // The closest-weight rule depends on where the requested weight falls:
                        // below lowerThreshold, above upperThreshold, or between the two.
                        val lowerComparison = weight.compareWith(WeightValue.lowerThreshold)
                        val target = weight.value
                        // Below the lower threshold, the nearest lighter weight is preferred. For
                        // example, with a target of 350 and fonts of 300 and 500, 300 is chosen.
                        // Only when no lighter weight exists is the nearest heavier one taken.
                        if (lowerComparison < 0) {
                            var below: WeightValue? = null
                            var above: WeightValue? = null
                            // A font whose value equals the target fails the "<" test and passes
                            // "<=", so an exact weight ends the scan at once.
                            for (index in 0 until fonts.size) {
                                val candidate = (fonts[index] as FontEntry).weight
                                val value = candidate.value
                                if (value < target) {
                                    if (below == null || value > below.value) {
                                        below = candidate
                                    }
                                } else {
                                    if (value <= target) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || value < above.value) {
                                        above = candidate
                                    }
                                }
                            }
                            // Falls back to the nearest heavier weight when nothing lighter was
                            // found.
                            if (below == null) {
                                below = above
                            }
                            // Every font with the chosen weight is gathered, and only the first of
                            // them is used further down.
                            matching = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if ((font as FontEntry).weight == below) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val upper = WeightValue.upperThreshold
                            // Above the upper threshold, the nearest heavier weight is preferred,
                            // and the nearest lighter one is the fallback. For example, with a
                            // target of 800 and fonts of 700 and 900, 900 is chosen. With fonts of
                            // 600 and 700, 700 is chosen.
                            if (weight.compareWith(upper) > 0) {
                                var below: WeightValue? = null
                                var above: WeightValue? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as FontEntry).weight
                                    val value = candidate.value
                                    if (value < target) {
                                        if (below == null || value > below.value) {
                                            below = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || value < above.value) {
                                            above = candidate
                                        }
                                    }
                                }
                                // The heavier candidate replaces the lighter one whenever one was
                                // found.
                                if (above != null) {
                                    below = above
                                }
                                matching = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as FontEntry).weight == below) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // Between the thresholds, only fonts no heavier than
                                // upperThreshold are considered. Among them the nearest weight at
                                // or above the target wins, and otherwise the nearest below.
                                var below: WeightValue? = null
                                var above: WeightValue? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as FontEntry).weight
                                    // Fonts heavier than upperThreshold are skipped in this pass,
                                    // so they can only be chosen by the second pass below.
                                    if (candidate.value <= upper.value) {
                                        val value = candidate.value
                                        if (value < target) {
                                            if (below == null || value > below.value) {
                                                below = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                below = candidate
                                                above = below
                                                break
                                            }
                                            if (above == null || value < above.value) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                // Prefers the heavier candidate, the same way as the branch above
                                // the upper threshold.
                                if (above != null) {
                                    below = above
                                }
                                matching = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as FontEntry).weight == below) {
                                        matching.add(font)
                                    }
                                }
                                // If nothing at or below upperThreshold was chosen, a second pass
                                // searches fonts at or above that threshold with the same
                                // preference for heavier weights.
                                if (matching.isEmpty()) {
                                    val upperBound = WeightValue.upperThreshold
                                    var belowUpper: WeightValue? = null
                                    var aboveUpper: WeightValue? = null
                                    for (index in 0 until fonts.size) {
                                        val candidate = (fonts[index] as FontEntry).weight
                                        // A null threshold would let every font take part in this
                                        // pass.
                                        if (upperBound == null || candidate.value >= upperBound.value) {
                                            val value = candidate.value
                                            if (value < target) {
                                                if (belowUpper == null || value > belowUpper.value) {
                                                    belowUpper = candidate
                                                }
                                            } else {
                                                if (value <= target) {
                                                    belowUpper = candidate
                                                    aboveUpper = belowUpper
                                                    break
                                                }
                                                if (aboveUpper == null || value < aboveUpper.value) {
                                                    aboveUpper = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (aboveUpper != null) {
                                        belowUpper = aboveUpper
                                    }
                                    matching = ArrayList(fonts.size)
                                    for (index in 0 until fonts.size) {
                                        val font = fonts[index]
                                        if ((font as FontEntry).weight == belowUpper) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // From here on, matching holds the chosen fonts. An empty list means no font
                    // fits and the fallback resolver decides.
                    val cache = asyncLoader.cache
                    val loadedPair: KeyValue
                    if (matching.size > 0) {
                        // Only the first chosen font is loaded. Any other font of the same weight
                        // is ignored.
                        val font = matching[0] as FontEntry
                        val lock = cache.lock as LockObject
                        var typeface: Any? = null
                        var cached = false
                        // Reuse a previously loaded (or previously failed) typeface when present.
                        synchronized(lock) {
                            // The LRU result cache is checked first and the permanent cache
                            // second, both under the cache lock, so the two lookups see one
                            // consistent state.
                            val key = CacheKey(font)
                            var entry = (cache.resultCache as LruStore).get(key) as CachedValue?
                            if (entry == null) {
                                entry = (cache.permanentCache as MapStore).get(key) as CachedValue?
                            }
                            // An entry holding null still counts as a hit. A font that failed
                            // earlier is therefore not reloaded; its null value leads straight to
                            // the fallback.
                            if (entry != null) {
                                typeface = entry.value
                                cached = true
                            }
                        }
                        // Loading happens outside the lock, so slow file access does not block
                        // other lookups. Two callers may therefore load the same font at the same
                        // time.
                        if (!cached) {
                            try {
                                val context: Context = platformLoader.context
                                if (font is FontEntry) {
                                    val loaded = FontLoading.load(font, context)
                                    val settings = font.variationSettings
                                    // Variation settings are applied only on API 26 and above.
                                    // Older versions use the loaded typeface unchanged.
                                    typeface = if (Build.VERSION.SDK_INT >= 26) {
                                        VariationSettingsApplier.apply(loaded, settings, context)
                                    } else {
                                        loaded
                                    }
                                } else {
                                    typeface = null
                                }
                            } catch (e: Exception) {
                                // If loading throws, the fallback resolver's result takes the
                                // font's place, and the code below caches it under this font's
                                // key.
                                typeface = fallback.invoke(request)
                            }
                            val key = CacheKey(font)
                            // A null result is stored in the permanent map and a real typeface in
                            // the LRU cache, so failures are kept apart from successful loads.
                            synchronized(cache.lock as LockObject) {
                                if (typeface == null) {
                                    (cache.permanentCache as MapStore).put(key, CachedValue(null))
                                } else {
                                    (cache.resultCache as LruStore).put(key, CachedValue(typeface))
                                }
                            }
                        }
                        // A null typeface, whether cached or freshly loaded, is replaced by the
                        // fallback resolver's answer before synthesis.
                        val resolvedTypeface = if (typeface == null) fallback.invoke(request) else typeface
                        // Synthesis gets the requested weight and style together with the chosen
                        // font, so it can make up for any gap between them.
                        val synthesized = FontSynthesisHelper.synthesize(
                            request.synthesis, resolvedTypeface, font, request.weight, request.style
                        )
                        loadedPair = KeyValue(null, synthesized)
                    } else {
                        // With no candidate font at all, the fallback resolver's value is used
                        // directly, without synthesis or caching.
                        loadedPair = KeyValue(null, fallback.invoke(request))
                    }
                    // The key of the pair lists fonts still to load, and the value is the typeface
                    // to show in the meantime.
                    val pendingFonts = loadedPair.key as List<*>?
                    val initial = loadedPair.value
                    // Without pending fonts, the result is final and wrapped in a
                    // ResolvedTypeface.
                    if (pendingFonts == null) {
                        result = ResolvedTypeface(initial, true)
                    } else {
                        // Otherwise an async loader is created, starting from the initial
                        // typeface, with onAsyncCompletion as the callback it gets. It is launched
                        // in the loader's scope, and invoke returns a PendingTypeface wrapping it
                        // at once.
                        val loader = AsyncFontListLoader(
                            pendingFonts, initial, request, asyncLoader.cache, onAsyncCompletion, platformLoader
                        )
                        CoroutineBuilders.launch(asyncLoader.scope, null, LoaderLambda(loader, null, 9), 1)
                        result = PendingTypeface(loader)
                    }
                }
                // Reached only for families that are not font lists. The platform typefaces are
                // then picked by family kind.
                if (result == null) {
                    val platformTypefaces = resolver.platformResolver.delegate as PlatformTypefaces
                    val requestedFamily = request.family
                    val style = request.style
                    val weight = request.weight
                    var resolved: ResolvedTypeface? = null
                    // A null family and DefaultFamily are handled the same way: the default
                    // typeface with the requested weight and style.
                    if (requestedFamily == null || requestedFamily is DefaultFamily) {
                        resolved = ResolvedTypeface(platformTypefaces.createDefault(weight, style), true)
                    } else if (requestedFamily is NamedFamily) {
                        resolved = ResolvedTypeface(platformTypefaces.createNamed(requestedFamily, weight, style), true)
                    } else if (requestedFamily is LoadedFamily) {
                        // A LoadedFamily already holds its typeface, and that typeface is used as
                        // is, without applying the requested weight or style.
                        resolved = ResolvedTypeface(requestedFamily.typefaceHolder.typeface as Typeface, true)
                    }
                    if (resolved != null) {
                        result = resolved
                    } else {
                        // Any other family kind reports the error with FontErrors.raise, and the
                        // result is set to null.
                        FontErrors.raise("Could not load font")
                        result = null
                    }
                }
                result
            }
            25 -> {
                val mainContext = first as MainContext
                val runnable = second as ViewRunnable
                // Removes the captured runnable from the main context's handler.
                mainContext.handler.removeCallbacks(runnable)
                Unit
            }
            26 -> {
                val fp = first as FpHolder
                val fpCacheKey = second as String
                val store = arg as KeyedStore
                // Writes the captured key under DEFAULT_KEY in the store first, before fp stores
                // under that same key.
                store.put(FpHolder.DEFAULT_KEY, fpCacheKey)
                fp.store(store, fpCacheKey)
                // This branch returns null rather than Unit.
                null
            }
            27 -> {
                val view = first as View
                val callback = second as LayoutCallback
                // The listener goes on the root view's tree observer, not on the view's own
                // observer.
                val rootView = view.rootView
                // The LayoutListener is built with the root view and the callback.
                val listener = LayoutListener(rootView, callback)
                rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
                // Returns a continuation holding that root view and the listener. Any later
                // removal should use the same root view.
                DelayedActionContinuation(2, rootView, listener)
            }
            28 -> {
                val vt = first as StateFlowCallback
                val listener = second as StateListener
                // The listener is added before active becomes true, so it is already registered
                // when the flag changes.
                vt.registry.add(listener)
                vt.active.value = true
                // Returns a continuation carrying vt and the listener, so the caller keeps the
                // pair for later.
                DelayedActionContinuation(3, vt, listener)
            }
            else -> {
                val lineProvider = first as LineProvider
                val constraintsFactory = second as ConstraintsFactory
                // arg is the line index. The line supplies the index of its first item and one
                // span size per item.
                val line = lineProvider.lineAt(arg as Int)
                // Item indices run one by one from the line's first index, paired with spans in
                // list order.
                var itemIndex = line.firstIndex
                val spans = line.spans
                // An empty span list gives an empty result.
                val destination = ArrayList<KeyValue>(spans.size)
                var spanStart = 0
                // Pairs each item index of the line with the constraints of its span.
                for (index in 0 until spans.size) {
                    // toInt keeps only the low 32 bits of the packed Long, which is taken as the
                    // span width.
                    val span = (spans[index] as SpanSize).packed.toInt()
                    // Each item gets constraints starting at the running span offset with its own
                    // width. For example, with a first index of 10 and spans [2, 1], the items are
                    // (10, start 0, width 2) and (11, start 2, width 1).
                    val constraints = constraintsFactory.create(spanStart, span)
                    destination.add(KeyValue(itemIndex, ConstraintsBox(constraints)))
                    itemIndex++
                    spanStart += span
                }
                // Returns index–constraints pairs in the order of the line's items.
                destination
            }
        }
    }
}
