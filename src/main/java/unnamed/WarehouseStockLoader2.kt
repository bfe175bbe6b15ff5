/*
 * Loads data for a pallet list holder. One method collects the lockKeyboard preference into an
 * EventHandler2. The other two build repository requests from the current PalletListState, wrap
 * them with getResult, pass them through Flow3 with an ErrorEmittingLambda and collect into
 * view-model collectors.
 */
package unnamed

import com.zalvovel.data.common.utils.getResult

class WarehouseStockLoader2(private val viewModel: PalletRepositoryHolder) {

    suspend fun loadWarehouseStock() {
        // This suspends for as long as the lockKeyboard flow keeps emitting.
        viewModel.prefs.lockKeyboard.collect(EventHandler2(26, viewModel))
    }

    suspend fun loadKeywordSearch() {
        getResult(
            function2 = SearchRequestSuspend(
                viewModel.palletRepository,
                FormParams().apply {
                    putString("Keyword", (viewModel.state() as PalletListState).keyword)
                    // With no selected warehouse, 0 is sent as the WarehouseID.
                    putLong("WarehouseID", viewModel.prefs.warehouse?.id ?: 0L)
                    putBoolean("OnlyCompletable", (viewModel.state() as PalletListState).onlyCompletable)
                },
                (viewModel.state() as PalletListState).searchPage,
                (viewModel.state() as PalletListState).query.field,
                (viewModel.state() as PalletListState).query.order.value,
                null,
                1
            )
        ).let {
            Flow3(
                1,
                it,
                ErrorEmittingLambda(viewModel, null, 1)
            ).collect(KeywordResultCollector(viewModel))
        }
    }

    suspend fun loadWarehouseQuery() {
        getResult(
            function2 = WarehouseQueryCoroutine(
                viewModel.palletRepository,
                (viewModel.state() as PalletListState).queryPage,
                (viewModel.state() as PalletListState).query.field,
                (viewModel.state() as PalletListState).query.order.value,
                (viewModel.state() as PalletListState).keyword,
                viewModel.prefs.warehouse?.id ?: 0L,
                (viewModel.state() as PalletListState).queryFilter,
                null,
                2
            )
        ).let {
            Flow3(
                1,
                it,
                ErrorEmittingLambda(viewModel, null, 2)
            ).collect(BaseResultCollector10(viewModel))
        }
    }
}
