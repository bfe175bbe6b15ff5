/*
 * Sends one receiving request, chosen by kind, to the searcher's repository and returns that
 * call's result unchanged. Every branch builds a fresh request and puts a single Long ID under a
 * key that depends on the kind.
 */
package unnamed

public class ReceivingDetailFetchJob(
    private val kind: Int,
    private val id: Long,
    private val searcher: WarehouseSearcher,
) {
    public suspend operator fun invoke(): Any? {
        val receivingApi = searcher.repository
        return when (kind) {
            0 -> {
                val builder = newRequestBuilder(Unit)
                putLong(id, builder, "ReceivingDetailID")
                receivingApi.confirmReceivingDetailSerial(builder = builder)
            }
            1 -> {
                val builder = newRequestBuilder(Unit)
                putLong(id, builder, "ReceivingWorkerTaskID")
                receivingApi.doneWorkerTask(builder = builder)
            }
            2 -> {
                val builder = newRequestBuilder(Unit)
                putLong(id, builder, "ReceivingDetailID")
                receivingApi.reCountWorkerTask(builder = builder)
            }
            else -> {
                val builder = newRequestBuilder(Unit)
                putLong(id, builder, "ReceivingDetailSerialID")
                receivingApi.removeReceivingSerialFromPda(builder = builder)
            }
        }
    }
}
