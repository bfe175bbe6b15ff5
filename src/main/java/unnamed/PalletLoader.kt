/*
 * Holds three single-step suspend actions: loading a customer's pallets into a result flow,
 * starting a gesture callback at a position, and animating a placement to an offset.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class PalletLoader(
    val owner: MessageResultOwner,
    val palletId: Long,
    val source: Int
) {
    suspend fun loadPalletsForCustomer() {
        val repository = owner.repository
        // These !! reads throw NullPointerException unless a customer, pallet type and pallet
        // status are all selected in the owner's state first.
        val customerID = owner.state().selectedCustomer!!.getCustomerID()
        val palletTypeID = owner.state().selectedPalletType!!.getPalletTypeID()
        val palletStatusID = owner.state().selectedPalletStatus!!.getPalletStatusID()
        val flow = getResult(
            call = {
                repository.loadPalletsForCustomer(palletId, customerID, palletTypeID, palletStatusID, source)
            }
        )
        // The flow goes through WrappedFlow with a PalletErrorHandler, and MessageResultCollector2
        // collects it for this palletId.
        WrappedFlow(1, flow, PalletErrorHandler(owner, null, 1)).collect(MessageResultCollector2(owner, palletId))
    }
}

class GestureStartTask(
    val node: GestureNode,
    val position: Long
) {
    suspend fun start(scope: ScopeProvider) {
        // The raw Long position is wrapped in PackedOffset before the node's start callback gets
        // it with the scope.
        node.startCallback.invoke(scope, PackedOffset(position))
    }
}

class PlacementAnimationTask(
    val item: AnimatedPlacement,
    val offset: Long,
    val spec: PlacementSpec
) {
    suspend fun run() {
        // Suspends until animateTo finishes, using the spec's animationSpec.
        item.animator.animateTo(TargetOffset(offset), spec.animationSpec).endState
    }
}
