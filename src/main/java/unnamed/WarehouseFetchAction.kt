/*
 * Fetches a list from the owner's repository and picks one of four queries by caseIndex. Indices 0
 * and 1 use the search query, page and filter from initialState with the warehouse from prefs.
 * Index 2 and the else branch ask for page 1 with an empty query and filter for the selected
 * warehouse. Branch 1 and the else branch call fetchListForced, and only 0 and 1 attach a catch
 * handler.
 */
package unnamed

import kotlinx.coroutines.flow.catch

 class WarehouseFetchAction(private val caseIndex: Int, private val owner: OrdererListViewModel) {
            suspend operator fun invoke() {
                val repository = owner.repository
                when(caseIndex){
                    0 -> {
                        // If prefs hold no warehouse, the id falls back to 0L.
                        repository.fetchList(
                            owner.initialState().searchQuery,
                            owner.prefs.getWarehouse()?.id ?: 0L, false,
                            owner.initialState().listPage,
                            owner.initialState().listFilter.key,
                            owner.initialState().listFilter.selection.value

                        ).catch(ErrorHandlerJob(owner,null, 0))
                            .collect(ResultCollector3(owner))
                    }
                    // Uses the forced page and filter fields, which are kept apart from those read
                    // in case 0.
                    1 -> {
                        repository.fetchListForced(
                            owner.initialState().searchQuery,
                            owner.prefs.getWarehouse()?.id ?: 0L, false,
                            owner.initialState().forcedListPage,
                            owner.initialState().forcedListFilter.key,
                            owner.initialState().forcedListFilter.selection.value

                        )
                            .catch(ErrorHandlerJob(owner,null, 1))
                            .collect(ErrorResultCollector(owner))
                    }
                    // This branch and the else branch have no catch, so a thrown error reaches the
                    // caller of invoke.
                    2 -> {
                        repository.fetchList(
                            "", owner.initialState().selectedWarehouse?.id ?: 0L, false,
                            1, "", ""

                        )
                            .collect(SuccessResultCollector(owner))
                    }
                    else -> {
                        // Every index other than 0, 1 and 2 lands here, negative ones included.
                        repository.fetchListForced(
                            "", owner.initialState().selectedWarehouse?.id ?: 0L, false,
                            1, "", ""

                        )
                            .collect(ForcedWarehouseListCollector(owner))
                    }
                }
            }
    }
