/*
 * A single FlowCollector whose emit behaviour is chosen by caseId, fixed at construction. The
 * three untyped fields are cast inside emit according to that case. Case 0 sets a boolean from a
 * stored predicate. Case 1 tracks active interactions and animates toward the newest. Case 2 drops
 * leading values. Case 3 forwards a position. Case 4 navigates on a selection result. Any other
 * kind re-emits in a different coroutine context.
 */
package unnamed

import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.presentation.destinations.PickingListBDScreenDestination
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class EventListCollector : FlowCollector<Any?> {
    /**
     * The context constructor sets 5 and the state-cell constructor sets 3. The general
     * constructor takes any kind, and values outside 0 to 4 reach the context branch of emit.
     */
    private val caseId: Int
    private val outputState: Any?
    private val sourceFlow: Any?
    private val action: Any?

    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        caseId = 5
        outputState = context
        sourceFlow = ContextHelpers.countElements(context)
        action = CollectorEmitBlock(collector, null, 24)
    }

    constructor(value: Any?, extra: Any?, other: Any?, kind: Int) {
        caseId = kind
        outputState = value
        sourceFlow = extra
        action = other
    }

    /**
     * The fields are crossed here: state goes into action and flowState into outputState, matching
     * the casts in case 3.
     */
    constructor(state: MutableStateCell, flowState: MutableStateCell, handler: PlaybackPositionSink) {
        caseId = 3
        this.action = state
        outputState = flowState
        this.sourceFlow = handler
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val enabled = value as Boolean
                val config = sourceFlow as ConditionInputs
                (outputState as BooleanState).value = if (enabled) {
                    // The predicate is read from the cell at emit time, so it always uses the
                    // current value; it runs only when enabled is true.
                    val predicate = (action as MutableStateCell).value as (Any?, Any?) -> Any?
                    predicate(config.primary.currentValue(), config.secondary.value) as Boolean
                } else {
                    false
                }
            }
            1 -> {
                val cw = value as UserInteraction
                val list = outputState as ArrayList<Any?>
                // Start events are added and end events remove their origin, so the list holds
                // only interactions still active. For example, HoverEnter, FocusGained, HoverExit
                // leaves just the FocusGained.
                when (cw) {
                    is HoverEnter -> list.add(cw)
                    is HoverExit -> list.remove(cw.origin)
                    is FocusGained -> list.add(cw)
                    is FocusLost -> list.remove(cw.origin)
                    is PressStarted -> list.add(cw)
                    is PressReleased -> list.remove(cw.origin)
                    is PressCancelled -> list.remove(cw.origin)
                    else -> Unit
                }
                // This is null once the list is empty; it is still passed on. The animation is
                // launched in the scope from sourceFlow, so emit returns without waiting for it.
                val last = list.lastOrNull() as UserInteraction?
                (sourceFlow as CoroutineScope).launch(
                    block = AnimateToInteraction(action as AnimatedValue, last, null, 8)
                )
            }
            2 -> {
                // Drop values while the predicate holds, then pass everything through
                val flag = outputState as MatchFlag
                // Once set, the flag is never cleared. With a predicate of x < 3 and input 1, 2,
                // 5, 1, only 5 and 1 are emitted.
                if (flag.isSet) {
                    (sourceFlow as FlowCollector<Any?>).emit(value)
                } else if (!((action as suspend (Any?) -> Any?)(value) as Boolean)) {
                    flag.isSet = true
                    (sourceFlow as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                val event = value as PositionEvent
                // Positions are forwarded only when the list in the action cell has at least two
                // entries; otherwise the event is ignored.
                if (((action as MutableStateCell).value as List<*>).size > 1) {
                    (outputState as MutableStateCell).value = true
                    (sourceFlow as PlaybackPositionSink).update(event.position)
                }
            }
            4 -> {
                val n = outputState as Navigator
                val result = value as SelectionResult
                // SuccessMarker is matched by equality and ErrorMarker by type. Any other result
                // goes to noBranchMatched and returns without navigating.
                if (result == SuccessMarker) {
                    n.controller.navigateUp()
                } else {
                    if (result !is ErrorMarker) {
                        WhenBranchHelper.noBranchMatched()
                        return
                    }
                    NavigatorExtensions.navigateTo(
                        n,
                        PickingListBDScreenDestination.invoke(
                            sourceFlow as PurchaseOrderListBDRow,
                            result.payload,
                            action as String
                        )
                    )
                }
            }
            else -> ContextHelpers.runUndispatched(
                outputState as CoroutineContext,
                value,
                sourceFlow,
                action as CollectorEmitBlock
            )
        }
    }
}
