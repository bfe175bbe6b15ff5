/*
 * Starts one of two suspending jobs for a PalletManifestState, picked by variant. Variant 0
 * collects the view model's lockKeyboard flow into an EventHandler2. Variant 1 loads the
 * manifest's pallets from the repository, wraps the load in a kind 1 FlowBuilder so errors go to
 * PalletLoadErrorHandler, and collects the rest into ResultCollector15. Each run suspends at most
 * once, so label 1 only means the collect is over, and any failure it carried is rethrown.
 */
package unnamed

class PalletSyncContinuation(
    @JvmField val owner: PalletManifestState,
    completion: Continuation?,
    @JvmField val variant: Int,
) : SuspendLambda(2, completion), Function2 {

    @JvmField
    var label: Int = 0

    /**
     * value is ignored and the copy keeps owner. Any variant other than 0 becomes 1, so a variant
     * of 5 yields a copy with variant 1.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val variant = this.variant
        val owner = this.owner
        when (variant) {
            0 -> return PalletSyncContinuation(owner, completion, 0)
            else -> return PalletSyncContinuation(owner, completion, 1)
        }
    }

    /**
     * label lives on the instance, so invoke always runs a fresh copy from create, starting at
     * label 0, rather than reusing this one.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit.INSTANCE
        val scope = receiver as CoroutineScope
        val continuation = completion as Continuation
        when (variant) {
            0 -> return (create(scope, continuation) as PalletSyncContinuation).invokeSuspend(unit)
            else -> return (create(scope, continuation) as PalletSyncContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val owner = this.owner
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Exceptions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val lockKeyboard: DataFlow = owner.viewModel.lockKeyboard
                    val handler = EventHandler2(29, owner)
                    this.label = 1
                    // The cast means lockKeyboard must be a FlowBuilder; any other DataFlow fails
                    // with ClassCastException.
                    if ((lockKeyboard as FlowBuilder).collect(handler, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Exceptions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // The repository is keyed by the manifest row's palletManifestID turned into a
                    // string.
                    val pallets = owner.repository.load(owner.row.palletManifestID.toString())
                    val errorHandler = PalletLoadErrorHandler(owner, null, 1)
                    val guarded = FlowBuilder(1, pallets, errorHandler)
                    val collector = ResultCollector15(owner)
                    this.label = 1
                    if (guarded.collect(collector, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
