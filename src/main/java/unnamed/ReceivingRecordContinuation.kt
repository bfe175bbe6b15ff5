/*
 * Sends one receiving count as a repository request. The constructor's parameter order picks the
 * call: owner last inserts a worker task count, owner first runs count-and-done. Both send the
 * same form fields with the same values, so only the endpoint differs.
 */
package unnamed

class ReceivingRecordContinuation private constructor(
    private val variant: Int,
    private val owner: ReceivingTaskService,
    private val workerTaskId: Long,
    private val countQuantity: Double,
    private val pcb: Double?,
    private val pack: Int?,
    private val expireDate: String?,
    private val batchNumber: String?,
    private val failureReasonId: Long?
) : suspend () -> Any? {
    /**
     * Owner last selects the insert request; swapping the argument order at a call site sends
     * count-and-done instead.
     */
    constructor(
        workerTaskId: Long,
        countQuantity: Double,
        pcb: Double?,
        pack: Int?,
        expireDate: String?,
        batchNumber: String?,
        failureReasonId: Long?,
        owner: ReceivingTaskService
    ) : this(0, owner, workerTaskId, countQuantity, pcb, pack, expireDate, batchNumber, failureReasonId)

    /**
     * Owner first selects the count-and-done request.
     */
    constructor(
        owner: ReceivingTaskService,
        workerTaskId: Long,
        countQuantity: Double,
        pcb: Double?,
        pack: Int?,
        expireDate: String?,
        batchNumber: String?,
        failureReasonId: Long?
    ) : this(1, owner, workerTaskId, countQuantity, pcb, pack, expireDate, batchNumber, failureReasonId)

    /**
     * The private constructor only receives 0 or 1, so the else branch always means
     * count-and-done.
     */
    override suspend fun invoke(): Any? = when (variant) {
        0 -> insertRecord()
        else -> countAndDone()
    }

    private suspend fun insertRecord() = owner.repository.insertWorkerTaskCount(FormParams().apply {
        // Only this request writes the task ID through putLong, with the value before the params
        // and the key last, rather than through putNumber.
        ComposerSurface.putLong(workerTaskId, this, "ReceivingWorkerTaskID")
        putNumber("CountQuantity", countQuantity)
        // The nullable pcb, pack, failure reason, expire date and batch number are passed as they
        // are, in both requests.
        putNumber("PCB", pcb)
        putNumber("Pack", pack)
        putString("ExpireDate", expireDate)
        putString("BatchNumber", batchNumber)
        putNumber("FailureReasonID", failureReasonId)
    })

    private suspend fun countAndDone() = owner.repository.countAndDoneSingleStage(FormParams().apply {
        // The same field names as the insert request, so the server reads both forms alike.
        putNumber("ReceivingWorkerTaskID", workerTaskId)
        putNumber("CountQuantity", countQuantity)
        putNumber("PCB", pcb)
        putNumber("Pack", pack)
        putString("ExpireDate", expireDate)
        putString("BatchNumber", batchNumber)
        putNumber("FailureReasonID", failureReasonId)
    })
}
