/*
 * Builds one object per call from two inputs: a Container that supplies shared dependencies
 * through resolve, and a ListSelector that carries per-call parameters. The constructor fixes an
 * integer kind, and invoke switches on it, so each factory instance always produces the same type:
 * numbered cases 0 to 28, plus a default for every other value. Most cases resolve dependencies
 * from the container first, then pull typed parameters from the selector with find, and throw
 * MissingValueException when one is absent. Cases that need no parameters never cast the second
 * argument, so any value, null included, is accepted there.
 */
package unnamed;

import android.content.Context;

import com.zalvovel.data.checking.models.CheckingListGroupedRow;
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.loading.models.CheckingGroupByDockRow;
import com.zalvovel.data.pallet.model.PalletInventoryRow;
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow;
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingRow;
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow;
import com.zalvovel.data.rs.models.PODInvoiceDetailRow;
import com.zalvovel.data.transfer.models.OnHandProductRow;
import com.zalvovel.data.transfer.models.TransferRow;

import java.util.List;

public final class ViewModelFactory implements TwoArgFunction {
    /**
     * Chooses the branch in invoke and never changes after construction, so one instance can serve
     * many calls and always yields the same product type. Values 0 to 28 pick a numbered case;
     * anything else, negative numbers included, falls to the default branch.
     */
    public final int kind;

    /**
     * No range check happens here. An unknown kind is only noticed in invoke, where it takes the
     * default branch instead of failing.
     */
    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments arrive as Object and are cast per case: p1 to Container in every branch, and
     * p2 to ListSelector only where parameters are needed. A wrong p1 type throws
     * ClassCastException at the first use. The result of each resolve call is also cast, so a
     * registered object of another type fails the same way.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // Dependencies are resolved before parameters here, so a missing parameter is
                // reported only after both resolve calls have run. The second argument to resolve
                // is null in every call in this file.
                WarehouseSearcher searcher = (WarehouseSearcher) ((Container) p1).resolve(TypeKey.of(WarehouseSearcher.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                // find is keyed by type, not by position. A null result means no entry of that
                // type was found, and it is turned into an exception rather than passed to the
                // constructor.
                Object v = ((ListSelector) p2).find(TypeKey.of(ReceivingDetailByPartnerRow.class));
                if (v == null) {
                    // The message is built from the fixed prefix, the requested class and a
                    // closing quote character. The same pattern recurs in every case that calls
                    // find, so any change to the wording must be made in each of them.
                    String message = HashMath.appendClassName(ReceivingDetailByPartnerRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                ReceivingDetailByPartnerRow selected = (ReceivingDetailByPartnerRow) v;
                // The two required parameters are checked one after the other, so when both are
                // missing the exception names ReceivingDetailByPartnerRow, the first one looked
                // up.
                Object v2 = ((ListSelector) p2).find(TypeKey.of(String.class));
                if (v2 == null) {
                    String message = HashMath.appendClassName(String.class, new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                String items = (String) v2;
                return new ReceivingDetailCountViewModel2(searcher, prefs, selected, items);
            }
            case 1: {
                AdjustmentUseCase adjustment = (AdjustmentUseCase) ((Container) p1).resolve(TypeKey.of(AdjustmentUseCase.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                // Needs nothing from the selector, so p2 is never cast in this branch and may even
                // be null.
                return new ScreenViewModel(adjustment, prefs);
            }
            case 2: {
                AdjustmentUseCase adjustment = (AdjustmentUseCase) ((Container) p1).resolve(TypeKey.of(AdjustmentUseCase.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                Object v = ((ListSelector) p2).find(TypeKey.of(PODInvoiceByCustomerRow.class));
                if (v == null) {
                    String message = HashMath.appendClassName(PODInvoiceByCustomerRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                PODInvoiceByCustomerRow selected = (PODInvoiceByCustomerRow) v;
                // The flag is requested as the boxed Boolean type, which is the key a caller must
                // register it under.
                Object v2 = ((ListSelector) p2).find(TypeKey.of(Boolean.class));
                if (v2 == null) {
                    String message = HashMath.appendClassName(Boolean.class, new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                // Unboxing is safe only because the null check above ran first. Without it, a
                // missing flag would surface as NullPointerException instead of
                // MissingValueException.
                boolean items = (Boolean) v2;
                return new PodReturnViewModel(adjustment, prefs, selected, items);
            }
            case 3: {
                AdjustmentUseCase adjustment = (AdjustmentUseCase) ((Container) p1).resolve(TypeKey.of(AdjustmentUseCase.class), null);
                Object v = ((ListSelector) p2).find(TypeKey.of(PODInvoiceDetailRow.class));
                if (v == null) {
                    String message = HashMath.appendClassName(PODInvoiceDetailRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                PODInvoiceDetailRow selected = (PODInvoiceDetailRow) v;
                Object v2 = ((ListSelector) p2).find(TypeKey.of(Boolean.class));
                if (v2 == null) {
                    String message = HashMath.appendClassName(Boolean.class, new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                boolean items = (Boolean) v2;
                // Unlike the neighbouring cases, Prefs is resolved after both parameter lookups,
                // so a missing parameter throws before Prefs is ever requested. The constructor
                // also takes it as the last argument, unlike case 2, which takes Prefs second.
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                return new PodDetailViewModel(adjustment, selected, items, prefs);
            }
            case 4: {
                PalletManifestRepository palletManifestRepository = (PalletManifestRepository) ((Container) p1).resolve(TypeKey.of(PalletManifestRepository.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                return new PalletListViewModel(palletManifestRepository, prefs);
            }
            case 5: {
                PalletManifestRepository palletManifestRepository = (PalletManifestRepository) ((Container) p1).resolve(TypeKey.of(PalletManifestRepository.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                // This case needs only one parameter, so the three constructor arguments are the
                // two resolved dependencies followed by the selected row.
                Object v = ((ListSelector) p2).find(TypeKey.of(PalletInventoryRow.class));
                if (v == null) {
                    String message = HashMath.appendClassName(PalletInventoryRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                PalletInventoryRow selected = (PalletInventoryRow) v;
                return new RetryTask(palletManifestRepository, prefs, selected);
            }
            case 6: {
                // Builds its product from a Context taken from the container. No Prefs and no
                // selector parameters are involved, so p2 is ignored.
                Context context = AppContext.contextOf((Container) p1);
                return new Transport(context);
            }
            case 7: {
                // The resolved PasswordChanger is held in a variable named username and passed as
                // the first constructor argument, ahead of Prefs and the String taken from the
                // selector.
                PasswordChanger username = (PasswordChanger) ((Container) p1).resolve(TypeKey.of(PasswordChanger.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                Object v = ((ListSelector) p2).find(TypeKey.of(String.class));
                if (v == null) {
                    String message = HashMath.appendClassName(String.class, new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                String items = (String) v;
                return new WaybillFilterViewModel(username, prefs, items);
            }
            case 8: {
                PickingRepository pickingRepository = (PickingRepository) ((Container) p1).resolve(TypeKey.of(PickingRepository.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                // Same shape as case 5: two resolved dependencies and one selected row, with a
                // MissingValueException if the row is absent.
                Object v = ((ListSelector) p2).find(TypeKey.of(PickingListGroupedByB2BRow.class));
                if (v == null) {
                    String message = HashMath.appendClassName(PickingListGroupedByB2BRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                PickingListGroupedByB2BRow selected = (PickingListGroupedByB2BRow) v;
                return new PickingListViewModel(pickingRepository, prefs, selected);
            }
            case 9: {
                WarehouseSearcher searcher = (WarehouseSearcher) ((Container) p1).resolve(TypeKey.of(WarehouseSearcher.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                // Unlike case 0, the String is looked up before the row here. If both are missing,
                // the message therefore names String, and the constructor also receives the String
                // before the ReceivingRow.
                Object v = ((ListSelector) p2).find(TypeKey.of(String.class));
                if (v == null) {
                    String message = HashMath.appendClassName(String.class, new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                String items = (String) v;
                Object v2 = ((ListSelector) p2).find(TypeKey.of(ReceivingRow.class));
                if (v2 == null) {
                    String message = HashMath.appendClassName(ReceivingRow.class, new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                ReceivingRow selected = (ReceivingRow) v2;
                return new NavigationStateHolder(searcher, prefs, items, selected);
            }
            case 10: {
                WarehouseSearcher searcher = (WarehouseSearcher) ((Container) p1).resolve(TypeKey.of(WarehouseSearcher.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                return new CountingSortViewModel(searcher, prefs);
            }
            case 11: {
                PalletRepository palletRepository = (PalletRepository) ((Container) p1).resolve(TypeKey.of(PalletRepository.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                return new CheckingDetailHost(palletRepository, prefs);
            }
            case 12: {
                PalletRepository palletRepository = (PalletRepository) ((Container) p1).resolve(TypeKey.of(PalletRepository.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                // Reads the selector's raw list by position instead of using find, so element 0
                // and element 1 must both be Strings, and their order decides which value goes
                // where. A list with fewer than two items throws IndexOutOfBoundsException, and a
                // non-String at either index throws ClassCastException; neither case produces
                // MissingValueException.
                List lst = ((ListSelector) p2).items;
                String first = (String) lst.get(0);
                String item = (String) lst.get(1);
                return new ErrorSource(palletRepository, prefs, first, item);
            }
            case 13: {
                PasswordChanger passwordChanger = (PasswordChanger) ((Container) p1).resolve(TypeKey.of(PasswordChanger.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                return new ProfileViewModel(passwordChanger, prefs);
            }
            case 14: {
                // Cases 14, 15 and 16 share the ApiHolder and Prefs dependencies. This one takes
                // no selector parameter, while the other two also need a CheckingGroupByDockRow.
                ApiHolder api = (ApiHolder) ((Container) p1).resolve(TypeKey.of(ApiHolder.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                return new ManifestViewModel(api, prefs);
            }
            case 15: {
                ApiHolder api = (ApiHolder) ((Container) p1).resolve(TypeKey.of(ApiHolder.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                // Cases 15 and 16 take identical inputs and differ only in the object they
                // construct, so the kind value alone decides which one a caller gets.
                Object v = ((ListSelector) p2).find(TypeKey.of(CheckingGroupByDockRow.class));
                if (v == null) {
                    String message = HashMath.appendClassName(CheckingGroupByDockRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                CheckingGroupByDockRow selected = (CheckingGroupByDockRow) v;
                return new ErrorHandlerOwner(api, prefs, selected);
            }
            case 16: {
                ApiHolder api = (ApiHolder) ((Container) p1).resolve(TypeKey.of(ApiHolder.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                Object v = ((ListSelector) p2).find(TypeKey.of(CheckingGroupByDockRow.class));
                if (v == null) {
                    String message = HashMath.appendClassName(CheckingGroupByDockRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                CheckingGroupByDockRow selected = (CheckingGroupByDockRow) v;
                return new CheckingDockViewModel(api, prefs, selected);
            }
            case 17: {
                // Cases 17 and 22 take the same two dependencies and no parameters, differing only
                // in the product type.
                WarehouseApi api = (WarehouseApi) ((Container) p1).resolve(TypeKey.of(WarehouseApi.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                return new OrdererListViewModel2(api, prefs);
            }
            case 18: {
                Transport transport = (Transport) ((Container) p1).resolve(TypeKey.of(Transport.class), null);
                // The package name comes from the Context that the container yields. It is not
                // resolved as a registered dependency.
                String name = AppContext.contextOf((Container) p1).getPackageName();
                // getClass is called only for its side effect: a null package name throws
                // NullPointerException here, before the checker is built, instead of later inside
                // it.
                name.getClass();
                return new DataWedgeChecker(transport, name);
            }
            case 19: {
                WarehouseApi api = (WarehouseApi) ((Container) p1).resolve(TypeKey.of(WarehouseApi.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                // Cases 19 and 24 look up the same two row types in the same order and differ only
                // in the product. If both rows are missing, the message names
                // CheckingListGroupedRow.
                Object v = ((ListSelector) p2).find(TypeKey.of(CheckingListGroupedRow.class));
                if (v == null) {
                    String message = HashMath.appendClassName(CheckingListGroupedRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                CheckingListGroupedRow selected = (CheckingListGroupedRow) v;
                Object v2 = ((ListSelector) p2).find(TypeKey.of(CheckingQCPalletListGroupedRow.class));
                if (v2 == null) {
                    String message = HashMath.appendClassName(CheckingQCPalletListGroupedRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                CheckingQCPalletListGroupedRow selected2 = (CheckingQCPalletListGroupedRow) v2;
                return new CheckingListState(api, prefs, selected, selected2);
            }
            case 20: {
                WarehouseApi api = (WarehouseApi) ((Container) p1).resolve(TypeKey.of(WarehouseApi.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                // Cases 20 and 23 take identical inputs, a single CheckingListGroupedRow plus the
                // resolved WarehouseApi and Prefs, and differ only in the constructed type.
                Object v = ((ListSelector) p2).find(TypeKey.of(CheckingListGroupedRow.class));
                if (v == null) {
                    String message = HashMath.appendClassName(CheckingListGroupedRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                CheckingListGroupedRow selected = (CheckingListGroupedRow) v;
                return new PalletListViewModel3(api, prefs, selected);
            }
            case 21: {
                // Two dependencies and no parameters, so the selector argument is never read.
                ReceivingSearchService searchService = (ReceivingSearchService) ((Container) p1).resolve(TypeKey.of(ReceivingSearchService.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                return new ErrorSink(searchService, prefs);
            }
            case 22: {
                WarehouseApi api = (WarehouseApi) ((Container) p1).resolve(TypeKey.of(WarehouseApi.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                return new OrderListViewModel(api, prefs);
            }
            case 23: {
                WarehouseApi api = (WarehouseApi) ((Container) p1).resolve(TypeKey.of(WarehouseApi.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                Object v = ((ListSelector) p2).find(TypeKey.of(CheckingListGroupedRow.class));
                if (v == null) {
                    String message = HashMath.appendClassName(CheckingListGroupedRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                CheckingListGroupedRow selected = (CheckingListGroupedRow) v;
                return new GroupedCheckingPresenter(api, prefs, selected);
            }
            case 24: {
                WarehouseApi api = (WarehouseApi) ((Container) p1).resolve(TypeKey.of(WarehouseApi.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                Object v = ((ListSelector) p2).find(TypeKey.of(CheckingListGroupedRow.class));
                if (v == null) {
                    String message = HashMath.appendClassName(CheckingListGroupedRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                CheckingListGroupedRow selected = (CheckingListGroupedRow) v;
                Object v2 = ((ListSelector) p2).find(TypeKey.of(CheckingQCPalletListGroupedRow.class));
                if (v2 == null) {
                    String message = HashMath.appendClassName(CheckingQCPalletListGroupedRow.class,
                            new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                CheckingQCPalletListGroupedRow selected2 = (CheckingQCPalletListGroupedRow) v2;
                return new CheckingQcViewModel(api, prefs, selected, selected2);
            }
            case 25: {
                // Like case 21, this builds its product from a resolved repository and Prefs
                // alone.
                ReceivingRepository receivingRepository = (ReceivingRepository) ((Container) p1).resolve(TypeKey.of(ReceivingRepository.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                return new RollCageListStore(receivingRepository, prefs);
            }
            case 26: {
                ConfigHolder2 userRepository = (ConfigHolder2) ((Container) p1).resolve(TypeKey.of(ConfigHolder2.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                // Takes one parameter, so a missing TransferRow is the only way this branch throws
                // MissingValueException.
                Object v = ((ListSelector) p2).find(TypeKey.of(TransferRow.class));
                if (v == null) {
                    String message = HashMath.appendClassName(TransferRow.class, new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                TransferRow selected = (TransferRow) v;
                return new BatchTask(userRepository, prefs, selected);
            }
            case 27: {
                ConfigHolder2 repository = (ConfigHolder2) ((Container) p1).resolve(TypeKey.of(ConfigHolder2.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                // Two parameters are checked in order: the product row first, then the StatusType.
                // If both are missing, the message names OnHandProductRow.
                Object v = ((ListSelector) p2).find(TypeKey.of(OnHandProductRow.class));
                if (v == null) {
                    String message = HashMath.appendClassName(OnHandProductRow.class, new StringBuilder("No value found for type '"),
                            '\'');
                    throw new MissingValueException(message);
                }
                OnHandProductRow selected = (OnHandProductRow) v;
                Object v2 = ((ListSelector) p2).find(TypeKey.of(StatusType.class));
                if (v2 == null) {
                    String message = HashMath.appendClassName(StatusType.class, new StringBuilder("No value found for type '"), '\'');
                    throw new MissingValueException(message);
                }
                StatusType items = (StatusType) v2;
                return new ProductInventoryState(repository, prefs, selected, items);
            }
            case 28: {
                // The same ConfigHolder2 and Prefs dependencies as cases 26 and 27, but no
                // selector parameter.
                ConfigHolder2 repository = (ConfigHolder2) ((Container) p1).resolve(TypeKey.of(ConfigHolder2.class), null);
                Prefs prefs = (Prefs) ((Container) p1).resolve(TypeKey.of(Prefs.class), null);
                return new ReplenishmentHandler(repository, prefs);
            }
            default: {
                // Reached for any kind outside 0 to 28. The lookup key is DataWedgeChecker, the
                // type that case 18 builds, but the result is cast to HealthCheck, so whatever the
                // container returns for that key must implement HealthCheck or a
                // ClassCastException follows. p2 is unused here.
                HealthCheck dataWedgeChecker = (HealthCheck) ((Container) p1).resolve(TypeKey.of(DataWedgeChecker.class), null);
                return new HealthCheckWrapper(dataWedgeChecker);
            }
        }
    }
}
