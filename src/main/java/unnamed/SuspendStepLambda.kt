package unnamed

class SuspendStepLambda(
    private val caseIndex: Int,
    private val owner: StoreOwner
) {
    /**
     * Only case 5 switches mode, passing the owner's current modeValue; every other index runs
     * runStep.
     */
    suspend fun run() {
        // Case 5 switches the owner to the open mode; every other case runs the owner's plain step.
        when (caseIndex) {
            5 -> StoreOwner.switchMode(owner, StoreMode.Open, owner.modeValue)
            else -> owner.runStep()
        }
    }
}
