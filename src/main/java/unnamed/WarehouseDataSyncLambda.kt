/*
 * Holds one of fifteen coroutine bodies in a single suspend (Any?) -> Any? object. kind picks the
 * branch, and target, argument and value carry its inputs, which are recovered by casts. Several
 * branches start a repository request, wrap its flow in TransformedFlow with a progress lambda and
 * collect it with the view model's result collector. The rest scroll a list, switch to the main
 * dispatcher, run handlers or update a StateHolderImpl under its lock. A slot holding the wrong
 * type for its kind fails with ClassCastException, so constructors and branches must agree.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.picking.models.PickingItemByProductDetail
import com.zalvovel.data.picking.models.PickingListBDRow
import com.zalvovel.data.shipping.models.PalletInShippingRow
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.data.transfer.models.ReplenishmentRow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Coroutine body shared by several screens; [kind] selects which one runs.
 * The invoke argument is only used by the kinds that work on a receiver.
 */
class WarehouseDataSyncLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
    private val value: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 11 puts quantity in argument and row in value, which is the order that branch reads
     * them back.
     */
    constructor(
        viewModel: ShippingPalletViewModel,
        row: PalletInShippingRow,
        quantity: Int?
    ) : this(11, viewModel, quantity, row)

    /**
     * Kind 14 reaches the else branch, which casts value to StateHolderImpl, so the holder passed
     * here must be one.
     */
    constructor(holder: StateHolder) : this(14, null, null, holder)

    /**
     * target stays null, so this suits only branches that never read target: 4, 5, 6, 8, 9, 12, 13
     * and the else branch.
     */
    constructor(argument: Any?, value: Any?, kind: Int) : this(kind, null, argument, value)

    constructor(target: Any?, argument: Any?, value: Any?, kind: Int) : this(kind, target, argument, value)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val owner = target as PalletManifestViewModel
                val repository = owner.repository
                // The manifest ID is read when invoke runs, not when this object is built.
                val palletManifestID = owner.manifest.palletManifestID
                // argument and value become the big and small box quantities; a null one is left
                // out of the request body.
                val request = getResult(
                    call = ApiRequestLambda(palletManifestID, argument as Int?, value as Int?, repository)
                )
                // collect runs the flow to completion, so invoke suspends until the request ends
                // and the collector has handled every emission.
                TransformedFlow(1, request, PalletManifestProgressLambda(owner, null, 4))
                    .collect(PalletManifestResultCollector(owner))
                Unit
            }
            1 -> {
                val item = argument as PickingItemByProductDetail
                val owner = target as PickingItemViewModel
                val request = owner.repository.confirmPickedQuantity(
                    item.pickingID,
                    item.purchaseOrderDetailID,
                    value as Double?
                )
                TransformedFlow(1, request, PickingItemProgressLambda(owner, null, 3))
                    .collect(PickingItemResultCollector(owner))
                Unit
            }
            2 -> {
                val row = argument as PickingListBDRow
                val owner = target as PickingListViewModel
                val repository = owner.repository
                val pickingID = row.pickingID
                val purchaseOrderDetailID = row.purchaseOrderDetailID
                val quantity = value as Double
                // The !! throws NullPointerException before any request is made if the current
                // state has no waste type.
                val wasteType = (owner.currentState() as PickingListState).wasteType!!
                val request = repository.recordWaste(pickingID, purchaseOrderDetailID, quantity, wasteType.wasteTypeID)
                TransformedFlow(1, request, PickingListProgressLambda(owner, null, 6))
                    .collect(PickingListResultCollector(owner))
                Unit
            }
            3 -> {
                val scrollState = target as ListScrollState
                // The index is found by equality with selectedItem; if the item is absent, indexOf
                // gives -1 and that is passed on.
                val index = (argument as ArrayList<*>).indexOf((value as PickingScreenState).selectedItem)
                scrollState.scrollToItem(index)
                Unit
            }
            4 -> {
                val action = argument as MainThreadAction
                val scope = receiver as CoroutineScope
                // Main.immediate skips the re-dispatch when already on the main thread; await
                // makes DispatchLambda's result the result of invoke.
                scope.async(
                    Dispatchers.Main.immediate,
                    block = DispatchLambda(value as ActionArgument, action, null, 24)
                ).await()
            }
            5 -> {
                val scope = receiver as CoroutineScope
                val handler = argument as suspend (CoroutineScope, UiEvent) -> Nothing
                // The handler returns Nothing, so this branch never completes normally: it either
                // suspends or throws.
                handler(scope, value as UiEvent)
            }
            6 -> {
                val scope = receiver as CoroutineScope
                // withContext suspends until MainThreadUpdateLambda has finished on the main
                // dispatcher.
                withContext(
                    Dispatchers.Main.immediate,
                    MainThreadUpdateLambda(argument as StateHolder, scope, value as StateValue, null, 4)
                )
                Unit
            }
            7 -> {
                val owner = target as ReplenishmentViewModel
                val repository = owner.repository
                val locationInventoryID = (argument as ReplenishmentRow).locationInventoryID
                // The !! throws if the current state has no target location, before the replenish
                // request is built.
                val location = (owner.currentState() as ReplenishmentState).targetLocation!!
                val locationCode = location.locationCode
                val quantity = value as Double
                val request = getResult(
                    call = ReplenishLambda(repository, locationInventoryID, locationCode, quantity, null)
                )
                TransformedFlow(1, request, ReplenishmentProgressLambda(owner, null, 3))
                    .collect(ReplenishmentResultCollector(owner))
                Unit
            }
            8 -> {
                val scope = receiver as InteractionScope
                val handler = argument as InteractionHandler
                val session = value as InteractionSession
                // The callback is built with kind 0 and bound to this scope and session.
                handler.invoke(InteractionCallback(0, scope, session))
                Unit
            }
            9 -> {
                val input = receiver as InteractionInput
                val session = argument as InteractionSession
                // input is stored on the session before block runs, so anything block reads from
                // the session sees it.
                session.input = input
                val block = value as suspend (InteractionScope) -> Any?
                block(session.scope)
                Unit
            }
            10 -> {
                (target as SerialScanViewModel).events.collect(
                    SerialEventCollector(8, argument as SerialScanCallback, value as ShippingSerialRow)
                )
                Unit
            }
            11 -> {
                val row = value as PalletInShippingRow
                val owner = target as ShippingPalletViewModel
                val repository = owner.repository
                val shippingPalletID = row.shippingPalletID
                val quantity = argument as Int
                // The !! throws if no pallet type is selected, before any request is built.
                val palletType = (owner.currentState() as ShippingPalletState).selectedPalletType!!
                val palletTypeID = palletType.palletTypeID
                val request = getResult(
                    call = UpdatePalletLambda(repository, shippingPalletID, quantity, palletTypeID, null)
                )
                TransformedFlow(1, request, ShippingProgressLambda(owner, null, 18))
                    .collect(ShippingPalletResultCollector(owner, row))
                Unit
            }
            12 -> {
                val flow = value as Flow<*>
                val context = argument as CoroutineContext
                val scope = receiver as SendScope
                // With an empty context the flow is collected straight into the scope; any other
                // context runs the collection inside withContext.
                if (context == EmptyCoroutineContext) {
                    flow.collect(SendingCollector(scope, 0))
                } else {
                    withContext(context, CollectInContextLambda(flow, scope, null, 19))
                }
                Unit
            }
            13 -> {
                val scope = receiver as CoroutineScope
                (argument as PendingWork).awaitCompletion()
                val block = value as suspend (CoroutineScope) -> Any?
                block(scope)
                Unit
            }
            else -> {
                val holder = value as StateHolderImpl
                // The observer is notified before the lock is taken.
                holder.observer?.notify(holder, CoroutineSupport.marker, holder.tag)
                val lock = holder.lock
                // The lock keeps the update of lastValue, the resume and the clearing of waiter
                // together as one step.
                lock.lock()
                try {
                    holder.lastValue = holder.source.value
                    val waiter = holder.waiter
                    // A pending waiter is resumed with the current source value and then cleared,
                    // so it is resumed only once; with no waiter, only lastValue changes.
                    waiter?.resume(holder.source.value)
                    holder.waiter = null
                } finally {
                    lock.unlock(null)
                }
                Unit
            }
        }
    }

}
