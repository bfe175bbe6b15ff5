/*
 * Reloads lists for a WarehouseItemsViewModel in one of four variants. Variants 0 and 1 load items
 * and warehouse items using the query, page and sort stored in the current WarehouseItemsState.
 * Variants 2 and 3 load page 1, with empty strings in place of query and sort. Each load is
 * wrapped in a kind 1 FlowBuilder so its errors reach a handler, and what it emits goes to a
 * collector bound to the owner. A run suspends at most once, at that collect, so label 1 only
 * rethrows its failure.
 */
package unnamed

import com.zalvovel.data.auth.models.Warehouse

class RefreshCoroutine(
    @JvmField val owner: WarehouseItemsViewModel,
    completion: Continuation?,
    @JvmField val variant: Int,
) : SuspendLambda(1, completion), Function1 {

    @JvmField
    var label: Int = 0

    /**
     * Any variant outside 0 to 2 is copied as 3, so variants 7 and -1 both run the last branch.
     */
    override fun create(completion: Continuation?): Continuation {
        val variant = this.variant
        val owner = this.owner
        when (variant) {
            0 -> return RefreshCoroutine(owner, completion, 0)
            1 -> return RefreshCoroutine(owner, completion, 1)
            2 -> return RefreshCoroutine(owner, completion, 2)
            else -> return RefreshCoroutine(owner, completion, 3)
        }
    }

    /**
     * invoke never resumes this instance; it runs a fresh copy whose label starts at 0.
     */
    override fun invoke(completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit.INSTANCE
        val continuation = completion as Continuation
        when (variant) {
            0 -> return (create(continuation) as RefreshCoroutine).invokeSuspend(unit)
            1 -> return (create(continuation) as RefreshCoroutine).invokeSuspend(unit)
            2 -> return (create(continuation) as RefreshCoroutine).invokeSuspend(unit)
            else -> return (create(continuation) as RefreshCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        // Sent as the warehouse id whenever no warehouse object is present.
        val noWarehouseId = 0L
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
                    // The second argument is always null here, and the sort is split into its
                    // column and the value of its order.
                    val items = owner.repository.loadItems(
                        (owner.currentState() as WarehouseItemsState).itemsQuery,
                        null,
                        (owner.currentState() as WarehouseItemsState).itemsPage,
                        (owner.currentState() as WarehouseItemsState).itemsSort.column,
                        (owner.currentState() as WarehouseItemsState).itemsSort.order.value,
                    )
                    // Variants 0 and 1 give LoadErrorHandler the owner and their own variant
                    // number.
                    val errorHandler = LoadErrorHandler(owner, null, 0)
                    val guarded = FlowBuilder(1, items, errorHandler)
                    val collector = ItemsCollector(owner)
                    // label is set to 1 before the collect, so a suspended run resumes in the
                    // branch that only checks for failure.
                    this.label = 1
                    if (guarded.collect(collector, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            1 -> {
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
                    val repository = owner.repository
                    val query = (owner.currentState() as WarehouseItemsState).warehouseQuery
                    // The warehouse comes from the session; with none, noWarehouseId is passed, so
                    // a null session warehouse loads with id 0.
                    val warehouse: Warehouse? = owner.session.warehouse
                    val items = repository.loadWarehouseItems(
                        query,
                        if (warehouse != null) warehouse.id else noWarehouseId,
                        (owner.currentState() as WarehouseItemsState).warehousePage,
                        (owner.currentState() as WarehouseItemsState).warehouseSort.column,
                        (owner.currentState() as WarehouseItemsState).warehouseSort.order.value,
                    )
                    val errorHandler = LoadErrorHandler(owner, null, 1)
                    val guarded = FlowBuilder(1, items, errorHandler)
                    val collector = WarehouseItemsCollector(owner)
                    this.label = 1
                    if (guarded.collect(collector, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            2 -> {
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
                    // None of these arguments come from the state, so every run of this variant
                    // passes the same values.
                    val items = owner.repository.loadItems("", null, 1, "", "")
                    // Unlike variants 0 and 1, errors here go to a SilentErrorHandler rather than
                    // a LoadErrorHandler bound to the owner.
                    val errorHandler = SilentErrorHandler(3, null, 11)
                    val guarded = FlowBuilder(1, items, errorHandler)
                    val collector = DefaultItemsCollector(owner)
                    this.label = 1
                    if (guarded.collect(collector, this) == suspended) {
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
                    val repository = owner.repository
                    // Variant 3 takes the warehouse from the state's selectedWarehouse, whereas
                    // variant 1 uses the session warehouse.
                    val selected: Warehouse? = (owner.currentState() as WarehouseItemsState).selectedWarehouse
                    val items = repository.loadWarehouseItems("", if (selected != null) selected.id else noWarehouseId, 1, "", "")
                    val errorHandler = SilentErrorHandler(3, null, 12)
                    val guarded = FlowBuilder(1, items, errorHandler)
                    val collector = DefaultWarehouseItemsCollector(owner)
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
