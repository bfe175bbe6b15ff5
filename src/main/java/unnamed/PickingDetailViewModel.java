/*
 * View model for a picking list detail screen. The constructor restores the saved sort option,
 * starts a background product collector and triggers the first load. onEvent turns each screen
 * intent into a state update. For picks, quantity updates, adjustments, confirms and returns, it
 * first checks the input fields against the row and warehouse rules. All six row actions, skips
 * included, start work only while their matching in-progress flag in state is clear. load$default
 * starts a page load only when the current load state is NONE.
 */
package unnamed;

import com.zalvovel.data.auth.models.Warehouse;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderRow;
import com.zalvovel.data.picking.models.PickingListRow;

import java.util.Iterator;
import java.util.Locale;

public final class PickingDetailViewModel extends ViewModelBase {
   public final OrderRepository2 repository;
   public final Prefs prefs;
   public final PickingListGroupedByShippingOrderRow group;

   public PickingDetailViewModel(OrderRepository2 repository, Prefs prefs, PickingListGroupedByShippingOrderRow group) {
      this.repository = repository;
      this.prefs = prefs;
      this.group = group;
      // Restore the sort option saved in the preferences.
      SortOption selected = null;
      Iterator iterator = ((ComposeContext)this.getState()).sortOptions.iterator();
      while (iterator.hasNext()) {
         SortOption option = (SortOption)iterator.next();
         // An option matches only when both its sort key and its order equal the stored
         // preferences. The first full match is applied; with no match, the state's own selection
         // stays.
         if (!option.sort.equals(this.prefs.getPickingSort())) {
            continue;
         }

         if (option.order == SortOrderParser.fromValue(this.prefs.getPickingOrder())) {
            selected = option;
            break;
         }
      }

      if (selected != null) {
         this.updateState(new SortSelectionAction(selected, 3));
      }

      this.updateState(new StateInitAction(4, this));
      CoroutineBuilders.launch(FlowUtils.scopeOf(this), DispatcherHolder.background, new ProductFlowCollector(this, null, 0), 2);
      // Mask 3 sets both bits: the load state becomes LOADING and reset is false, so
      // DataLoadingAction(23) is applied.
      load$default(this, null, 3);
   }

   // Bit 1 of the mask selects the LOADING state, bit 2 keeps the loaded items.
   public static void load$default(PickingDetailViewModel viewModel, LoadState loadState, int mask) {
      // The passed loadState is overwritten when bit 1 is set, which is why callers using mask 1
      // or 3 pass null.
      if ((mask & 1) != 0) {
         loadState = LoadState.LOADING;
      }

      // reset is true only when bit 2 is clear. For example, mask 1 from OnLoadMore gives reset
      // true with LOADING, while mask 2 from OnRefresh gives reset false with the passed
      // REFRESHING state.
      boolean reset = (mask & 2) == 0;

      // Any load state other than NONE makes the whole call a no-op, so no second load task is
      // launched.
      if (((ComposeContext)viewModel.getState()).loadState == LoadState.NONE) {
         viewModel.updateState(new LoadStateAction(loadState, 3));
         if (reset) {
            viewModel.updateState(new DataLoadingAction(22));
         } else {
            viewModel.updateState(new DataLoadingAction(23));
         }

         // The page task receives the chosen load state and runs on the background dispatcher.
         CoroutineBuilders.launch(FlowUtils.scopeOf(viewModel), DispatcherHolder.background, new LoadPageTask(viewModel, loadState, null, 21), 2);
      }
   }

   @Override
   public final UiState2 createState() {
      return new ComposeContext();
   }

   @Override
   public final void onEvent(UiIntent event) {
      // The cast means any UiIntent that is not a ReturnListIntent throws ClassCastException.
      ReturnListIntent intent = (ReturnListIntent)event;
      if (intent instanceof OnLocationInputChange) {
         this.updateState(new FieldUpdateAction(intent, 19));
      } else if (intent.equals(OnBackPress.INSTANCE)) {
         CoroutineBuilders.launch(FlowUtils.scopeOf(this), null, new ViewModelTask(this, NavigateBack.INSTANCE, null, 5), 3);
      } else if (intent.equals(OnDismissDialog.INSTANCE)) {
         this.updateState(new ResultEvent(9));
      } else if (intent instanceof OnBarcodeInputChange) {
         this.updateState(new FieldUpdateAction(intent, 20));
      } else if (intent.equals(OnDismissMessage.INSTANCE)) {
         this.updateState(new DataLoadingAction(18));
      } else if (intent.equals(OnLoadMore.INSTANCE)) {
         // Only load the next page when the current pages are full.
         if (((ComposeContext)this.getState()).page * 10 <= ((ComposeContext)this.getState()).items.size()) {
            // Example: on page 2 with 20 items, 2 * 10 <= 20 holds and mask 1 loads with LOADING;
            // with 17 items the call is skipped.
            load$default(this, null, 1);
         }
      } else if (intent.equals(OnRefresh.INSTANCE)) {
         // Mask 2 keeps the REFRESHING state passed here and gives reset false.
         load$default(this, LoadState.REFRESHING, 2);
      } else {
         boolean mandatory;
         Warehouse warehouse;
         if (intent instanceof OnQuantityInputChange) {
            this.updateState(new FieldUpdateAction(intent, 21));
         } else if (intent instanceof OnPickRow) {
            PickingListRow row = ((OnPickRow)intent).row;
            // Both inputs are trimmed before any check, and the pick request receives these
            // trimmed strings.
            String location = StringTrimmer.trim(((ComposeContext)this.getState()).locationInput.value.text).toString();
            String barcode = StringTrimmer.trim(((ComposeContext)this.getState()).barcodeInput.value.text).toString();
            // The location check applies only when the row has a location code and the warehouse
            // flag is TRUE; a null warehouse or a null flag counts as not mandatory.
            if (row.getWarehouseLocationCode() != null) {
               warehouse = ((ComposeContext)this.getState()).warehouse;
               if (warehouse != null) {
                  mandatory = CollectionsHelper.areEqual(
                     warehouse.getMandatoryPickingProcessThroughWarehouseLocationBarcodeScanning(), Boolean.TRUE
                  );
               } else {
                  mandatory = false;
               }

               if (mandatory) {
                  if (location.length() == 0) {
                     this.updateState(new DataLoadingAction(24));
                     return;
                  }

                  Locale locale = Locale.ROOT;
                  // The comparison ignores case using the root locale, e.g. a scanned "a-01"
                  // matches a row code "A-01".
                  String scannedLocation = StringTrimmer.trim(location).toString().toLowerCase(locale);
                  String expectedLocation = row.getWarehouseLocationCode().toLowerCase(locale);
                  if (!scannedLocation.equals(expectedLocation)) {
                     this.updateState(new DataLoadingAction(25));
                     return;
                  }
               }
            }

            // An empty barcode is rejected only when the warehouse requires item barcode scanning.
            if (barcode.length() == 0) {
               warehouse = ((ComposeContext)this.getState()).warehouse;
               if (warehouse != null) {
                  mandatory = CollectionsHelper.areEqual(warehouse.getMandatoryItemPickingProcessThroughBarcodeScanning(), Boolean.TRUE);
               } else {
                  mandatory = false;
               }

               if (mandatory) {
                  this.updateState(new DataLoadingAction(26));
                  return;
               }
            }

            // When the row has a barcode and scanning is mandatory, the trimmed input must equal
            // it; an empty input has already been rejected above.
            if (row.getBarcodeNumber() != null) {
               warehouse = ((ComposeContext)this.getState()).warehouse;
               mandatory = false;
               if (warehouse != null) {
                  mandatory = CollectionsHelper.areEqual(warehouse.getMandatoryItemPickingProcessThroughBarcodeScanning(), Boolean.TRUE);
               }

               if (mandatory && !CollectionsHelper.areEqual(StringTrimmer.trim(barcode).toString(), row.getBarcodeNumber())) {
                  this.updateState(new DataLoadingAction(27));
                  return;
               }
            }

            // A pick request is sent only when none is in progress, and the state update is made
            // before the background launch.
            if (!((ComposeContext)this.getState()).pickInProgress) {
               this.updateState(new DataLoadingAction(28));
               CoroutineBuilders.launch(FlowUtils.scopeOf(this), DispatcherHolder.background, new RequestHandler(this, row, location, barcode, null, 17), 2);
            }
         } else if (intent instanceof OnSearchChange) {
            this.updateState(new FieldUpdateAction(intent, 22));
            // A search change reloads with the SEARCHING state and mask 2, so reset is false.
            load$default(this, LoadState.SEARCHING, 2);
         } else if (intent instanceof OnSearchToggle) {
            this.updateState(new FieldUpdateAction(intent, 23));
         } else if (intent instanceof OnSortChange) {
            // The chosen sort and order are saved to the preferences, where the constructor's
            // matching loop reads them.
            SortOption option = ((OnSortChange)intent).option;
            String sort = option.sort;
            Prefs prefs = this.prefs;
            prefs.setPickingSort(sort);
            prefs.setPickingOrder(option.order.value);
            this.updateState(new FieldUpdateAction(intent, 24));
            // Reloads with mask 3, as the constructor does.
            load$default(this, null, 3);
         } else if (intent instanceof OnUpdateQuantity) {
            PickingListRow row = ((OnUpdateQuantity)intent).row;
            // A null parse result is rejected first; zero passes, since only values below 0.0 are
            // refused.
            Double quantity = DoubleParser.parseOrNull(((ComposeContext)this.getState()).quantityInput.value.text);
            if (quantity == null) {
               this.updateState(new DataLoadingAction(19));
               return;
            }

            if (quantity < 0.0) {
               this.updateState(new DataLoadingAction(20));
               return;
            }

            if (!((ComposeContext)this.getState()).quantityUpdateInProgress) {
               this.updateState(new DataLoadingAction(21));
               CoroutineBuilders.launch(FlowUtils.scopeOf(this), DispatcherHolder.background, new QuantityTask(this, row, quantity, null, 0), 2);
            }
         } else if (intent instanceof OnShowRowDetails) {
            this.updateState(new FieldUpdateAction(intent, 25));
         } else if (intent instanceof OnSelectionChange) {
            this.updateState(new FieldUpdateAction(intent, 26));
            // A selection set to null updates state without starting the collector.
            if (((OnSelectionChange)intent).value != null) {
               CoroutineBuilders.launch(FlowUtils.scopeOf(this), DispatcherHolder.background, new ProductFlowCollector(this, null, 1), 2);
            }
         } else if (intent instanceof OnAdjustRow) {
            PickingListRow row = ((OnAdjustRow)intent).row;
            Double quantity = DoubleParser.parseOrNull(((ComposeContext)this.getState()).quantityInput.value.text);
            // Adjust checks run in order: empty text or a null parse, more than the row quantity,
            // negative, no reason selected. The first failure sets its result event and stops.
            // Example: with row quantity 5, input 6 fails the second check.
            if (((ComposeContext)this.getState()).quantityInput.value.text.length() == 0 || quantity == null) {
               this.updateState(new ResultEvent(3));
               return;
            }

            if (quantity > row.getQuantity()) {
               this.updateState(new ResultEvent(4));
               return;
            }

            if (quantity < 0.0) {
               this.updateState(new ResultEvent(5));
               return;
            }

            if (((ComposeContext)this.getState()).selectedReason == null) {
               this.updateState(new ResultEvent(6));
               return;
            }

            if (!((ComposeContext)this.getState()).adjustInProgress) {
               this.updateState(new ResultEvent(7));
               CoroutineBuilders.launch(FlowUtils.scopeOf(this), DispatcherHolder.background, new QuantityTask(this, row, quantity, null, 1), 2);
            }
         } else if (intent instanceof OnOpenAdjustDialog) {
            this.updateState(new FieldUpdateAction(intent, 27));
         } else if (intent instanceof OnOpenConfirmDialog) {
            this.updateState(new FieldUpdateAction(intent, 28));
         } else if (intent instanceof OnOpenReturnDialog) {
            this.updateState(new FieldUpdateAction(intent, 29));
         } else if (intent instanceof OnSelectRow) {
            this.updateState(new PickingRowStateUpdater(intent, 0));
         } else if (intent instanceof OnConfirmQuantity) {
            PickingListRow row = ((OnConfirmQuantity)intent).row;
            Double quantity = DoubleParser.parseOrNull(((ComposeContext)this.getState()).quantityInput.value.text);
            // A null parse result counts as 0.0, so it fails the positive check along with zero
            // and negative values.
            double amount;
            if (quantity != null) {
               amount = quantity;
            } else {
               amount = 0.0;
            }

            if (amount <= 0.0) {
               this.updateState(new ResultEvent(1));
               return;
            }

            if (!((ComposeContext)this.getState()).confirmInProgress) {
               this.updateState(new ResultEvent(2));
               // Confirm and return both run PickingRowJob through execute rather than a
               // background launch; the final argument is 1 here and 0 for returns.
               this.execute(new PickingRowJob(this, amount, row, null, 1));
            }
         } else if (intent instanceof OnCloseConfirmDialog) {
            this.updateState(new PickingRowStateUpdater(intent, 1));
         } else if (intent instanceof OnReturnQuantity) {
            PickingListRow row = ((OnReturnQuantity)intent).row;
            Double quantity = DoubleParser.parseOrNull(((ComposeContext)this.getState()).quantityInput.value.text);
            double amount;
            if (quantity != null) {
               amount = quantity;
            } else {
               amount = 0.0;
            }

            if (amount <= 0.0) {
               this.updateState(new DataLoadingAction(29));
               return;
            }

            if (!((ComposeContext)this.getState()).returnInProgress) {
               this.updateState(new ResultEvent(0));
               this.execute(new PickingRowJob(this, amount, row, null, 0));
            }
         } else if (intent instanceof OnCloseReturnDialog) {
            this.updateState(new PickingRowStateUpdater(intent, 2));
         } else if (intent instanceof OnSelectReason) {
            this.updateState(new PickingRowStateUpdater(intent, 3));
         } else if (intent instanceof OnSkipRow) {
            PickingListRow row = ((OnSkipRow)intent).row;
            // Skipping needs no input; it only checks that no skip is already running.
            if (!((ComposeContext)this.getState()).skipInProgress) {
               this.updateState(new ResultEvent(8));
               this.execute(new RowTask(this, row, null, 21));
            }
         }
      }
   }
}
