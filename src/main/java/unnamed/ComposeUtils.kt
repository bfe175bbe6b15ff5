/*
 * Gathers standalone static helpers: packed float math, index checks that build error messages,
 * blocking and timed waits on tasks, View-tree and navigation-graph lookups, a weighted row or
 * column measuring pass, and the composable screens and items of the stock transfer and shipping
 * serial flows. The composables are layered: each route function resolves its view model,
 * remembers a bound setEvent reference and calls its screen, and transferScreen in turn calls
 * transferSection for the dialog and the destination sheet. They share one scheme: a dirty bit
 * field with a group of bits per parameter decides whether a pass executes or skips, remembered
 * values are read back by position, and a non-null restart scope gets an update block holding the
 * same arguments. awaitCompletion ends in awaitTask, delay hands its timeout scope to
 * collectFirstValue, and rememberViewStateHolder goes through the synchronized map in
 * getOrCreateHolder.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewParent
import com.zalvovel.R
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.picking.models.AisleRow
import com.zalvovel.data.shipping.models.ShippingDetailSerialRow
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.data.transfer.models.ReplenishmentRow
import com.zalvovel.data.transfer.models.WarehouseLocationRow
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Declares only the abstract run method; every helper lives in the companion and is exposed as a
 * static through JvmStatic, so callers need no instance.
 */
abstract class ComposeUtils {

    companion object {

        @JvmStatic
        fun multiplyPackedFloats(first: Long, second: Long): Long {
            val firstX: Float = Float.fromBits((first shr 32).toInt())
            val secondX: Float = Float.fromBits((second shr 32).toInt())
            val xx: Float = firstX * secondX

            // Masking keeps only the low 32 bits, which toInt then reinterprets as the raw bits of
            // y.
            val firstY: Float = Float.fromBits((first and 0xffffffffL).toInt())
            val secondY: Float = Float.fromBits((second and 0xffffffffL).toInt())
            val yy: Float = firstY * secondY

            // The low half is masked again after widening because toLong sign-extends: a negative
            // y, whose raw bits have the top bit set, would otherwise fill the high 32 bits with
            // ones and wipe out x.
            return (xx.toRawBits().toLong() shl 32) or (yy.toRawBits().toLong() and 0xffffffffL)
        }

        // Runs the block under a timeout; yields null when the time is not positive or this call's own timeout fires.
        @JvmStatic
        suspend fun delay(tripCode: Long, reloadTask: BinaryFunction): Any? {
            // A zero or negative time skips the block entirely and returns null without
            // suspending.
            if (tripCode <= 0L) return null
            // Kept outside the lambda so the catch can compare the thrown exception's coroutine
            // with the scope this very call created.
            var timeoutScope: TimeoutScope? = null
            try {
                // The lambda's value is either the block's result, returned at once, or the
                // suspension marker, in which case the continuation held by the scope resumes the
                // caller later.
                return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = TimeoutScope(tripCode, continuation)
                    timeoutScope = scope
                    collectFirstValue(scope, reloadTask)
                }
            } catch (e: TimeoutCancellation) {
                // A timeout cancellation raised for some other scope, such as an enclosing
                // timeout, is not this call's to absorb and propagates unchanged.
                if (e.coroutine !== timeoutScope) {
                    throw e
                }
                return null
            }
        }

        @JvmStatic
        fun createPlaceholder(code: Int, msg: String): CheckingRowLoader {
            val owner = CheckingRowLoaderOwner(0, 0, 0, 0)

            return CheckingRowLoader(owner, msg)
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String? {
            return if (index < 0) {
                Messages.format("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                SizeErrors.negativeSize(size.toString().length + 15, size)
                null
            } else {
                Messages.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                // The message blames the first broken rule in order: start outside [0, size], then
                // end outside [0, size], then end before start. Example: start=3, end=2, size=5
                // keeps both inside the size, so "end index (2) must not be less than start index
                // (3)" is thrown; start=-1 gives the negative start message instead.
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) badPositionIndex(
                        start,
                        size,
                        "start index"
                    ) else if (end < 0 || end > size) badPositionIndex(
                        end,
                        size,
                        "end index"
                    ) else Messages.format(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start
                    )
                )
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String?
            if (index >= 0) {
                // With a negative size no message is built; the size problem goes to
                // SizeErrors.negativeSize and this function returns without throwing.
                if (size < 0) {
                    SizeErrors.negativeSize(size.toString().length + 15, size)
                    return
                }
                message = Messages.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Messages.format("%s (%s) must not be negative", "index", index)
            }

            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun awaitTask(task: ViewModelTask): Any? {
            if (task.isComplete) {
                return task.result
            } else if (task.isCanceled) {
                throw CancellationException("Task is already canceled")
            }

            throw ExecutionException(task.exception)
        }

        @JvmStatic
        fun getOrCreateHolder(view: View): ViewStateHolder {
            return synchronized(ViewStateHolder.map) {
                var holder = ViewStateHolder.map[view]
                if (holder == null) {
                    holder = ViewStateHolder(view)
                    ViewStateHolder.map[view] = holder
                }
                holder as ViewStateHolder
            }
        }

        @JvmStatic
        fun findLifecycleOwner(view: View): ActivityWindowState? {
            var current: View? = view

            while (current != null) {
                // A tag of some other type is treated as absent by the safe cast, and the walk
                // continues upward.
                val owner = current.getTag(R.id.view_tree_lifecycle_owner) as? ActivityWindowState
                if (owner != null) {
                    return owner
                }

                current = when (val parent: ViewParent? = UiHelpers.parentOf(current)) {
                    is View -> parent
                    else -> null
                }
            }

            return null
        }

        @JvmStatic
        fun collectAllValues(graph: RootNavGraph): ArrayList<Any?> {
            val list: ArrayList<Any?> = CollectionUtils.toArrayList(graph.destinationsByRoute.values)

            for (item in graph.nestedNavGraphs) {
                // Each nested entry is cast to RootNavGraph, so a nested graph of another type
                // throws ClassCastException.
                list.addAll(collectAllValues(item as RootNavGraph))
            }

            return list
        }

        @JvmStatic
        fun completedTask(result: Any?): ViewModelTask {
            val task = ViewModelTask()
            task.setResult(result)
            return task
        }

        @JvmStatic
        fun findNodeByKey(graph: RootNavGraph, route: String): RouteSpec? {
            return graph.destinationsByRoute[route]
                ?: graph.nestedNavGraphs.firstNotNullOfOrNull { findNodeByKey(it, route) }
        }

        @JvmStatic
        fun asLeafNode(node: RouteNode): RouteSpec? {
            return when (node) {
                is RouteSpec -> node
                is RootNavGraph -> asLeafNode(node.startDestination)
                else -> {
                    ErrorLogger.log()
                    null
                }
            }
        }

        @JvmStatic
        fun hasAndroidAttribute(parser: XmlPullParser, name: String): Boolean {
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
        }

        @JvmStatic
        fun roundToStep(value: Int, endX: Int, step: Int): Int {
            if (step > 0) {
                // Growing sequence (value..endX increasing)
                if (value < endX) {
                    // Example: value=1, endX=10, step=4 gives an end remainder of 2 and a value
                    // remainder of 1, so difference is 1 and the result is 9, the last of 1, 5, 9.
                    val endMod: Int = endX % step
                    val endRemainder: Int = if (endMod < 0) endMod + step else endMod
                    val valueMod: Int = value % step
                    val difference: Int = (endRemainder - (if (valueMod < 0) valueMod + step else valueMod)) % step

                    // Subtracting a difference kept in [0, step) keeps the result at or below endX
                    // and on the value's stepping grid.
                    return endX - (if (difference < 0) difference + step else difference)
                }

            } else if (step < 0) {
                // Shrinking sequence (value..endX decreasing)
                if (value > endX) {
                    // Example: value=10, endX=1, step=-4 uses positiveStep 4; remainders 2 and 1
                    // give difference 1, so the result is 2, the last of 10, 6, 2.
                    val positiveStep: Int = -step
                    val valueMod: Int = value % positiveStep
                    val valueRemainder: Int = if (valueMod < 0) valueMod + positiveStep else valueMod
                    val endMod: Int = endX % positiveStep
                    val difference: Int =
                        (valueRemainder - (if (endMod < 0) endMod + positiveStep else endMod)) % positiveStep

                    return (if (difference < 0) difference + positiveStep else difference) + endX
                }
            } else {
                // A zero step is reported through IllegalStateHelper.error; the 0 that follows is
                // returned only if that call comes back.
                IllegalStateHelper.error("Step is zero.")
                return 0
            }

            // No rounding needed
            return endX
        }

        // Reads the five-bit field at the given shift.
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            // Example: value 0b1101100000 with shift 5 gives 0b11011, which is 27; the mask drops
            // every bit above the fifth.
            return (value shr shift) and 0x1F
        }

        @JvmStatic
        fun createState(block: BinaryFunction): YieldingIterator {
            val iterator = YieldingIterator()

            iterator.result = RouteRunner.run(iterator, iterator, block)

            return iterator
        }

        @JvmStatic
        fun collectFirstValue(scope: TimeoutScope, block: BinaryFunction): Any? {
            // The delay support comes from the caller's continuation context; scope.time is the
            // positive value already checked in delay, and the scope itself is given as the target
            // of the timeout.
            val handle = CoroutineContexts.delayOf(scope.continuation.context)
                .invokeOnTimeout(scope.time, scope, scope.context)
            // Ties disposal of the timeout handle to the scope's completion, so the timer
            // registration does not outlive the block.
            Completions.invokeOnCompletion(scope, true, DisposeHandle(handle))
            // This value is what delay returns from its suspending lambda: either the block's
            // result or the suspension marker.
            return CoroutineStarts.startUndispatched(scope, false, scope, block)
        }

        // Measures the unweighted children first, then shares the remaining main-axis space by weight.
        @JvmStatic
        fun measureWeightedChildren(
            policy: RowColumnPolicy, minMain: Int, minCross: Int, maxMain: Int, maxCross: Int, spacing: Int,
            scope: MeasureContext, measurables: List<*>, placeables: Array<PlacedChild?>, start: Int,
            end: Int, crossAxisOffsets: IntArray, lineIndex: Int
        ): MeasureOutcome {
            // Widened to Long so that multiplying it by the number of weighted children cannot
            // overflow Int.
            val spacingLong: Long = spacing.toLong()
            val count = end - start
            // Main-axis sizes are indexed from zero relative to start and later handed to
            // policy.arrange.
            val mainSizes = IntArray(count)
            var crossSize = 0
            var weightedCount = 0
            var fixedSpace = 0
            // Spacing actually added after the most recent unweighted child, kept so the trailing
            // gap can be taken back when no weighted child follows.
            var lastSpacing = 0
            var totalWeight = 0.0f
            for (index in start until end) {
                val child = measurables[index] as MeasuredChild
                val weight = UiHelpers.weight(UiHelpers.weightData(child))
                if (weight > 0.0f) {
                    totalWeight += weight
                    weightedCount++
                } else {
                    // What is left of maxMain after the unweighted children measured so far and
                    // their gaps; it can go negative and is clamped to 0 for the constraint.
                    val remaining = maxMain - fixedSpace
                    var placeable = placeables[index]
                    // A placeable already present in the array is reused rather than measured
                    // again.
                    if (placeable == null) {
                        // An unbounded main axis stays unbounded for each child instead of being
                        // reduced by the space already used.
                        val maxAvailable: Int = if (maxMain == Int.MAX_VALUE) {
                            Int.MAX_VALUE
                        } else {
                            if (remaining < 0) 0 else remaining
                        }
                        placeable = child.measure(policy.constraints(0, maxAvailable, maxCross, false))
                    }
                    val mainSize = policy.mainSize(placeable)
                    val childCross = policy.crossSize(placeable)
                    mainSizes[index - start] = mainSize
                    var spaceLeft = remaining - mainSize
                    if (spaceLeft < 0) {
                        spaceLeft = 0
                    }
                    // Each gap shrinks to the space left, so children plus gaps do not run past
                    // maxMain in this pass. Example: maxMain 100, spacing 8 and a 95-wide first
                    // child leave 5, so the gap becomes 5 and fixedSpace reaches 100.
                    lastSpacing = Math.min(spacing, spaceLeft)
                    fixedSpace += mainSize + lastSpacing
                    crossSize = Math.max(crossSize, childCross)
                    placeables[index] = placeable
                }
            }
            val weightedSpace: Int
            if (weightedCount == 0) {
                // With no weighted children the gap after the last unweighted child is removed,
                // since nothing follows it.
                fixedSpace -= lastSpacing
                weightedSpace = 0
            } else {
                // Counts only the gaps between weighted children, one fewer than their number;
                // gaps after unweighted children are already inside fixedSpace.
                val totalSpacing: Long = (weightedCount - 1).toLong() * spacingLong
                // On an unbounded axis the weighted children share minMain instead, so they take
                // space only when a minimum size asks for it.
                var remainingSpace: Long = ((if (maxMain != Int.MAX_VALUE) maxMain else minMain) - fixedSpace) - totalSpacing
                if (remainingSpace < 0L) {
                    remainingSpace = 0L
                }
                // The space given to one unit of weight; the Long is converted to Float for the
                // division.
                val weightUnit: Float = remainingSpace / totalWeight
                // Subtracting every child's rounded share leaves only the rounding error in
                // remainingSpace; unweighted children have weight 0 and subtract nothing.
                for (index in start until end) {
                    remainingSpace -= Math.round(
                        UiHelpers.weight(UiHelpers.weightData(measurables[index] as MeasuredChild)) * weightUnit
                    ).toLong()
                }
                var weightedMain = 0
                for (index in start until end) {
                    // Only empty slots are measured here; the first pass filled every unweighted
                    // slot, so an empty slot whose weight is not positive is reported through
                    // LayoutErrors.fail.
                    if (placeables[index] == null) {
                        val child = measurables[index] as MeasuredChild
                        val data = UiHelpers.weightData(child)
                        val weight = UiHelpers.weight(data)
                        if (!(weight > 0.0f)) {
                            LayoutErrors.fail("All weights <= 0 should have placeables")
                        }
                        // The rounding error is paid back one unit per weighted child until it is
                        // used up. Example: 100 shared by three weights of 1 gives shares of 33
                        // and an error of 1, so the first child gets 34, the error drops to 0 and
                        // the others get 33, totalling 100; an error of -1 takes one unit off
                        // instead.
                        val signum = java.lang.Long.signum(remainingSpace)
                        val size = Math.round(weight * weightUnit) + signum
                        remainingSpace -= signum.toLong()
                        // A share pushed below zero by a negative error is measured as zero.
                        val target = Math.max(0, size)
                        // A child whose data asks to fill, or that has no data at all, gets target
                        // as both minimum and maximum; otherwise target is only the maximum. An
                        // unbounded target is never used as a minimum.
                        val placeable = child.measure(
                            policy.constraints(
                                if ((if (data != null) data.fill else true) && target != Int.MAX_VALUE) target else 0,
                                target,
                                maxCross,
                                true
                            )
                        )
                        val mainSize = policy.mainSize(placeable)
                        val childCross = policy.crossSize(placeable)
                        mainSizes[index - start] = mainSize
                        weightedMain += mainSize
                        crossSize = Math.max(crossSize, childCross)
                        placeables[index] = placeable
                    }
                }
                // The weighted part is the weighted children plus their gaps, clamped at 0 and
                // then at what maxMain leaves after the unweighted part.
                var space = (weightedMain + totalSpacing).toInt()
                val available = maxMain - fixedSpace
                if (space < 0) {
                    space = 0
                }
                if (space > available) {
                    space = available
                }
                weightedSpace = space
            }
            val totalMain = weightedSpace + fixedSpace
            // The reported main size is at least minMain and never negative; the cross size is at
            // least the largest child cross size and at least minCross, with a negative minCross
            // treated as 0.
            val mainSize = Math.max(if (totalMain < 0) 0 else totalMain, minMain)
            val finalCross = Math.max(crossSize, Math.max(minCross, 0))
            val positions = IntArray(count)
            // arrange fills positions from the per-child sizes, and place then uses them together
            // with the final sizes, the cross-axis offsets and the line index.
            policy.arrange(mainSize, mainSizes, positions, scope)
            return policy.place(placeables, scope, positions, mainSize, finalCross, crossAxisOffsets, lineIndex, start, end)
        }

        @JvmStatic
        fun transferScreen(state: TransferState, onEvent: UnaryFunction, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-1008849078)
            // Each parameter owns a group of bits in dirty: state reports 4 when its instance
            // changed and 2 when not, onEvent reports 32 or 16, and changed adds the caller's
            // bits, bit 0 included.
            val dirty = (if (composerImpl.changedInstance(state)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(onEvent)) 32 else 16)
            // The second argument is false only when both parameters report unchanged and bit 0 is
            // clear: with state 2 and onEvent 16, dirty and 0x13 is 18. Any change, such as state
            // giving 4, makes it true.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composerImpl.startDefaults()
                // With bit 0 of changed set and the defaults still valid, the defaults block is
                // skipped.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                val remembered = composerImpl.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                // Three handles are remembered in a row; each is created through
                // RememberHelpers.rememberNew only when its slot is still empty and reused on
                // later passes.
                val firstHandle =
                    (if (remembered === empty) RememberHelpers.rememberNew(composerImpl) else remembered) as RememberedHandle
                val remembered1 = composerImpl.rememberedValue()
                val secondHandle =
                    (if (remembered1 === empty) RememberHelpers.rememberNew(composerImpl) else remembered1) as RememberedHandle
                val remembered2 = composerImpl.rememberedValue()
                val thirdHandle =
                    (if (remembered2 === empty) RememberHelpers.rememberNew(composerImpl) else remembered2) as RememberedHandle
                val listState = ListStates.remember(0, composerImpl, 0, 3)
                // The derived state over the list state is built once and kept for later passes.
                var derived = composerImpl.rememberedValue()
                if (derived === empty) {
                    derived = DerivedStates.derivedOf(StateLambda(listState, 9))
                    composerImpl.updateRememberedValue(derived)
                }
                val derivedState = derived as StateValue
                // eventBits equals 32 only when onEvent is a different instance from the last
                // pass; every lambda below that captures onEvent is rebuilt then, so none keeps
                // calling an old handler.
                val eventBits = dirty and 0x70
                var effect = composerImpl.rememberedValue()
                if (eventBits == 32 || effect === empty) {
                    effect = EffectLambda(onEvent, null, 7)
                    composerImpl.updateRememberedValue(effect)
                }
                // Effects.launched receives the remembered effect together with the constant
                // UnitMarker key.
                Effects.launched(composerImpl, effect as BinaryFunction, UnitMarker.INSTANCE)
                val loadState = state.loadState
                val primaryText = state.primaryText
                var primaryAction = composerImpl.rememberedValue()
                if (eventBits == 32 || primaryAction === empty) {
                    primaryAction = EventLambda(onEvent, 25)
                    composerImpl.updateRememberedValue(primaryAction)
                }
                val primaryClick = primaryAction as Action
                val secondaryText = state.secondaryText
                var secondaryAction = composerImpl.rememberedValue()
                if (eventBits == 32 || secondaryAction === empty) {
                    secondaryAction = EventLambda(onEvent, 26)
                    composerImpl.updateRememberedValue(secondaryAction)
                }
                val secondaryClick = secondaryAction as Action
                var backAction = composerImpl.rememberedValue()
                if (eventBits == 32 || backAction === empty) {
                    backAction = EventLambda(onEvent, 27)
                    composerImpl.updateRememberedValue(backAction)
                }
                UiKit.screen(
                    null, loadState, primaryText, primaryClick, secondaryText, secondaryClick, false,
                    backAction as Action, null, false, 0.0f, false,
                    Lambdas.composable(
                        -2125143646,
                        TransferBody(derivedState, state, listState, onEvent, firstHandle, secondHandle, thirdHandle),
                        composerImpl
                    ),
                    composerImpl, 0, 384, 3905
                )
                // The two branches open replace groups with different keys, so the filter sheet's
                // remembered values stay apart from the empty branch when showFilter flips.
                if (state.showFilter) {
                    composerImpl.startReplaceGroup(1571822296)
                    var filterAction = composerImpl.rememberedValue()
                    if (eventBits == 32 || filterAction === empty) {
                        filterAction = EventLambda(onEvent, 28)
                        composerImpl.updateRememberedValue(filterAction)
                    }
                    val filterDismiss = filterAction as Action
                    val filterOptions = state.filterOptions
                    val filterSelection = state.filterSelection
                    var filterSelect = composerImpl.rememberedValue()
                    if (eventBits == 32 || filterSelect === empty) {
                        filterSelect = SelectLambda(onEvent, 23)
                        composerImpl.updateRememberedValue(filterSelect)
                    }
                    Sheets.filter(filterDismiss, filterOptions, filterSelection, filterSelect as UnaryFunction, composerImpl, 0)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1572160568)
                    composerImpl.end(false)
                }
                // Masking with 0x7e passes on the bits for state and onEvent, bits 1 to 6, but
                // drops bit 0.
                transferSection(state, onEvent, composerImpl, dirty and 0x7e)
                val showAisleSheet = state.showAisleSheet
                val aisles = state.aisles
                // Rows whose aisle is null or empty are left out of the sheet; the list is rebuilt
                // on every executed pass.
                val namedAisles = ArrayList<Any?>()
                for (item in aisles) {
                    // Every element is cast to AisleRow, so an element of another type throws
                    // ClassCastException.
                    val aisle = (item as AisleRow).aisle
                    if (aisle != null && aisle.length != 0) {
                        namedAisles.add(item)
                    }
                }
                val selectedAisles = state.selectedAisles
                var aisleAction = composerImpl.rememberedValue()
                if (eventBits == 32 || aisleAction === empty) {
                    aisleAction = EventLambda(onEvent, 29)
                    composerImpl.updateRememberedValue(aisleAction)
                }
                val aisleDismiss = aisleAction as Action
                var aisleSelect = composerImpl.rememberedValue()
                if (eventBits == 32 || aisleSelect === empty) {
                    aisleSelect = SelectLambda(onEvent, 16)
                    composerImpl.updateRememberedValue(aisleSelect)
                }
                RouteRunner.listSheet(
                    showAisleSheet, "Aisle List", aisleDismiss, namedAisles, selectedAisles, false,
                    aisleSelect as UnaryFunction, composerImpl, 48
                )
            } else {
                // When the check above is false the whole body is skipped and earlier output stays
                // in place.
                composerImpl.skipToGroupEnd()
            }
            // A non-null scope gets an update block holding the same state, onEvent and changed,
            // so the group can be run again with the same arguments.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TransferContent(state, onEvent, changed)
            }
        }

        /**
         * Renders one replenishment row as an info card. Optional fields appear only when switched
         * on and present: the expiry date needs showExpireDate and a non-null expireDate, the
         * batch number needs showBatchNumber and a non-null batchNumber; absent ones are passed as
         * null.
         */
        @JvmStatic
        fun replenishmentItem(
            row: ReplenishmentRow, showExpireDate: Boolean, showBatchNumber: Boolean, barcodeMatched: Boolean,
            selected: Boolean, onClick: Action, composer: UiComposer, changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-942251070)
            // A parameter is compared only when the caller left its bits at zero; otherwise the
            // caller's bits are kept. The slots are row 0x6, showExpireDate 0x30, showBatchNumber
            // 0x180, barcodeMatched 0xc00, selected 0x6000 and onClick 0x30000.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changed(row)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(showExpireDate)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(showBatchNumber)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(barcodeMatched)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(selected)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 131072 else 65536)
            }
            // 0x12493 picks bit 0 and the lower bit of each of the six slots, and 74898 is those
            // lower bits alone, so the test is false only when all six report unchanged and bit 0
            // is clear. Example: a changed row gives 4 instead of 2, bit 1 drops out of the masked
            // value and the test becomes true.
            if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val quiddityTypeTitle = row.quiddityTypeTitle
                val warehouseLocationCode = row.warehouseLocationCode
                val productName = row.productName
                val productNameField =
                    InfoField("Product Name", productName, R.drawable.vuesax_outline_3d_cube_scan, null, false, 440)
                val productCode = row.productCode
                val productCodeField = InfoField("Product Code", productCode, R.drawable.keyboard2, null, false, 504)
                val productBarcodeNumber = row.productBarcodeNumber
                // A missing barcode shows as empty text.
                val barcode = productBarcodeNumber ?: ""
                val barcodeField = InfoField("Barcode", barcode, R.drawable.barcode, null, barcodeMatched, 488)
                var batchField: InfoField? = null
                val expireDate = if (showExpireDate) row.expireDate else null
                val expireField: InfoField? = if (expireDate != null) {
                    InfoField("Exp Date", expireDate, R.drawable.vuesax_linear_calendar_2, null, false, 248)
                } else {
                    null
                }
                // Shows Yes only when UiKit.areEqual matches multiBarcode with true, and No
                // otherwise.
                val multiBarcode = if (UiKit.areEqual(row.multiBarcode, true)) "Yes" else "No"
                val multiBarcodeField =
                    InfoField("Multi Barcode", multiBarcode, R.drawable.row_svgrepo_com, null, false, 504)
                val suggestedTransferQuantity = row.suggestedTransferQuantity
                // A null suggested quantity, or a null result from removeZeroDecimal, shows as
                // empty text.
                val suggestedQuantity = suggestedTransferQuantity?.removeZeroDecimal() ?: ""
                val suggestedField = InfoField(
                    "Suggested Transfer Quantity", suggestedQuantity, R.drawable.vuesax_outline_box_tick, null, false, 504
                )
                if (showBatchNumber && row.batchNumber != null) {
                    val batchNumber = row.batchNumber
                    batchField = InfoField("Batch No.", batchNumber, R.drawable.keyboard, null, false, 504)
                }
                val realInventory = row.realInventory
                // Both inventory figures get the " Kg" suffix only for weighed rows; the two
                // checks are written in opposite order but pick the same suffix.
                val realUnit = if (UiKit.areEqual(row.isWeight, true)) " Kg" else ""
                val realText = "$realInventory$realUnit"
                val availableInventory = row.availableInventory
                val availableUnit = if (!UiKit.areEqual(row.isWeight, true)) "" else " Kg"
                Lambdas.infoCard(
                    onClick, false, quiddityTypeTitle, warehouseLocationCode, selected, productNameField,
                    productCodeField, barcodeField, expireField, multiBarcodeField, suggestedField, batchField,
                    "Real", null, realText, "Available", null, "$availableInventory$availableUnit", null,
                    if (UiKit.areEqual(row.isDuplicateLocation, true)) {
                        ColorOps.withAlpha(0.2f, Colors.HIGHLIGHT)
                    } else {
                        ColorOps.UNSPECIFIED
                    },
                    null, false, composerImpl,
                    ((dirty shr 15) and 0xe) or (dirty and 0xe000), 196992, 0, 16064514
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ReplenishmentRowUpdate(
                    row, showExpireDate, showBatchNumber, barcodeMatched, selected, onClick, changed
                )
            }
        }

        /**
         * Resolves a TransferViewModel when the passed one is not reused, reads its current state
         * and hands it, with a remembered setEvent reference, to transferScreen; navigator is only
         * carried into the update block.
         */
        @JvmStatic
        fun transferRoute(navigator: Navigator, viewModel: TransferViewModel?, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-818229487)
            // The view model's slot is set to 16 without comparing and navigator is never
            // compared. Since bit 4 is then always set, (dirty and 0x11) != 16 holds exactly when
            // bit 0 of changed is set.
            val dirty = changed or 0x10
            val model: StatefulViewModel?
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
                composerImpl.startDefaults()
                // With bit 0 of changed set and valid defaults, the passed viewModel is kept
                // instead of resolving a new one.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    model = viewModel
                } else {
                    composerImpl.startReplaceableGroup(-1614864554)
                    val owner = LocalOwners.current(composerImpl)
                    // Without a store owner in the composition, IllegalStateHelper.fail is called
                    // and the function returns at once.
                    if (owner == null) {
                        IllegalStateHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = ViewModelExtras.defaultExtras(owner, composerImpl)
                    val diScope = ScopeLocals.current(composerImpl)
                    // The view model is looked up by class in the owner's store with the default
                    // extras and the scope from ScopeLocals; no parameter lambda is given.
                    val instance = ViewModelResolver.resolve(
                        ClassRefs.kotlinClass(TransferViewModel::class.java), owner.store(), null, extras, diScope, null
                    )
                    composerImpl.end(false)
                    model = instance as TransferViewModel
                }
                composerImpl.endDefaults()
                val state = model!!.currentState() as TransferState
                val modelChanged = composerImpl.changedInstance(model)
                var reference = composerImpl.rememberedValue()
                // The bound setEvent reference is rebuilt only when the model instance changes, so
                // transferScreen sees the same onEvent instance otherwise.
                if (modelChanged || reference === ComposerDefaults.EMPTY) {
                    val setEvent = BoundMethodReference(
                        1, model, TransferViewModel::class.java, "setEvent",
                        "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0, 20
                    )
                    composerImpl.updateRememberedValue(setEvent)
                    reference = setEvent
                }
                // Passing 0 as changed makes transferScreen compare both of its parameters itself.
                transferScreen(state, (reference as MemberReference) as UnaryFunction, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
                model = viewModel
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = KeyedUpdate(changed, 4, navigator, model)
            }
        }

        /**
         * Draws the serial screen: one remembered handle is shared by the launched effect and the
         * body, and the primary and back actions are lambdas built over onEvent and remembered.
         */
        @JvmStatic
        fun serialScreen(state: SerialState, onEvent: UnaryFunction, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(798555069)
            val dirty = (if (composerImpl.changedInstance(state)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(onEvent)) 32 else 16)
            // Same rule as transferScreen: the body is skipped only when state reports 2, onEvent
            // 16 and bit 0 is clear.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val remembered = composerImpl.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                val handle =
                    (if (remembered === empty) RememberHelpers.rememberNew(composerImpl) else remembered) as RememberedHandle
                val eventBits = dirty and 0x70
                var effect = composerImpl.rememberedValue()
                // The effect captures both the handle and onEvent, and is rebuilt when onEvent is
                // a new instance.
                if (eventBits == 32 || effect === empty) {
                    effect = SerialEffect(handle, onEvent, null, 1)
                    composerImpl.updateRememberedValue(effect)
                }
                Effects.launched(composerImpl, effect as BinaryFunction, UnitMarker.INSTANCE)
                val loadState = state.loadState
                val title = state.title
                var primaryAction = composerImpl.rememberedValue()
                if (eventBits == 32 || primaryAction === empty) {
                    primaryAction = SerialEventLambda(onEvent, 10)
                    composerImpl.updateRememberedValue(primaryAction)
                }
                val primaryClick = primaryAction as Action
                var backAction = composerImpl.rememberedValue()
                if (eventBits == 32 || backAction === empty) {
                    backAction = SerialEventLambda(onEvent, 11)
                    composerImpl.updateRememberedValue(backAction)
                }
                UiKit.screen(
                    null, loadState, title, primaryClick, null, null, false, backAction as Action, null, false,
                    0.0f, false,
                    Lambdas.composable(-1713589227, SerialBody(state, onEvent, handle, 1), composerImpl),
                    composerImpl, 0, 384, 3953
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = KeyedUpdate(changed, 11, state, onEvent)
            }
        }

        /**
         * Resolves a SerialViewModel for the given row, launches its side-effect collector with
         * navigator and row, and draws serialScreen with the view model's state.
         */
        @JvmStatic
        fun serialRoute(
            navigator: Navigator, row: ShippingSerialRow, viewModel: SerialViewModel?, composer: UiComposer, changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(610400803)
            // navigator reports 4 or 2, row 32 or 16, and the viewModel slot is set to 0x80
            // without comparing. With that bit always set, the test below is false only when
            // navigator and row are unchanged and bit 0 is clear.
            val dirty = changed or (if (composerImpl.changed(navigator)) 4 else 2) or
                (if (composerImpl.changed(row)) 32 else 16) or 0x80
            val model: StatefulViewModel?
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composerImpl.startDefaults()
                val empty = ComposerDefaults.EMPTY
                val maskedDirty: Int
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    // Clears the viewModel bits 0x380 on both paths, leaving the navigator and row
                    // bits for the effect check further down.
                    maskedDirty = dirty and 0x380.inv()
                    model = viewModel
                } else {
                    val rowChanged = (dirty and 0x70) == 32
                    var parameters = composerImpl.rememberedValue()
                    // The parameters lambda captures row, so it is rebuilt when row changes; the
                    // resolver receives it together with the class and store.
                    if (rowChanged || parameters === empty) {
                        parameters = ParamsLambda(0, row)
                        composerImpl.updateRememberedValue(parameters)
                    }
                    val parametersAction = parameters as Action
                    composerImpl.startReplaceableGroup(-1614864554)
                    val owner = LocalOwners.current(composerImpl)
                    if (owner == null) {
                        IllegalStateHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = ViewModelExtras.defaultExtras(owner, composerImpl)
                    val diScope = ScopeLocals.current(composerImpl)
                    val instance = ViewModelResolver.resolve(
                        ClassRefs.kotlinClass(SerialViewModel::class.java), owner.store(), null, extras, diScope,
                        parametersAction
                    )
                    composerImpl.end(false)
                    model = instance as SerialViewModel
                    maskedDirty = dirty and 0x380.inv()
                }
                composerImpl.endDefaults()
                val state = model!!.currentState() as SerialState
                val modelChanged = composerImpl.changedInstance(model)
                var reference = composerImpl.rememberedValue()
                if (modelChanged || reference === empty) {
                    val setEvent = BoundMethodReference(
                        1, model, SerialViewModel::class.java, "setEvent",
                        "setEvent(Lcom/zalvovel/presentation/common/utils/UiEvent;)V", 0, 26
                    )
                    composerImpl.updateRememberedValue(setEvent)
                    reference = setEvent
                }
                val eventReference = reference as MemberReference
                // The collector captures model, navigator and row, so it is rebuilt when navigator
                // or row reports changed in maskedDirty or when the model instance differs.
                val effectChanged = ((maskedDirty and 0xe) == 4) or composerImpl.changedInstance(model) or
                    ((maskedDirty and 0x70) == 32)
                var sideEffect = composerImpl.rememberedValue()
                if (effectChanged || sideEffect === empty) {
                    val collector = SideEffectCollector(model, navigator, row, null, 10)
                    composerImpl.updateRememberedValue(collector)
                    sideEffect = collector
                }
                // The collector is launched under the constant key "side_effect_key".
                Effects.launched(composerImpl, sideEffect as BinaryFunction, "side_effect_key")
                serialScreen(state, eventReference as UnaryFunction, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
                model = viewModel
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TripleUpdate(navigator, row, model, changed, 9)
            }
        }

        /**
         * Renders one serial row of a shipment detail as a card; missing text fields show as empty
         * strings, and the quantity is shown only when both it and its removeZeroDecimal form are
         * non-null.
         */
        @JvmStatic
        fun shippingDetailItem(
            row: ShippingDetailSerialRow, barcodeMatched: Boolean, onClick: Action, composer: UiComposer, changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-513457744)
            // Slots are row 0x6, barcodeMatched 0x30 and onClick 0x180, each compared only when
            // the caller left it at zero; 0x93 against 146 makes the skip possible only when all
            // three report unchanged and bit 0 is clear.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changed(row)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(barcodeMatched)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                var quantityText = ""
                val productNameField = InfoField(
                    "Product Name", row.productName ?: "", R.drawable.vuesax_outline_3d_cube_scan, null, false, 440
                )
                val productCodeField =
                    InfoField("Product Code", row.productCode ?: "", R.drawable.keyboard2, null, false, 504)
                val barcodeField =
                    InfoField("Barcode", row.barcode ?: "", R.drawable.barcode, null, barcodeMatched, 488)
                val customerNameField =
                    InfoField("Customer Name", row.customerName ?: "", R.drawable.user, null, false, 504)
                val customerCodeField = InfoField(
                    "Customer Code", row.customerCode ?: "", R.drawable.vuesax_linear_user_tag, null, false, 504
                )
                val quantity = row.quantity
                if (quantity != null) {
                    val formatted = quantity.removeZeroDecimal()
                    if (formatted != null) {
                        quantityText = formatted
                    }
                }
                // (dirty shr 3) and 0x70 moves onClick's bits from 0x180 down to 0x30, the second
                // argument slot of the card.
                Cards.detailCard(
                    null, onClick, productNameField, productCodeField, barcodeField, customerNameField,
                    customerCodeField, null, null, null, null, null, false, null, quantityText, null, false,
                    "Quantity", null, "", null, false, "", false, null, null, null, 0L, null, null, false, false,
                    null, composerImpl, (dirty shr 3) and 0x70, 100663296, 24582, 0, 2129362817, 31
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RowUpdate(row, barcodeMatched, onClick, changed, 5)
            }
        }

        /**
         * Shows text inside an animated visibility block that is visible only while text is
         * non-empty, using remembered enter and exit transitions.
         */
        @JvmStatic
        fun animatedText(
            modifier: UiModifier?, text: String, color: Long, composer: UiComposer, changed: Int, defaults: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(510219914)
            // The modifier's slot is marked 6 without comparing; text is compared and reports 32
            // or 16.
            var dirty = changed or 6 or (if (composerImpl.changed(text)) 32 else 16)
            // Bit 4 of defaults means no color was supplied: the color slot is then marked 0x180
            // without comparing and Colors.DEFAULT replaces color inside the body.
            val colorDefault = defaults and 4
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedLong(color)) 256 else 128)
            }
            var textColor = color
            val usedModifier: UiModifier?
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (colorDefault != 0) {
                    textColor = Colors.DEFAULT
                }
                val visible = text.length > 0
                // Both transition lambdas are remembered once with no condition other than an
                // empty slot, since they capture nothing from the parameters.
                var enterLambda = composerImpl.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (enterLambda === empty) {
                    enterLambda = TransitionLambda(11)
                    composerImpl.updateRememberedValue(enterLambda)
                }
                val enter = Transitions.enter(enterLambda as UnaryFunction, 1)
                var exitLambda = composerImpl.rememberedValue()
                if (exitLambda === empty) {
                    exitLambda = TransitionLambda(12)
                    composerImpl.updateRememberedValue(exitLambda)
                }
                Visibility.animated(
                    visible, null, enter, Transitions.exit(exitLambda as UnaryFunction, 1), null,
                    Lambdas.composable(-379944606, TextContent(textColor, text), composerImpl), composerImpl,
                    200064, 18
                )
                // After an executed pass the update block receives Modifiers.EMPTY in place of the
                // caller's modifier; only a skipped pass passes the original one through.
                usedModifier = Modifiers.EMPTY
            } else {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextUpdate(usedModifier, text, textColor, changed, defaults)
            }
        }

        /**
         * Shows the transfer confirmation dialog and the destination location sheet only while
         * state.transferItem is set; otherwise it opens an empty replace group with its own key so
         * each branch keeps separate slots.
         */
        @JvmStatic
        fun transferSection(state: TransferState, onEvent: UnaryFunction, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-558456606)
            // state uses slot 0x6 and onEvent 0x30, each compared only when the caller left it at
            // zero; the call from transferScreen always fills both slots, so no comparison happens
            // on that path.
            var dirty: Int = if ((changed and 6) == 0) {
                changed or (if (composerImpl.changedInstance(state)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (state.transferItem != null) {
                    composerImpl.startReplaceGroup(1722939512)
                    val hasDestination = state.destinationLocation != null
                    val transferInProgress = state.transferInProgress
                    val eventBits = dirty and 0x70
                    var dismissAction = composerImpl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (eventBits == 32 || dismissAction === empty) {
                        dismissAction = EventLambda(onEvent, 18)
                        composerImpl.updateRememberedValue(dismissAction)
                    }
                    val dismiss = dismissAction as Action
                    // The confirm action captures state as well as onEvent, so it is rebuilt when
                    // either changes; the other actions capture only onEvent.
                    val confirmChanged = (eventBits == 32) or composerImpl.changedInstance(state)
                    var confirmAction = composerImpl.rememberedValue()
                    if (confirmChanged || confirmAction === empty) {
                        confirmAction = TransferConfirm(onEvent, state)
                        composerImpl.updateRememberedValue(confirmAction)
                    }
                    Dialogs.confirm(
                        dismiss, "Transfer", null, confirmAction as Action, transferInProgress, hasDestination,
                        false, false, null, null, null,
                        Lambdas.composable(-229617464, TransferContent(onEvent, state), composerImpl),
                        composerImpl, 48, 1988
                    )
                    val showDestinationSheet = state.showDestinationSheet
                    val destinationLocations = state.destinationLocations
                    val destinationLocation: WarehouseLocationRow? = state.destinationLocation
                    val destinationsLoading = state.destinationsLoading
                    var sheetDismiss = composerImpl.rememberedValue()
                    if (eventBits == 32 || sheetDismiss === empty) {
                        sheetDismiss = EventLambda(onEvent, 19)
                        composerImpl.updateRememberedValue(sheetDismiss)
                    }
                    val sheetDismissAction = sheetDismiss as Action
                    var locationSelect = composerImpl.rememberedValue()
                    if (eventBits == 32 || locationSelect === empty) {
                        locationSelect = SelectLambda(onEvent, 17)
                        composerImpl.updateRememberedValue(locationSelect)
                    }
                    val locationSelectAction = locationSelect as UnaryFunction
                    var searchChange = composerImpl.rememberedValue()
                    if (eventBits == 32 || searchChange === empty) {
                        searchChange = SelectLambda(onEvent, 18)
                        composerImpl.updateRememberedValue(searchChange)
                    }
                    // The sheet receives the destination list, the currently chosen destination
                    // and the loading flag, and reports through separate remembered lambdas for
                    // selection and for the search change.
                    RouteRunner.locationSheet(
                        showDestinationSheet, "Destination Location List", sheetDismissAction, destinationLocations,
                        destinationLocation, locationSelectAction, false, destinationsLoading,
                        searchChange as UnaryFunction, composerImpl, 48
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1730266176)
                    composerImpl.end(false)
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IndexedUpdate(changed, 19, state, onEvent)
            }
        }

        // Points every restart scope held in the anchored groups at the given owner.
        @JvmStatic
        fun attachScopes(table: SlotTable, anchors: List<*>, owner: ScopeOwner) {
            // An empty anchor list changes nothing.
            if (!anchors.isEmpty()) {
                val size = anchors.size
                for (index in 0 until size) {
                    // Each anchor is turned into a group index, and only the first slot of that
                    // group is examined.
                    val group = table.anchorIndex(anchors[index] as Anchor)
                    val address = table.groupAddress(group)
                    val slotIndex = table.slotStart(table.groups, address)
                    // The group's slot range runs up to where the next group's slots end is
                    // measured; an empty range yields EMPTY, which is not a RestartScope.
                    val slot: Any? = if (slotIndex < table.slotEnd(table.groups, table.groupAddress(group + 1))) {
                        val slotAddress = table.slotAddress(slotIndex)
                        table.slots[slotAddress]
                    } else {
                        ComposerDefaults.EMPTY
                    }
                    // A first slot of any other type, EMPTY included, leaves the group untouched.
                    val scope: RestartScope? = if (slot is RestartScope) slot else null
                    if (scope != null) {
                        scope.owner = owner
                    }
                }
            }
        }

        /**
         * Blocks the calling thread until the task finishes, then returns through awaitTask, so a
         * failure arrives as ExecutionException and a cancel as CancellationException. Calls on
         * the main thread, or on a looper thread with the name checked below, are refused through
         * IllegalStateHelper.fail.
         */
        @JvmStatic
        fun awaitCompletion(task: ViewModelTask): Any? {
            if (Looper.getMainLooper() !== Looper.myLooper()) {
                val looper = Looper.myLooper()
                if (looper != null && looper.thread.name == "GoogleApiHandler") {
                    IllegalStateHelper.fail("Must not be called on GoogleApiHandler thread.")
                    return null
                }
                Checks.notNull("Task must not be null", task)
                // An already finished task returns at once without registering listeners.
                if (task.isFinished()) {
                    return awaitTask(task)
                }
                // One listener is registered for success, failure and cancellation on a direct
                // executor, so whichever outcome arrives can release its latch.
                val listener = AwaitListener()
                val executor = TaskExecutors.directExecutor
                task.addOnSuccessListener(executor, listener)
                task.addOnFailureListener(executor, listener)
                val canceledEntry = CanceledListenerEntry(executor as Executor, listener as CancelListener)
                task.listenerQueue.add(canceledEntry)
                // flushIfComplete is called only after all three listeners are queued, covering a
                // task that finished after the isFinished check.
                task.flushIfComplete()
                // Waits with no time limit.
                listener.latch.await()
                return awaitTask(task)
            }
            IllegalStateHelper.fail("Must not be called on the main application thread")
            return null
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitCompletion(task: ViewModelTask, timeoutSeconds: Long): Any? {
            if (Looper.getMainLooper() !== Looper.myLooper()) {
                val looper = Looper.myLooper()
                if (looper != null && looper.thread.name == "GoogleApiHandler") {
                    IllegalStateHelper.fail("Must not be called on GoogleApiHandler thread.")
                    return null
                }
                Checks.notNull("Task must not be null", task)
                val unit = TimeUnit.SECONDS
                Checks.notNull("TimeUnit must not be null", unit)
                if (task.isFinished()) {
                    return awaitTask(task)
                }
                val listener = AwaitListener()
                val executor = TaskExecutors.directExecutor
                task.addOnSuccessListener(executor, listener)
                task.addOnFailureListener(executor, listener)
                val canceledEntry = CanceledListenerEntry(executor as Executor, listener as CancelListener)
                task.listenerQueue.add(canceledEntry)
                task.flushIfComplete()
                // A latch not released within timeoutSeconds raises TimeoutException instead of
                // reading the task.
                if (!listener.latch.await(timeoutSeconds, unit)) {
                    throw TimeoutException("Timed out waiting for Task")
                }
                return awaitTask(task)
            }
            IllegalStateHelper.fail("Must not be called on the main application thread")
            return null
        }

        @JvmStatic
        fun call(executor: Executor, callable: Callable<*>): ViewModelTask {
            Checks.notNull("Executor must not be null", executor)
            val task = ViewModelTask()
            executor.execute(TaskRunnable(19, task, callable))
            return task
        }

        @JvmStatic
        fun rememberViewStateHolder(composer: UiComposer): ViewStateHolder {
            val viewLocal = Locals.VIEW
            val composerImpl = composer as UiComposerImpl
            val view = composerImpl.consume(viewLocal) as View
            val holder = getOrCreateHolder(view)
            // The effect captures holder and view, so it is rebuilt when either instance changes.
            val changed = composerImpl.changedInstance(holder) or composerImpl.changedInstance(view)
            var effect = composerImpl.rememberedValue()
            if (changed || effect === ComposerDefaults.EMPTY) {
                effect = HolderEffect(17, holder, view)
                composerImpl.updateRememberedValue(effect)
            }
            Effects.disposable(holder, effect as UnaryFunction, composerImpl)
            return holder
        }
    }

    /**
     * Subclasses must supply run; none of the companion helpers call it.
     */
    abstract fun run()
}
