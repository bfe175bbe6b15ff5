/*
 * Loads either warehouse info or a config version for a MappedFlow owner and collects the
 * resulting flow into an owner-bound collector. run chooses the path by variant: 0 loads warehouse
 * info, and any other value loads config. Both paths wrap getResult's flow in a FlowBuilder with
 * an error lambda before collecting.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class ResultLoadJob(
    private val owner: MappedFlow,
    private val variant: Int,
) {
    suspend fun run() {
        if (variant == 0) {
            loadWarehouse()
        } else {
            loadConfig()
        }
    }

    private suspend fun loadConfig() {
        val result: Any = getResult(
            call = ConfigVersionLambda(
                repository = owner.repository,
                continuation = null,
                variant = 2,
            ),
        )
        // The error lambda here receives no owner, unlike LoadErrorLambda in the warehouse path.
        FlowBuilder(1, result as Flow, FlowErrorLambda(arity = 3, continuation = null, variant = 4))
            .collect(ResultCollector19(owner = owner))
    }

    private suspend fun loadWarehouse() {
        // When owner.state has no warehouse, the request is built with warehouse id 0.
        val result: Any = getResult(
            call = WarehouseInfoLoadLambda(
                warehouseId = owner.state.getWarehouse()?.id ?: 0L,
                repository = owner.repository,
                continuation = null,
                variant = 0,
            ),
        )
        // Errors in this path go to LoadErrorLambda with the owner. Results go to
        // TokenResultCollector.
        FlowBuilder(1, result as Flow, LoadErrorLambda(owner = owner, continuation = null, variant = 1))
            .collect(TokenResultCollector(owner = owner))
    }
}
