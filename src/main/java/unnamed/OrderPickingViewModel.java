/*
 * Drives an order-picking list screen with four tabs: Store, Product, Consignee and ShippingOrder.
 * Each tab has its own items, page number and sort, all kept in one ItemDetailSource in uiState
 * and changed only by copy followed by setValue. The constructor restores the saved Store sort and
 * derives the allowed tabs from the user's privileges. onAction turns intents into state edits,
 * navigation jobs or calls to applyState. applyState decides whether the current tab may load,
 * adjusts load state and paging, and launches PickingLoadTask. The chosen tab and Store sort are
 * persisted in Prefs.
 */
package unnamed;

import com.zalvovel.data.auth.models.PrivilegeModel;
import com.zalvovel.data.common.utils.Prefs;

import java.util.Iterator;
import java.util.List;

public final class OrderPickingViewModel extends BaseViewModel {
    public final PickingRepository repository;
    public final Prefs prefs;

    public OrderPickingViewModel(PickingRepository repository, Prefs prefs) {
        this.repository = repository;
        this.prefs = prefs;

        boolean canPickByItem;
        boolean canPickByStore;
        boolean canPickByB2B;
        boolean canPickByShippingOrder;

// Restore the saved customer sort option, if there is one
        Iterator iterator = ((ItemDetailSource) currentState()).customerSortOptions.iterator();
        // A saved option must match both the key from getPickingCustomerSort and the direction
        // parsed from getPickingCustomerOrder, and the first match wins. For example, the key
        // "PartnerCode" with an order that parses to Desc selects "Orderer Code Z-A". With no
        // match, the initial sort stays.
        SortOption savedSort = null;
        while (iterator.hasNext()) {
            Object element = iterator.next();

            SortOption sort = (SortOption) element;
            if (!sort.key.equals(this.prefs.getPickingCustomerSort())) continue;

            SortDirection direction = sort.direction;
            String prefsOrder = this.prefs.getPickingCustomerOrder();

            SortDirection.Companion.getClass();
            SortDirection prefsDirection = SortOrderKt.fromValue(prefsOrder);
            if (direction == prefsDirection) {
                savedSort = (SortOption) element;
                break;
            }
        }
        if (savedSort != null) {
            ItemDetailSource current = (ItemDetailSource) currentState();
            current.getClass();
            SortOption savedSortOption = savedSort;
            // Each copy passes only the changed value plus a mask that differs from all ones in
            // one or two bits: -2049 clears bit 11 (2048) for the Store sort, and -65 (bit 6) is
            // used wherever only loadState changes.
            ItemDetailSource updated = ItemDetailSource.copy(current, null, null, null, null, null, null, null, savedSortOption, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -2049);
            uiState.setValue(updated);
        }

// Privilege-based picking access
        PrivilegeModel privilege = this.prefs.getPrivilege();
        if (privilege != null) {
            canPickByItem = xw1.n(privilege.getPickByItem(), Boolean.TRUE);
        } else {
            canPickByItem = false;
        }

        PrivilegeModel privilege2 = this.prefs.getPrivilege();
        if (privilege2 != null) {
            canPickByStore = xw1.n(privilege2.getPickByStore(), Boolean.TRUE);
        } else {
            canPickByStore = false;
        }

        PrivilegeModel privilege3 = this.prefs.getPrivilege();
        if (privilege3 != null) {
            canPickByB2B = xw1.n(privilege3.getPickByB2B(), Boolean.TRUE);
        } else {
            canPickByB2B = false;
        }

        PrivilegeModel privilege4 = this.prefs.getPrivilege();
        if (privilege4 != null) {
            canPickByShippingOrder = xw1.n(privilege4.getPickByShippingOrder(), Boolean.TRUE);
        } else {
            canPickByShippingOrder = false;
        }

// Initialize picking types based on privileges
        w72 choose = xw1.x();
        if (canPickByStore) {
            choose.add(PickingType.Store);
        }
        if (canPickByItem) {
            choose.add(PickingType.Product);
        }
        if (canPickByB2B) {
            choose.add(PickingType.Consignee);
        }
        if (canPickByShippingOrder) {
            choose.add(PickingType.ShippingOrder);
        }

        w72 chooseTypeList = xw1.t(choose);

        // The derived type list and the four flags reach the state only through
        // PrivilegeStateReducer; the canPickBy checks in onAction read them back from there.
        updateState(new PrivilegeStateReducer(this, chooseTypeList, canPickByItem, canPickByStore, canPickByB2B, canPickByShippingOrder));
        // The initial load, PickingLoadTask code 0, starts as the last constructor step, after the
        // sort and privileges are in place.
        l16.w(yu0.t(this), xy0.h, new PickingLoadTask(this, null, 0), 2);
    }

    /**
     * Bit 1 of flags forces LOADING instead of loadState, bit 2 makes a fresh load from page 1
     * instead of loading more, and bit 4 drops the sort. Callers pass 3 for a new sort, 5 for load
     * more, 6 for search or refresh with their own state, and 7 for a fresh load with no sort.
     */
    public static void applyState(OrderPickingViewModel viewModel, LoadState2 loadState, SortOption sort, int flags) {
        ij3 state = viewModel.uiState;
        LoadState2 resolvedLoadState;
        if ((flags & 1) != 0) {
            resolvedLoadState = LoadState2.LOADING;
        } else {
            resolvedLoadState = loadState;
        }
        int resolvedIsLoadMore;
        if ((flags & 2) != 0) {
            resolvedIsLoadMore = 0;
        } else {
            resolvedIsLoadMore = 1;
        }
        SortOption resolvedSort;
        if ((flags & 4) != 0) {
            resolvedSort = null;
        } else {
            resolvedSort = sort;
        }

        Prefs p = viewModel.prefs;
        int pageCount;

        PickingType pickingType = ((ItemDetailSource) viewModel.currentState()).pickingType;
        // Cases 0 to 3 work on the store, product, consignee and shipping-order fields
        // respectively; any other ordinal only logs through Logger.unmatchedBranch.
        switch (pickingType.ordinal()) {
            case 0:
                // Loading more goes ahead only when the last page was full at 10 rows per page.
                // For example, storePage 2 with 20 items passes (20 <= 20), but with 17 items
                // nothing happens. A fresh load always passes.
                if (resolvedIsLoadMore == 0 || ((ItemDetailSource) viewModel.currentState()).storePage * 10 <= ((ItemDetailSource) viewModel.currentState()).storeItems.size()) {
                    // Only the Store tab writes its sort to Prefs, which is the pair the
                    // constructor restores.
                    if (resolvedSort != null) {
                        p.setPickingCustomerSort(resolvedSort.key);
                        p.setPickingCustomerOrder(resolvedSort.direction.value);
                        ItemDetailSource current = (ItemDetailSource) viewModel.currentState();
                        current.getClass();
                        SortOption actualSort = resolvedSort;
                        ItemDetailSource updated = ItemDetailSource.copy(current, null, null, null, null, null, null, null, actualSort, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -2049);
                        state.setValue(updated);
                    }
                    // A new request starts only from NONE, so one already in flight blocks it. A
                    // sort chosen meanwhile is still stored, but nothing reloads.
                    if (((ItemDetailSource) viewModel.currentState()).loadState == LoadState2.NONE) {
                        ItemDetailSource current = (ItemDetailSource) viewModel.currentState();
                        current.getClass();
                        ItemDetailSource updated = ItemDetailSource.copy(current, null, null, null, null, null, resolvedLoadState, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -65);
                        state.setValue(updated);

                        // Loading more bumps the page by one. A fresh load replaces the items with
                        // v81.f and resets the page to 1, which is why mask -32771 clears two bits
                        // (2 and 32768).
                        if (resolvedIsLoadMore != 0) {
                            ItemDetailSource current2 = (ItemDetailSource) viewModel.currentState();
                            current2.getClass();
                            pageCount = current2.storePage + 1;
                            ItemDetailSource updated2 = ItemDetailSource.copy(current2, null, null, null, null, null, null, null, null, null, null, null, pageCount, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -32769);
                            state.setValue(updated2);
                        } else {
                            ItemDetailSource current2 = (ItemDetailSource) viewModel.currentState();
                            current2.getClass();
                            List array = v81.f;
                            List actualArray = array;
                            ItemDetailSource updated2 = ItemDetailSource.copy(current2, actualArray, null, null, null, null, null, null, null, null, null, null, 1, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -32771);
                            state.setValue(updated2);
                        }

                        k70 pickScope = yu0.t(viewModel);
                        // Each tab launches its own task code: 2 for store, 3 for product, 1 for
                        // consignee, 4 for shipping orders.
                        l16.w(pickScope, null, new PickingLoadTask(viewModel, null, 2), 3);
                    }
                    break;
                }
                break;

            case 1:
                // Same flow as the Store case, but with productPage, productItems and the product
                // sort slot (mask -4097), and no Prefs write.
                if (resolvedIsLoadMore == 0 || ((ItemDetailSource) viewModel.currentState()).productPage * 10 <= ((ItemDetailSource) viewModel.currentState()).productItems.size()) {
                    if (resolvedSort != null) {
                        ItemDetailSource current = (ItemDetailSource) viewModel.currentState();
                        current.getClass();
                        SortOption actualSort = resolvedSort;
                        ItemDetailSource updated = ItemDetailSource.copy(current, null, null, null, null, null, null, null, null, actualSort, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -4097);
                        state.setValue(updated);
                    }
                    if (((ItemDetailSource) viewModel.currentState()).loadState == LoadState2.NONE) {
                        ItemDetailSource current = (ItemDetailSource) viewModel.currentState();
                        current.getClass();
                        ItemDetailSource updated = ItemDetailSource.copy(current, null, null, null, null, null, resolvedLoadState, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -65);
                        state.setValue(updated);

                        if (resolvedIsLoadMore != 0) {
                            ItemDetailSource current2 = (ItemDetailSource) viewModel.currentState();
                            current2.getClass();
                            pageCount = current2.productPage + 1;
                            ItemDetailSource updated2 = ItemDetailSource.copy(current2, null, null, null, null, null, null, null, null, null, null, null, 0, pageCount, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -65537);
                            state.setValue(updated2);
                        } else {
                            ItemDetailSource current2 = (ItemDetailSource) viewModel.currentState();
                            current2.getClass();
                            List array = v81.f;
                            List actualArray = array;
                            ItemDetailSource updated2 = ItemDetailSource.copy(current2, null, null, actualArray, null, null, null, null, null, null, null, null, 0, 1, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -65545);
                            state.setValue(updated2);
                        }

                        k70 prodScope = yu0.t(viewModel);
                        gz0 dispatcher2 = y31.a;
                        l16.w(prodScope, xy0.h, new PickingLoadTask(viewModel, null, 3), 2);
                    }
                    break;
                }
                break;

            case 2:
                // Consignee counterpart, using consigneePage, consigneeItems and mask -8193 for
                // its sort.
                if (resolvedIsLoadMore == 0 || ((ItemDetailSource) viewModel.currentState()).consigneePage * 10 <= ((ItemDetailSource) viewModel.currentState()).consigneeItems.size()) {
                    if (resolvedSort != null) {
                        ItemDetailSource current = (ItemDetailSource) viewModel.currentState();
                        current.getClass();
                        SortOption actualSort = resolvedSort;
                        ItemDetailSource updated = ItemDetailSource.copy(current, null, null, null, null, null, null, null, null, null, actualSort, null, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -8193);
                        state.setValue(updated);
                    }
                    if (((ItemDetailSource) viewModel.currentState()).loadState == LoadState2.NONE) {
                        ItemDetailSource current = (ItemDetailSource) viewModel.currentState();
                        current.getClass();
                        ItemDetailSource updated = ItemDetailSource.copy(current, null, null, null, null, null, resolvedLoadState, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -65);
                        state.setValue(updated);

                        if (resolvedIsLoadMore != 0) {
                            ItemDetailSource current2 = (ItemDetailSource) viewModel.currentState();
                            current2.getClass();
                            pageCount = current2.consigneePage + 1;
                            ItemDetailSource updated2 = ItemDetailSource.copy(current2, null, null, null, null, null, null, null, null, null, null, null, 0, 0, pageCount, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -131073);
                            state.setValue(updated2);
                        } else {
                            ItemDetailSource current2 = (ItemDetailSource) viewModel.currentState();
                            current2.getClass();
                            List array = v81.f;
                            List actualArray = array;
                            ItemDetailSource updated2 = ItemDetailSource.copy(current2, null, actualArray, null, null, null, null, null, null, null, null, null, 0, 0, 1, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -131077);
                            state.setValue(updated2);
                        }

                        k70 refScope = yu0.t(viewModel);
                        gz0 dispatcher3 = y31.a;
                        l16.w(refScope, xy0.h, new PickingLoadTask(viewModel, null, 1), 2);
                    }
                    break;
                }
                break;

            case 3:
                // Shipping-order counterpart, using shippingOrderPage, shippingOrderItems and mask
                // -16385 for its sort.
                if (resolvedIsLoadMore == 0 || ((ItemDetailSource) viewModel.currentState()).shippingOrderPage * 10 <= ((ItemDetailSource) viewModel.currentState()).shippingOrderItems.size()) {
                    if (resolvedSort != null) {
                        ItemDetailSource current = (ItemDetailSource) viewModel.currentState();
                        current.getClass();
                        SortOption actualSort = resolvedSort;
                        ItemDetailSource updated = ItemDetailSource.copy(current, null, null, null, null, null, null, null, null, null, null, actualSort, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -16385);
                        state.setValue(updated);
                    }
                    if (((ItemDetailSource) viewModel.currentState()).loadState == LoadState2.NONE) {
                        ItemDetailSource current = (ItemDetailSource) viewModel.currentState();
                        current.getClass();
                        ItemDetailSource updated = ItemDetailSource.copy(current, null, null, null, null, null, resolvedLoadState, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -65);
                        state.setValue(updated);

                        if (resolvedIsLoadMore != 0) {
                            ItemDetailSource current2 = (ItemDetailSource) viewModel.currentState();
                            current2.getClass();
                            pageCount = current2.shippingOrderPage + 1;
                            ItemDetailSource updated2 = ItemDetailSource.copy(current2, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, pageCount, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -262145);
                            state.setValue(updated2);
                        } else {
                            ItemDetailSource current2 = (ItemDetailSource) viewModel.currentState();
                            current2.getClass();
                            List array = v81.f;
                            List actualArray = array;
                            ItemDetailSource updated2 = ItemDetailSource.copy(current2, null, null, null, actualArray, null, null, null, null, null, null, null, 0, 0, 0, 1, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -262161);
                            state.setValue(updated2);
                        }

                        k70 soScope = yu0.t(viewModel);
                        gz0 dispatcher4 = y31.a;
                        l16.w(soScope, xy0.h, new PickingLoadTask(viewModel, null, 4), 2);
                    }
                    break;
                }
                break;

            default:
                Logger.unmatchedBranch();
                break;
        }
    }

    @Override
    public final void onAction(ViewIntent intent) {
        // Any intent that is not a ReturnListIntent fails this cast with ClassCastException.
        ReturnListIntent action = (ReturnListIntent) intent;
        action.getClass();

        if (action instanceof OnStoreClick) {
            OnStoreClick click = (OnStoreClick) action;
            String id = click.id;

            NavToPickStoreDetail navigation = new NavToPickStoreDetail(id);
            // Every navigation intent is sent the same way, as a PhotoPickJob with code 5 that
            // carries the target.
            l16.w(yu0.t(this), null, new PhotoPickJob(this, navigation, null, 5), 3);
            return;
        }

        boolean isReset = action.equals(ClearInput.INSTANCE);
        ij3 state = this.uiState;

        if (isReset) {
            ItemDetailSource current = (ItemDetailSource) currentState();
            current.getClass();
            // Empties one text field (mask -129) without triggering a reload.
            ItemDetailSource updated = ItemDetailSource.copy(current, null, null, null, null, null, null, "", null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -129);
            state.setValue(updated);
            return;
        }

        if (action instanceof OnSortSelected) {
            SortOption selectedSort = ((OnSortSelected) action).sort;
            // Flags 3 mean LOADING, a fresh load from page 1, and the selected sort applied.
            applyState(this, null, selectedSort, 3);
            return;
        }

        if (action instanceof OnToggleChanged) {
            boolean enabled = ((OnToggleChanged) action).enabled;
            ItemDetailSource current = (ItemDetailSource) currentState();
            current.getClass();
            // Only the toggle flag changes (mask -8388609 clears bit 23); no reload follows.
            ItemDetailSource updated = ItemDetailSource.copy(current, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, enabled, false, 0, null, null, false, false, false, false, -8388609);
            state.setValue(updated);
            return;
        }

        if (action.equals(LoadPicking.INSTANCE)) {
            // Every allowed tab other than the current one is prefetched, and then the current tab
            // is reloaded fresh with flags 7.
            if (((ItemDetailSource) currentState()).canPickByStore && ((ItemDetailSource) currentState()).pickingType != PickingType.Store) {
                l16.w(yu0.t(this), xy0.h, new SuspendActionLambda(this, null, 19), 2);
            }
            if (((ItemDetailSource) currentState()).canPickByItem && ((ItemDetailSource) currentState()).pickingType != PickingType.Product) {
                launchTask(new PickingPrefetchTask(this, null, 0));
            }
            if (((ItemDetailSource) currentState()).canPickByB2B && ((ItemDetailSource) currentState()).pickingType != PickingType.Consignee) {
                launchTask(new PickingPrefetchTask(this, null, 1));
            }
            if (((ItemDetailSource) currentState()).canPickByShippingOrder && ((ItemDetailSource) currentState()).pickingType != PickingType.ShippingOrder) {
                l16.w(yu0.t(this), xy0.h, new PickingLoadTask(this, null, 6), 2);
            }

            applyState(this, null, null, 7);
            return;
        }

        if (action.equals(LoadMore.INSTANCE)) {
            // Flags 5 mean LOADING, the next page, and no sort change.
            applyState(this, null, null, 5);
            return;
        }

        if (action instanceof OnSearch) {
            String query = ((OnSearch) action).query;
            ItemDetailSource current = (ItemDetailSource) currentState();
            current.getClass();
            // The query is stored first so that the fresh SEARCHING load, started with flags 6,
            // sees it.
            ItemDetailSource updated = ItemDetailSource.copy(current, null, null, null, null, query, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -33);
            state.setValue(updated);

            applyState(this, LoadState2.SEARCHING, null, 6);
            return;
        }

        if (action.equals(Refresh.INSTANCE)) {
            // Refresh restarts the current tab from page 1 with REFRESHING as the load state.
            applyState(this, LoadState2.REFRESHING, null, 6);
            return;
        }

        if (action.equals(OnBackClick.INSTANCE)) {
            l16.w(yu0.t(this), null, new PhotoPickJob(this, NavigateBack.INSTANCE, null, 5), 3);
            return;
        }

        if (action instanceof OnPickingTypeChanged) {
            PickingType pickingType = ((OnPickingTypeChanged) action).type;

            // The new tab is saved to Prefs. The query is cleared and pickingType set in one copy
            // (mask -134217761 clears bits 5 and 27) before the fresh load runs for that tab.
            this.prefs.setPickingType(pickingType);

            ItemDetailSource current = (ItemDetailSource) currentState();
            current.getClass();
            ItemDetailSource updated = ItemDetailSource.copy(current, null, null, null, null, "", null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, null, ((OnPickingTypeChanged) action).type, false, false, false, false, -134217761);
            state.setValue(updated);

            applyState(this, null, null, 7);
            return;
        }

        if (action instanceof OnProductClick) {
            NavToPickProductDetail pl = new NavToPickProductDetail(((OnProductClick) action).id);
            l16.w(yu0.t(this), null, new PhotoPickJob(this, pl, null, 5), 3);
            return;
        }

        if (action instanceof OnConsigneeClick) {
            String consignee = ((OnConsigneeClick) action).consignee;
            NavToPickConsigneeDetail corsNav = new NavToPickConsigneeDetail(consignee);
            l16.w(yu0.t(this), null, new PhotoPickJob(this, corsNav, null, 5), 3);
            return;
        }

        if (action instanceof OnShippingOrderClick) {
            String orderNo = ((OnShippingOrderClick) action).orderNo;
            NavToPickShippingOrderDetail orderNav = new NavToPickShippingOrderDetail(orderNo);
            l16.w(yu0.t(this), null, new PhotoPickJob(this, orderNav, null, 5), 3);
            return;
        }

        // Intents not handled above only log through Logger.unmatchedBranch.
        Logger.unmatchedBranch();
    }

    @Override
    public final UiState2 initialState() {
        // Each tab's sort list holds four options: two keys, each in both directions.
        SortOption byOrdererNameAsc = new SortOption("Orderer Name A-Z", "PartnerName", SortDirection.Asc);
        List<SortOption> sortOrdererOptions = xw1.E(
                byOrdererNameAsc,
                new SortOption("Orderer Name Z-A", "PartnerName", SortDirection.Desc),
                new SortOption("Orderer Code A-Z", "PartnerCode", SortDirection.Asc),
                new SortOption("Orderer Code Z-A", "PartnerCode", SortDirection.Desc)
        );
        SortOption productSort = new SortOption("Product Name A-Z", "ProductName", SortDirection.Asc);
        List<SortOption> sortProductOptions = xw1.E(
                productSort,
                new SortOption("Product Name Z-A", "ProductName", SortDirection.Desc),
                new SortOption("Product Code A-Z", "ProductCode", SortDirection.Asc),
                new SortOption("Product Code Z-A", "ProductCode", SortDirection.Desc)
        );
        SortOption referenceSort = new SortOption("Reference Number A-Z", "ReferenceNumber", SortDirection.Asc);
        List<SortOption> sortReferenceOptions = xw1.E(
                referenceSort,
                new SortOption("Reference Number Z-A", "ReferenceNumber", SortDirection.Desc),
                new SortOption("Shipping Order No. A-Z", "ShippingOrderNumber", SortDirection.Asc),
                new SortOption("Shipping Order No. Z-A", "ShippingOrderNumber", SortDirection.Desc)
        );

        // The Store and ShippingOrder sort slots start from c80.d0 of the orderer and reference
        // lists, while Product and Consignee start null. All item lists start empty, every page
        // starts at 1, the load state at NONE and the tab at Store.
        SortOption sortPartner = (SortOption) c80.d0(sortOrdererOptions);
        SortOption sortReference = (SortOption) c80.d0(sortReferenceOptions);

        List emptyList = v81.f;
        LoadState2 noneState = LoadState2.NONE;
        PickingType storeType = PickingType.Store;
        return new ItemDetailSource(emptyList, emptyList, emptyList, emptyList, "", noneState, "", sortOrdererOptions, sortProductOptions, sortReferenceOptions, sortPartner, null, null, sortReference, 1, 1, 1, 1, 0, 0, 0, 0, false, false, 0, null, storeType, true, true, true, false);
    }
}
