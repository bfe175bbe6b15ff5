/*
 * Two-argument factory whose kind, fixed at construction, picks one of thirty branches, each
 * building one object. Every branch treats the first argument as a Container of shared services
 * and the second as a ListSelector of per-call values, and null-checks both. It then fetches
 * services from the container by type key and takes row objects from the selector. A required row
 * that the selector lacks raises MissingDependencyException. Any throwable, including a
 * ClassCastException from wrong argument types, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import com.zalvovel.data.bug_report.BugReportAttachmentStore;
import com.zalvovel.data.bug_report.CacheImageImporter;
import com.zalvovel.data.bug_report.WindowScreenshotter;
import com.zalvovel.data.checking.models.CheckingListGroupedRow;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.cycle_count.models.CycleRow;
import com.zalvovel.data.loading.models.LoadingListGroupedRow;
import com.zalvovel.data.pallet.model.PalletConfirmRow;
import com.zalvovel.data.picking.models.PickByItemRow;
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderRow;
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow;
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow;
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingDetailRow;
import com.zalvovel.data.return_receiving.models.ReturnRow;
import com.zalvovel.data.shipping.models.ShippingDetailSerialRow;
import com.zalvovel.data.shipping.models.ShippingRow;
import com.zalvovel.data.shipping.models.ShippingSerialRow;

import java.io.File;

// Builds the dependency chosen by kind from the container and the call's parameters.
public final class ProviderFactory implements TwoArgFunction {
    /**
     * Branch selector, never validated: 0 to 28 pick a numbered case, and any other value,
     * negatives included, falls to the default branch. For example, kind 18 yields a
     * BugReportAttachmentStore, while kind 29 or -1 yields a MappedFlow.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The whole switch sits inside one try, so every branch shares the single rethrow path at
        // the end.
        try {
            switch (kind) {
                case 0: {
                    // These casts throw ClassCastException if the caller passes the wrong types,
                    // and that exception also leaves through the catch unchanged.
                    Container scope = (Container) a;
                    final ListSelector selector = (ListSelector) b;
                    // getClass() serves as a null check: a null container or selector throws
                    // NullPointerException before any lookup. Every branch repeats this, even
                    // those that never read the selector.
                    scope.getClass();
                    selector.getClass();
                    // Container lookups come first here, so a missing row is only detected after
                    // the repository and preferences have been fetched.
                    final PickingRepository repo = (PickingRepository) scope.get(TypeKey.wrapClass(PickingRepository.class), null);
                    // Every branch except 1, 12, 18 and 24 fetches Prefs this way, so most built
                    // objects receive the shared preferences.
                    final Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    TypeKey key = TypeKey.wrapClass(PickingListGroupedByShippingOrderRow.class);
                    // Row values come from the selector, not the container, so the same factory
                    // yields a view model bound to whichever row the caller passes in.
                    Object found = selector.find(key);
                    if (found == null) {
                        // The message comes from HashMath.missingValueMessage, given the class, a
                        // builder holding the fixed prefix and a closing quote character. The
                        // exception then reaches the caller through the catch below.
                        throw new MissingDependencyException(HashMath.missingValueMessage(PickingListGroupedByShippingOrderRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    PickingListGroupedByShippingOrderRow row = (PickingListGroupedByShippingOrderRow) found;
                    return new PickingListViewModel2(repo, prefs, row);
                }
                case 1: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    // The Android Context is taken from the container through AppContext rather
                    // than by a type key, and is passed with the attachment store to the importer.
                    Context context = AppContext.contextOf(scope);
                    BugReportAttachmentStore store = (BugReportAttachmentStore) scope.get(TypeKey.wrapClass(BugReportAttachmentStore.class), null);
                    // Only the context and the store are used: nothing is read from the selector,
                    // though it was still null-checked above.
                    return new CacheImageImporter(context, store);
                }
                case 2: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    PalletRepository repo = (PalletRepository) scope.get(TypeKey.wrapClass(PalletRepository.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    // Cases 2 and 23 fetch the same PalletRepository and Prefs pair but construct
                    // different classes, so the kind value alone decides which object is built.
                    return new MessageResultOwner(repo, prefs);
                }
                case 3: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    WarehouseApi api = (WarehouseApi) scope.get(TypeKey.wrapClass(WarehouseApi.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    // Case 3 needs only container services; no selector value is read.
                    return new ErrorResultOwner(api, prefs);
                }
                case 4: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    WarehouseApi api = (WarehouseApi) scope.get(TypeKey.wrapClass(WarehouseApi.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    TypeKey key = TypeKey.wrapClass(CheckingListGroupedRow.class);
                    // Case 4 differs from case 3 by also requiring a CheckingListGroupedRow from
                    // the selector.
                    Object found = selector.find(key);
                    if (found == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(CheckingListGroupedRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    CheckingListGroupedRow row = (CheckingListGroupedRow) found;
                    // The constructor takes the API, the preferences and the row, in the order
                    // they were fetched.
                    return new CheckingListViewModel(api, prefs, row);
                }
                case 5: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    PalletManifestRepository repo = (PalletManifestRepository) scope.get(TypeKey.wrapClass(PalletManifestRepository.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    // Cases 5 and 6 resolve identical dependencies and differ only in the class
                    // they construct.
                    return new PalletListViewModel2(repo, prefs);
                }
                case 6: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    PalletManifestRepository repo = (PalletManifestRepository) scope.get(TypeKey.wrapClass(PalletManifestRepository.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    return new RollCageViewModel(repo, prefs);
                }
                case 7: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    ApiHolder apiHolder = (ApiHolder) scope.get(TypeKey.wrapClass(ApiHolder.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    // EventNavigator needs only container services. Case 8 repeats the same
                    // ApiHolder and Prefs lookups and adds a required LoadingListGroupedRow.
                    return new EventNavigator(apiHolder, prefs);
                }
                case 8: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    ApiHolder apiHolder = (ApiHolder) scope.get(TypeKey.wrapClass(ApiHolder.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    TypeKey key = TypeKey.wrapClass(LoadingListGroupedRow.class);
                    Object found = selector.find(key);
                    if (found == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(LoadingListGroupedRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    LoadingListGroupedRow row = (LoadingListGroupedRow) found;
                    return new PalletConfirmViewModel(apiHolder, prefs, row);
                }
                case 9: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    ConfigHolder2 config = (ConfigHolder2) scope.get(TypeKey.wrapClass(ConfigHolder2.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    // ConfigHolder2 here takes the first constructor slot that most branches give
                    // to a repository.
                    return new TransferViewModel(config, prefs);
                }
                case 10: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    CycleCountRepository repo = (CycleCountRepository) scope.get(TypeKey.wrapClass(CycleCountRepository.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    // Case 10 pairs the cycle-count repository with Prefs; case 11 adds a
                    // ConfigHolder2 and the selected CycleRow.
                    return new WarehouseListViewModel(repo, prefs);
                }
                case 11: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    // Case 11 resolves three container services, then the row, and
                    // CycleCountViewModel receives them in that order, repository first.
                    CycleCountRepository repo = (CycleCountRepository) scope.get(TypeKey.wrapClass(CycleCountRepository.class), null);
                    ConfigHolder2 config = (ConfigHolder2) scope.get(TypeKey.wrapClass(ConfigHolder2.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    TypeKey key = TypeKey.wrapClass(CycleRow.class);
                    Object found = selector.find(key);
                    if (found == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(CycleRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    CycleRow row = (CycleRow) found;
                    return new CycleCountViewModel(repo, config, prefs, row);
                }
                case 12: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    BugReportAttachmentStore store = (BugReportAttachmentStore) scope.get(TypeKey.wrapClass(BugReportAttachmentStore.class), null);
                    // Cases 12 and 24 each wrap the same attachment store type, and neither reads
                    // the selector.
                    return new WindowScreenshotter(store);
                }
                case 13: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    PickingRepository repo = (PickingRepository) scope.get(TypeKey.wrapClass(PickingRepository.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    // Case 13 builds its model without a row. Case 14 adds the selected order row,
                    // and case 15 adds both that row and a detail row.
                    return new PurchaseOrderViewModel2(repo, prefs);
                }
                case 14: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    PickingRepository repo = (PickingRepository) scope.get(TypeKey.wrapClass(PickingRepository.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    TypeKey key = TypeKey.wrapClass(PurchaseOrderListBDRow.class);
                    Object found = selector.find(key);
                    if (found == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(PurchaseOrderListBDRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    PurchaseOrderListBDRow row = (PurchaseOrderListBDRow) found;
                    // Case 14 needs just the order row; case 15 builds a different model from the
                    // same row plus its detail row.
                    return new PurchaseOrderDetailViewModel(repo, prefs, row);
                }
                case 15: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    PickingRepository repo = (PickingRepository) scope.get(TypeKey.wrapClass(PickingRepository.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    TypeKey key = TypeKey.wrapClass(PurchaseOrderListBDRow.class);
                    // Both rows are required and are looked up in order, so when both are absent
                    // the error names PurchaseOrderListBDRow, the first one checked. The detail
                    // lookup runs only after that row is found.
                    Object found = selector.find(key);
                    if (found == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(PurchaseOrderListBDRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    PurchaseOrderListBDRow row = (PurchaseOrderListBDRow) found;
                    TypeKey detailKey = TypeKey.wrapClass(PurchaseOrderDetailListBDRow.class);
                    Object detailFound = selector.find(detailKey);
                    if (detailFound == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(PurchaseOrderDetailListBDRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    PurchaseOrderDetailListBDRow detailRow = (PurchaseOrderDetailListBDRow) detailFound;
                    // There are four arguments: repository, preferences, then the order row and
                    // the detail row in lookup order.
                    return new PurchaseOrderViewModel(repo, prefs, row, detailRow);
                }
                case 16: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    PalletRepository repo = (PalletRepository) scope.get(TypeKey.wrapClass(PalletRepository.class), null);
                    // Here the selector row is read between the two container lookups, so a
                    // missing ShippingRow aborts before Prefs is fetched.
                    TypeKey key = TypeKey.wrapClass(ShippingRow.class);
                    Object found = selector.find(key);
                    if (found == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(ShippingRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    ShippingRow row = (ShippingRow) found;
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    // The argument order is repository, row, preferences, unlike the
                    // services-first order of most branches.
                    return new ShippingState(repo, row, prefs);
                }
                case 17: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    // PalletConfirmRow comes from the container, not the selector, so this branch
                    // raises no MissingDependencyException itself; whatever scope.get yields is
                    // cast and passed on.
                    PalletConfirmRow row = (PalletConfirmRow) scope.get(TypeKey.wrapClass(PalletConfirmRow.class), null);
                    PalletManifestRepository repo = (PalletManifestRepository) scope.get(TypeKey.wrapClass(PalletManifestRepository.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    return new PalletConfirmViewModel2(row, repo, prefs);
                }
                case 18: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    Context context = AppContext.contextOf(scope);
                    // getCacheDir is the app cache directory from Android's Context. Constructing
                    // a File for its bug_report subdirectory only names the path and does not
                    // create the directory.
                    File cacheDir = context.getCacheDir();
                    File dir = new File(cacheDir, "bug_report");
                    // This branch produces the BugReportAttachmentStore type that cases 1, 12 and
                    // 24 request from the container.
                    return new BugReportAttachmentStore(dir);
                }
                case 19: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    AdjustmentUseCase useCase = (AdjustmentUseCase) scope.get(TypeKey.wrapClass(AdjustmentUseCase.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    return new WaybillListViewModel(useCase, prefs);
                }
                case 20: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    // Prefs is fetched before the repository here, yet ReturnListViewModel still
                    // takes the repository first.
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    ReceivingRepository repo = (ReceivingRepository) scope.get(TypeKey.wrapClass(ReceivingRepository.class), null);
                    return new ReturnListViewModel(repo, prefs);
                }
                case 21: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    // Case 21 reads its ReturnRow before any container lookup, so a missing row
                    // fails without touching the container.
                    TypeKey key = TypeKey.wrapClass(ReturnRow.class);
                    Object found = selector.find(key);
                    if (found == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(ReturnRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    ReturnRow row = (ReturnRow) found;
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    ReceivingRepository repo = (ReceivingRepository) scope.get(TypeKey.wrapClass(ReceivingRepository.class), null);
                    // The constructor arguments follow the fetch order: row, preferences,
                    // repository.
                    return new ReturnDetailViewModel(row, prefs, repo);
                }
                case 22: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    // The ReceivingDetailRow check comes before the WarehouseSearcher lookup. The
                    // searcher, the preferences and the row then go to DataViewModel in that
                    // order.
                    TypeKey key = TypeKey.wrapClass(ReceivingDetailRow.class);
                    Object found = selector.find(key);
                    if (found == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(ReceivingDetailRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    ReceivingDetailRow row = (ReceivingDetailRow) found;
                    WarehouseSearcher searcher = (WarehouseSearcher) scope.get(TypeKey.wrapClass(WarehouseSearcher.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    return new DataViewModel(searcher, prefs, row);
                }
                case 23: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    PalletRepository repo = (PalletRepository) scope.get(TypeKey.wrapClass(PalletRepository.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    return new SearchViewModel(repo, prefs);
                }
                case 24: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    BugReportAttachmentStore store = (BugReportAttachmentStore) scope.get(TypeKey.wrapClass(BugReportAttachmentStore.class), null);
                    return new AttachmentState(store);
                }
                case 25: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    // Cases 25 and 26 both start from a ShippingSerialRow. Case 26 also requires a
                    // ShippingDetailSerialRow, checked second, so when both are absent the first
                    // row is the one reported.
                    TypeKey key = TypeKey.wrapClass(ShippingSerialRow.class);
                    Object found = selector.find(key);
                    if (found == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(ShippingSerialRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    ShippingSerialRow row = (ShippingSerialRow) found;
                    PalletRepository repo = (PalletRepository) scope.get(TypeKey.wrapClass(PalletRepository.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    // The row comes first, then the repository and the preferences, matching the
                    // lookup order.
                    return new ShippingSerialHandler(row, repo, prefs);
                }
                case 26: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    TypeKey key = TypeKey.wrapClass(ShippingSerialRow.class);
                    Object found = selector.find(key);
                    if (found == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(ShippingSerialRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    ShippingSerialRow row = (ShippingSerialRow) found;
                    TypeKey detailKey = TypeKey.wrapClass(ShippingDetailSerialRow.class);
                    Object detailFound = selector.find(detailKey);
                    if (detailFound == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(ShippingDetailSerialRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    ShippingDetailSerialRow detailRow = (ShippingDetailSerialRow) detailFound;
                    // Container services are fetched only after both rows are found, so a missing
                    // row never triggers repository resolution.
                    PalletRepository repo = (PalletRepository) scope.get(TypeKey.wrapClass(PalletRepository.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    return new ShippingSerialViewModel(row, detailRow, repo, prefs);
                }
                case 27: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    // Prefs is fetched before the repository and is passed first too, followed by
                    // the repository and the PickByItemRow.
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    PickingRepository repo = (PickingRepository) scope.get(TypeKey.wrapClass(PickingRepository.class), null);
                    TypeKey key = TypeKey.wrapClass(PickByItemRow.class);
                    Object found = selector.find(key);
                    if (found == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(PickByItemRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    PickByItemRow row = (PickByItemRow) found;
                    return new AuthStateHolder(prefs, repo, row);
                }
                case 28: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    WarehouseSearcher searcher = (WarehouseSearcher) scope.get(TypeKey.wrapClass(WarehouseSearcher.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    TypeKey key = TypeKey.wrapClass(ReceivingByPartnerRow.class);
                    // The partner row is looked up only after both services are fetched, so they
                    // are resolved even when the row turns out to be missing.
                    Object found = selector.find(key);
                    if (found == null) {
                        throw new MissingDependencyException(HashMath.missingValueMessage(ReceivingByPartnerRow.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    ReceivingByPartnerRow row = (ReceivingByPartnerRow) found;
                    return new ReceivingByPartnerViewModel(searcher, prefs, row);
                }
                // This branch is reached for every kind outside 0 to 28, and it needs no selector
                // value.
                default: {
                    Container scope = (Container) a;
                    ListSelector selector = (ListSelector) b;
                    scope.getClass();
                    selector.getClass();
                    // PasswordChanger and Prefs are the only dependencies, and both are taken from
                    // the container.
                    PasswordChanger passwordChanger = (PasswordChanger) scope.get(TypeKey.wrapClass(PasswordChanger.class), null);
                    Prefs prefs = (Prefs) scope.get(TypeKey.wrapClass(Prefs.class), null);
                    return new MappedFlow(passwordChanger, prefs);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here satisfies the compiler, and the
            // original throwable, checked or not, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast does no runtime check and the throwable is
        // rethrown exactly as it is.
        throw (T) thrown;
    }
}
