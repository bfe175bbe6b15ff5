/*
 * Dispatches on an integer variant to one of fifteen suspend blocks, casting the untyped target to
 * the type that block expects. Most blocks read keyword, paging and sort values from the target's
 * state, start a request flow, send upstream errors to a catch handler and results to a collector
 * built around the target, then return Unit once the flow completes. Three blocks return an api
 * call's result directly. One block clears migrated SharedPreferences keys. The fallback suspends
 * until something resumes the continuation it leaves on the target.
 */
package unnamed

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.common.utils.getResult
import com.zalvovel.data.transfer.models.OnHandProductRow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.suspendCancellableCoroutine

// Runs one of several suspend blocks, chosen by [variant], against [target].
class SuspendBlockDispatcher(
    private val variant: Int,
    private val target: Any,
) {
    /**
     * Each cast throws ClassCastException if variant and target type do not match, so callers must
     * pair them; any variant outside 0 to 13 takes the sync branch.
     */
    suspend fun run(): Any? {
        return when (variant) {
            0 -> checkingListCase(target as CheckingListState)
            1 -> performerCase(target as PalletListViewModel3)
            2 -> productLookupCase(target as ProductLookupState)
            3 -> preferencesCase(target as PreferencesMigrationState)
            4 -> (target as SuspendAction).invoke()
            5 -> loginCase(target as LoginViewModel)
            6 -> onHandCase(target as ProductInventoryState)
            7 -> batchCase(target as BatchTask)
            8 -> palletConfirmCase(target as PalletConfirmViewModel2)
            9 -> groupedCheckingCase(target as GroupedCheckingPresenter)
            10 -> pickingCase(target as PickingRepository)
            11 -> adjustmentCase(target as AdjustmentUseCase)
            12 -> warehouseCase(target as WarehouseSearcher)
            13 -> replenishmentCase(target as ReplenishmentHandler)
            else -> syncCase(target as SyncTask)
        }
    }

    private suspend fun checkingListCase(m: CheckingListState): Any {
        val row: CheckingListGroupedRow = m.row
        val repository: WarehouseApi = m.repository
        val state = m.state() as CheckingState
        val warehouse: Warehouse? = m.session.getWarehouse()
        // With no stored warehouse the id falls back to 0; the customer id is sent as text and
        // whether finished entries appear follows state.showIsDone.
        val flow = repository.requestItems(
            keyword = state.keyword,
            subclient = row.customerID.toString(),
            warehouseId = warehouse?.id ?: 0L,
            shippingManifest = m.pallet.palletManifestID,
            b2b = row.b2BCustomer,
            forExpEntTransfers = false,
            forEntRegister = state.showIsDone,
            paged = state.page,
            column = state.sort.column,
            direction = state.sort.direction.value,
        )
        // collect suspends until the flow ends; catch intercepts only upstream exceptions, so a
        // failure inside the collector still escapes run.
        flow.catch(CheckingErrorHandler(m, null, 1))
            .collect(CheckingListCollector(m))
        return Unit
    }

    private suspend fun performerCase(v: PalletListViewModel3): Any {
        val repository: WarehouseApi = v.repository
        val state = v.state() as PalletListState
        val warehouse: Warehouse? = v.prefs.getWarehouse()
        val warehouseId = warehouse?.id ?: 0L
        val customerId = v.row.customerID
        // This is the same query as variant 9, except that it passes state.page and false where
        // that case passes rowCount and true.
        getResult(
            call = PalletListQuery(
                repository,
                state.page,
                state.sort.column,
                state.sort.direction.value,
                state.keyword,
                warehouseId,
                customerId,
                false,
                null,
            ),
        ).catch(RequestErrorHandler(v, null, 2))
            .collect(PalletListCollector(v))
        return Unit
    }

    private suspend fun productLookupCase(state: ProductLookupState): Any {
        // The error handler gets no reference to the state, and every result goes to one shared
        // collector instance.
        getResult(call = LookupQuery(state.repository, null, 1))
            .catch(FlowErrorHandler(3, null, 3))
            .collect(ProductLookupCollector.INSTANCE)
        return Unit
    }

    private suspend fun preferencesCase(hu: PreferencesMigrationState): Any? {
        val editor = hu.prefs.edit()
        // A null keys set clears every entry; otherwise only the listed keys are removed.
        hu.keys?.forEach { editor.remove(it) } ?: editor.clear()
        // commit writes synchronously and returns false on failure; in that case null is returned
        // and keys is left untouched.
        return if (editor.commit()) {
            if (hu.prefs.all.isEmpty()) {
                // The whole preferences file is deleted only once nothing is left in it.
                hu.context.deleteSharedPreferences(hu.prefsName)
            }
            hu.keys?.clear()
            Unit
        } else {
            LogUtil.error("Unable to delete migrated keys from SharedPreferences.")
            null
        }
    }

    private suspend fun loginCase(mh: LoginViewModel): Any {
        val flow = mh.api.getVersion()
        // Unlike the other flow cases, there is no catch here, so an error from the version flow
        // propagates out of run.
        flow.collect(StateCollector(16, mh))
        return Unit
    }

    private suspend fun onHandCase(x: ProductInventoryState): Any {
        val row: OnHandProductRow = x.row
        val repository: InventoryRepository = x.repository
        // each mode uses its own inventory query
        val queryVariant = when (x.mode.ordinal) {
            0 -> 4
            1 -> 3
            2 -> 2
            3 -> 0
            4 -> 5
            else -> throw NoWhenBranchMatchedException()
        }
        val productInventoryId = row.productInventoryID
        val detail = x.state() as OnHandProductDetailState
        val sort = detail.sort
        // With no sort on the state, CreatedOn descending is used, the same default
        // PagedQueryLambda uses.
        val sortName = sort?.column ?: "CreatedOn"
        val sortDir = sort?.direction?.value ?: "desc"
        getResult(
            call = InventoryQuery(
                repository,
                detail.page,
                sortName,
                sortDir,
                detail.keyword,
                productInventoryId,
                null,
                queryVariant,
            ),
        ).catch(RequestErrorHandler(x, null, 9))
            .collect(OnHandCollector(x))
        return Unit
    }

    private suspend fun batchCase(c: BatchTask): Any {
        val repository: InventoryRepository = c.repository
        val productInventoryId = c.row.productInventoryID
        val name = (c.state() as InventoryState).keyword
        val count = (c.state() as InventoryState).rowCount
        val sort = (c.state() as InventoryState).sort
        val sortName = sort?.column ?: "CreatedOn"
        val sortDir = sort?.direction?.value ?: "desc"
        // This is the same InventoryQuery as variant 6 with the query variant fixed at 1, but it
        // passes rowCount where that case passes the page.
        getResult(
            call = InventoryQuery(
                repository,
                count,
                sortName,
                sortDir,
                name,
                productInventoryId,
                null,
                1,
            ),
        ).catch(RequestErrorHandler(c, null, 10))
            .collect(BatchCollector(c))
        return Unit
    }

    private suspend fun palletConfirmCase(zf: PalletConfirmViewModel2): Any {
        val repository: ManifestRepository = zf.repository
        val manifestId = zf.row.palletManifestID
        // The manifest is looked up by the row's pallet manifest id.
        getResult(call = ManifestQuery(repository, manifestId, null, 1))
            .catch(PalletErrorHandler(zf, null, 5))
            .collect(PalletConfirmCollector(zf))
        return Unit
    }

    private suspend fun groupedCheckingCase(th: GroupedCheckingPresenter): Any {
        val repository: WarehouseApi = th.repository
        val state = th.state() as ListState
        val warehouse: Warehouse? = th.prefs.getWarehouse()
        val warehouseId = warehouse?.id ?: 0L
        val customerId = th.row.customerID
        getResult(
            call = PalletListQuery(
                repository,
                state.rowCount,
                state.sort.column,
                state.sort.direction.value,
                state.keyword,
                warehouseId,
                customerId,
                true,
                null,
            ),
        ).catch(RequestErrorHandler(th, null, 13))
            .collect(GroupedCheckingCollector(th))
        return Unit
    }

    /**
     * This case and the next two return the call's own result instead of Unit and catch nothing,
     * so any exception reaches run's caller.
     */
    private suspend fun pickingCase(v: PickingRepository): Any? {
        return v.api.doneWorkerTask()
    }

    private suspend fun adjustmentCase(h: AdjustmentUseCase): Any? {
        return h.service.getInvoices()
    }

    private suspend fun warehouseCase(b: WarehouseSearcher): Any? {
        val repository = b.repository
        return repository.searchByKeyword()
    }

    private suspend fun replenishmentCase(de: ReplenishmentHandler): Any {
        val repository: InventoryRepository = de.repository
        // This case follows the same getResult, catch and collect pattern, using a refresh query
        // on the inventory repository.
        getResult(call = RefreshQuery(repository, null, 1))
            .catch(ReplenishmentErrorHandler(de, null, 0))
            .collect(ReplenishmentCollector(de))
        return Unit
    }

    private suspend fun syncCase(mi: SyncTask): Any {
        // This returns only when the holder of mi.continuation resumes it, or throws
        // CancellationException if the calling coroutine is cancelled first. The active flag is
        // raised before the continuation is stored.
        return suspendCancellableCoroutine<Unit> { cont ->
            mi.signal.active.value = true
            mi.continuation = cont
        }
    }
}
