/*
 * Holds the state of the returns list screen and turns user actions into state changes and
 * background jobs. The constructor restores the saved sort and warehouse from Prefs, then starts
 * the first load. handleIntent matches each action and either copies ReturnState with a few fields
 * replaced or calls fetchReturns, which prepares paging and load-state fields before starting
 * loader job 3. Every update reads getCurrentState() again, so consecutive copies build on each
 * other. Preferences are written only when a sort is chosen, and guards on isSubmitting,
 * isCreating and isFinalizing stop a second request while one is marked in progress.
 */
package unnamed;

import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.return_receiving.models.OwnerInfoRow;
import com.zalvovel.data.return_receiving.models.ReturnRow;

import java.util.List;

public final class ReturnsViewModel extends BaseViewModel {
    public final ReceivingRepository repository;
    public final Prefs prefs;

    public ReturnsViewModel(ReceivingRepository repository, Prefs prefs) {
        this.repository = repository;
        this.prefs = prefs;
        SortOption defaultSort = null;
        // Looks for the option whose sort field and direction both equal the saved ones. The first
        // match wins; if none matches, the sort chosen by the initial state stays.
        for (SortOption option : ((ReturnState) getCurrentState()).sortOptions) {
            boolean matches = true;
            if (!option.sortBy.equals(prefs.getReturnSort())) {
                matches = false;
            } else if (!option.direction.value.equals(prefs.getReturnOrder())) {
                matches = false;
            }
            if (matches) {
                defaultSort = option;
                break;
            }
        }
        if (defaultSort != null) {
            // The final mask is 134217727 (2^27−1) less one power of two per argument being
            // replaced. Here it is less 32, matching the sort argument; every copy below follows
            // the same pattern.
            state.setValue(ReturnState.copy((ReturnState) getCurrentState(), null, null, null, 0, defaultSort, false, null, null, false, false, false, 0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217695));
        }
        String defaultWarehouse = prefs.getWarehouse();
        // Re-reads the state so the sort set just above survives. The mask is 134217727 less
        // 16384, matching the warehouse argument.
        state.setValue(ReturnState.copy((ReturnState) getCurrentState(), null, null, null, 0, null, false, null, null, false, false, false, 0, null, defaultWarehouse, false, null, null, null, null, null, false, null, false, false, null, false, 134201343));
        // Loader job 0 starts only after both restored fields are in the state.
        l16.w(yu0.t(this), xy0.h, new ReturnsLoaderLambda(this, null, 0), 2);
    }

    @Override
    public UiState2 createInitialState() {
        // Six options: ascending and descending for each of three fields. Their sortBy strings are
        // what the constructor compares with the saved preference.
        List<SortOption> sortOptions = xw1.E(
                new SortOption("Sender Name A-Z", "PartnerName", SortDirection.Asc),
                new SortOption("Sender Name Z-A", "PartnerName", SortDirection.Desc),
                new SortOption("Reference Number Ascending", "ReferenceNumber", SortDirection.Asc),
                new SortOption("Reference Number Descending", "ReferenceNumber", SortDirection.Desc),
                new SortOption("Receiving Number Ascending", "ReceivingNumber", SortDirection.Asc),
                new SortOption("Receiving Number Descending", "ReceivingNumber", SortDirection.Desc)
        );
        SortOption defaultSort = (SortOption) c80.d0(sortOptions);
        wf5 warehouseHandler = new wf5(7, 0L, null);


        // Starts at page 1 with loadState NONE, the only state in which fetchReturns changes
        // paging.
        return new ReturnState(v81.f, LoadState2.NONE, "", 1, sortOptions, defaultSort, false, "", null, false, false, false, 0, "", null, false, null, "", warehouseHandler, null, v81.f, false, v81.f, false, false, null, false);
    }

    /**
     * Flags bit 1 forces LOADING over targetState. Flags bit 2 means start over, with items reset
     * and page 1; otherwise the next page is requested. Reload passes 3 (LOADING, start over),
     * LoadMore passes 1 (LOADING, next page), and Refresh and Search pass 2 (their own state,
     * start over).
     */
    public static void fetchReturns(ReturnsViewModel viewModel, LoadState2 targetState, int flags) {
        LoadState2 effectiveState = (flags & 1) != 0 ? LoadState2.LOADING : targetState;
        int requestedPage = (flags & 2) != 0 ? 0 : 1;

        ij3 stateHolder = viewModel.state;
        ReturnState currentState = (ReturnState) viewModel.getCurrentState();

        // Load state and paging change only when no load is marked; otherwise the state is left as
        // it is.
        if (currentState.loadState == LoadState2.NONE) {
            stateHolder.setValue(ReturnState.copy((ReturnState) viewModel.getCurrentState(), null, effectiveState, null, 0, null, false, null, null, false, false, false, 0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217725));

            if (requestedPage != 0) {
                // Next page: with page 2 current, page becomes 3 and the items stay; the mask
                // clears only the page bit, 8.
                stateHolder.setValue(ReturnState.copy((ReturnState) viewModel.getCurrentState(), null, null, null, ((ReturnState) viewModel.getCurrentState()).page + 1, null, false, null, null, false, false, false, 0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217719));
            } else {
                // Start over: items become v81.f and page becomes 1. The mask is 134217727 less 1
                // and 8, one for each of those two arguments.
                stateHolder.setValue(ReturnState.copy((ReturnState) viewModel.getCurrentState(), v81.f, null, null, 1, null, false, null, null, false, false, false, 0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217718));
            }
        }

        // Loader job 3 is started whether or not the state was updated above.
        l16.w(yu0.t(viewModel), xy0.h, new ReturnsLoaderLambda(viewModel, null, 3), 2);
    }



    @Override
    public void handleIntent(ViewIntent intent) {
        ReceivingAction action = (ReceivingAction) intent;


        Object value;

        if (action.equals(DismissMessage.INSTANCE)) {
            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, "", 0, null, false, null, null, false, false, false, 0,
                            null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217723)
            );
            return;
        }

        if (action.equals(DismissNotice.INSTANCE)) {
            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, null, false, false, false, 0, "",
                            null, false, null, null, null, null, null, false, null, false, false, null, false, 134209535)
            );
            return;
        }

        if (action.equals(SubmitSelection.INSTANCE)) {
            // Needs a selected item and no submission already marked. isSubmitting is set before
            // job 2 starts, so a repeated submit returns here.
            if (!(((ReturnState) getCurrentState()).selection != null && !((ReturnState) getCurrentState()).isSubmitting)) {return;}
            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, null, false, true, false, 0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134216703)
            );
            l16.w(yu0.t(this), xy0.h, new ReturnsLoaderLambda(this, null, 2), 2);
            return;
        }

        if (action.equals(Reload.INSTANCE)) {
            // Flags 3 means LOADING and start over from page 1.
            fetchReturns(this, null, 3);
            return;
        }

        if (action.equals(CreateReturn.INSTANCE)) {
            // Orderer is checked before owner, so with neither chosen only the orderer message
            // shows. Both checks return without starting any job.
            if (((ReturnState) getCurrentState()).orderer == null) {
                value = getCurrentState();
                state.setValue(
                        ReturnState.copy(((ReturnState) value), null, null, "Orderer Not Selected", 0, null, false, null, null, false, false, false, 0,
                                null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217723)
                );
                return;
            }

            if (((ReturnState) getCurrentState()).owner == null) {
                value = getCurrentState();
                state.setValue(
                        ReturnState.copy(((ReturnState) value), null, null, "Owner Not Selected", 0, null, false, null, null, false, false, false, 0,
                                null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217723)
                );
                return;
            }

            // isCreating is set true just before job 1 starts, which lets this guard drop a second
            // create while the first is marked.
            if (((ReturnState) getCurrentState()).isCreating) return;

            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, null, true, false, false, 0,
                            null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217215)
            );
            l16.w(yu0.t(this), xy0.h, new ReturnsLoaderLambda(this, null, 1), 2);
            return;
        }

        if (action.equals(OnBack.INSTANCE)) {
            // Back and detail navigation are sent as effects through a PhotoPickJob instead of
            // changing state.
            l16.w(yu0.t(this), null, new PhotoPickJob(this, NavigateBackEffect.INSTANCE, null, 5), 3);
            return;
        }

        if (action instanceof OnNavToDetail2) {
            OpenDetailEffect navEvent = new OpenDetailEffect(((OnNavToDetail2) action).model);
            l16.w(yu0.t(this), null, new PhotoPickJob(this, navEvent, null, 5), 3);
            return;
        }

        if (action.equals(Refresh.INSTANCE)) {
            // Keeps REFRESHING as the load state and starts over from page 1.
            fetchReturns(this, LoadState2.REFRESHING, 2);
            return;
        }

        if (action instanceof Search) {
            String searchQuery = ((Search) action).query;

            value = getCurrentState();
            // The query is stored before the fetch starts, and the list then restarts from page 1
            // in SEARCHING.
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, searchQuery, null, false, false, false, 0,
                            null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217599)
            );
            fetchReturns(this, LoadState2.SEARCHING, 2);
            return;
        }

        if (action.equals(LoadMore.INSTANCE)) {
            // Loads more only when the loaded pages look full. Page 2 with 20 items gives 20 <= 20
            // and fetches; page 2 with 15 items does nothing.
            if (((ReturnState) getCurrentState()).page * 10 <= ((ReturnState) getCurrentState()).items.size()) {
                fetchReturns(this, null, 1);
                return;
            }
            return;
        }

        if (action instanceof SelectItem) {
            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, ((SelectItem) action).item, false, false, false,
                            0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217471)
            );
            return;
        }

        if (action instanceof SetCreateVisible) {
            boolean showWarehouse = ((SetCreateVisible) action).visible;

            value = getCurrentState();
            // Besides the visibility flag, the mask 133232639 clears bits 11, 16, 17, 18 and 19.
            // Opening or closing the create form therefore also resets the customer, the search
            // text, the search field and the owner.
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, null, false, false, showWarehouse,
                            0, null, null, false, null, "", new wf5(7, 0L, null), null, null,
                            false, null, false, false, null, false, 133232639)
            );
            // Job 4 runs only when the form is being shown, not when it is hidden.
            if (showWarehouse) {
                l16.w(yu0.t(this), xy0.h, new ReturnsLoaderLambda(this, null, 4), 2);
            }
            return;
        }

        if (action instanceof ShowAllStatus) {
            boolean showAllStatus = ((ShowAllStatus) action).show;

            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, showAllStatus, null, null, false, false, false,
                            0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217663)
            );
            return;
        }

        if (action instanceof SelectSort) {
            SortOption newSort = ((SelectSort) action).option;

            // The choice is saved before the reload, so the constructor restores it next time.
            prefs.setReturnSort(newSort.sortBy);
            prefs.setReturnOrder(newSort.direction.value);

            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, newSort, false, null, null, false, false, false, 0,
                            null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217695)
            );
            // A new order makes the loaded pages stale, so the list restarts from page 1 with
            // LOADING.
            fetchReturns(this, null, 3);
            return;
        }

        if (action instanceof ShowPharmacist) {
            boolean showPharmacist = ((ShowPharmacist) action).show;

            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, null, false, false, false, 0,
                            null, null, false, null, null, null, null, null, false, null, showPharmacist, false, null, false, 125829119)
            );
            return;
        }

        if (action instanceof UpdateSearchText) {
            String filter = ((UpdateSearchText) action).text;

            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, null, false, false, false, 0,
                            null, null, false, null, filter, null, null, null, false, null, false, false, null, false, 134086655)
            );
            return;
        }

        if (action instanceof UpdateSearchField) {
            wf5 filter = ((UpdateSearchField) action).value;

            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, null, false, false, false, 0,
                            null, null, false, null, null, filter, null, null, false, null, false, false, null, false, 133955583)
            );
            return;
        }

        if (action instanceof SelectCustomerEvent) {
            Customer customer = ((SelectCustomerEvent) action).customer;

            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, null, false, false, false, 0,
                            null, null, false, customer, null, null, null, null, false, null, false, false, null, false, 134152191)
            );
            return;
        }

        if (action instanceof SelectOwner) {
            OwnerInfoRow owner = ((SelectOwner) action).owner;

            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, null, false, false, false, 0,
                            null, null, false, null, null, null, owner, null, false, null, false, false, null, false, 133693439)
            );
            // The owner is stored first, then task 3 starts with that same owner.
            l16.w(yu0.t(this), xy0.h, new ResumableSuspendTask(this, owner, null, 3), 2);
            return;
        }

        if (action instanceof ToggleFilter) {
            boolean filter = ((ToggleFilter) action).enabled;

            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, null, false, false, false, 0,
                            null, null, false, null, null, null, null, null, filter, null, false, false, null, false, 132120575)
            );
            return;
        }

        if (action instanceof ShowDatePicker) {
            boolean showDatePicker = ((ShowDatePicker) action).show;

            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, null, false, false, false, 0,
                            null, null, false, null, null, null, null, null, false, null, false, showDatePicker, null, false, 117440511)
            );
            return;
        }

        if (action instanceof OnFinalizeEvent) {
            ReturnRow returnRow = ((OnFinalizeEvent) action).model;

            // isFinalizing is set before task 2 starts, so a second finalize while it is marked is
            // ignored.
            if (!((ReturnState) getCurrentState()).isFinalizing) {
                value = getCurrentState();
                state.setValue(
                        ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, null, false, false, false, 0,
                                null, null, false, null, null, null, null, null, false, null, false, false, null, true, 67108863)
                );
                l16.w(yu0.t(this), xy0.h, new ResumableSuspendTask(this, returnRow, null, 2), 2);
            }
            return;
        }

        if (action instanceof SelectDate) {
            String deliveryDate = ((SelectDate) action).date;

            value = getCurrentState();
            state.setValue(
                    ReturnState.copy(((ReturnState) value), null, null, null, 0, null, false, null, null, false, false, false, 0,
                            null, null, false, null, null, null, null, null, false, null, false, false, deliveryDate, false, 100663295)
            );
            return;
        }

        // Any action not matched above reaches Logger.unreachable.
        Logger.unreachable();
    }


}
