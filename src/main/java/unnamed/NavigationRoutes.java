/*
 * Builds the app's root navigation graph once per class load, with the login destination as its
 * start and a fixed list of screen destination singletons. The static initializer passes each
 * destination's INSTANCE to RootNavGraph and stores the result in a public static field, so every
 * caller shares that one graph object. No methods are declared: callers read graph directly, and
 * the first read triggers the initializer. The list in that initializer is the only place here
 * where destinations are registered.
 */
package unnamed;

import com.zalvovel.presentation.destinations.ChangePasswordScreenDestination;
import com.zalvovel.presentation.destinations.CheckingDetailScreenDestination;
import com.zalvovel.presentation.destinations.CheckingQCScreenDestination;
import com.zalvovel.presentation.destinations.CheckingQcDetailScreenDestination;
import com.zalvovel.presentation.destinations.CheckingQcPalletScreenDestination;
import com.zalvovel.presentation.destinations.CheckingScreenDestination;
import com.zalvovel.presentation.destinations.CountingDetailScreenDestination;
import com.zalvovel.presentation.destinations.CountingInceptionByPartnerScreenDestination;
import com.zalvovel.presentation.destinations.CountingInceptionScreenDestination;
import com.zalvovel.presentation.destinations.CountingPartnerDetailScreenDestination;
import com.zalvovel.presentation.destinations.CountingScanScreenDestination;
import com.zalvovel.presentation.destinations.CountingScreenDestination;
import com.zalvovel.presentation.destinations.CountingSerialScreenDestination;
import com.zalvovel.presentation.destinations.CycleDetailScreenDestination;
import com.zalvovel.presentation.destinations.CycleScreenDestination;
import com.zalvovel.presentation.destinations.DashboardScreenDestination;
import com.zalvovel.presentation.destinations.LoadingDetailScreenDestination;
import com.zalvovel.presentation.destinations.LoadingDockDetailByConsigneeScreenDestination;
import com.zalvovel.presentation.destinations.LoadingDockDetailScreenDestination;
import com.zalvovel.presentation.destinations.LoadingDockScreenDestination;
import com.zalvovel.presentation.destinations.LoadingScreenDestination;
import com.zalvovel.presentation.destinations.LoginScreenDestination;
import com.zalvovel.presentation.destinations.ManualPutawayDetailScreenDestination;
import com.zalvovel.presentation.destinations.ManualPutawayScreenDestination;
import com.zalvovel.presentation.destinations.OnHandProductDetailScreenDestination;
import com.zalvovel.presentation.destinations.OnHandProductScreenDestination;
import com.zalvovel.presentation.destinations.PODInvoiceClaimDetailScreenDestination;
import com.zalvovel.presentation.destinations.PODInvoiceCustomerScreenDestination;
import com.zalvovel.presentation.destinations.PODInvoiceDetailScreenDestination;
import com.zalvovel.presentation.destinations.PalletInventoryHistoryScreenDestination;
import com.zalvovel.presentation.destinations.PalletInventoryScreenDestination;
import com.zalvovel.presentation.destinations.PalletProductScreenDestination;
import com.zalvovel.presentation.destinations.PalletRejectDetailScreenDestination;
import com.zalvovel.presentation.destinations.PalletRejectScreenDestination;
import com.zalvovel.presentation.destinations.PalletScreenDestination;
import com.zalvovel.presentation.destinations.PickByItemDetailScreenDestination;
import com.zalvovel.presentation.destinations.PickByItemScreenDestination;
import com.zalvovel.presentation.destinations.PickingConsigneeDetailScreenDestination;
import com.zalvovel.presentation.destinations.PickingDetailScreenDestination;
import com.zalvovel.presentation.destinations.PickingListBDScreenDestination;
import com.zalvovel.presentation.destinations.PickingScreenDestination;
import com.zalvovel.presentation.destinations.PickingShippingOrderDetailScreenDestination;
import com.zalvovel.presentation.destinations.PurchaseOrderDetailScreenDestination;
import com.zalvovel.presentation.destinations.PurchaseOrderScreenDestination;
import com.zalvovel.presentation.destinations.PutawayScreenDestination;
import com.zalvovel.presentation.destinations.RejectionScreenDestination;
import com.zalvovel.presentation.destinations.ReplenishmentScreenDestination;
import com.zalvovel.presentation.destinations.ReturnDetailScreenDestination;
import com.zalvovel.presentation.destinations.ReturnRollCageScreenDestination;
import com.zalvovel.presentation.destinations.ReturnScreenDestination;
import com.zalvovel.presentation.destinations.ScannerSetupScreenDestination;
import com.zalvovel.presentation.destinations.ShippingDetailScreenDestination;
import com.zalvovel.presentation.destinations.ShippingDetailSerialScanScreenDestination;
import com.zalvovel.presentation.destinations.ShippingDetailSerialScreenDestination;
import com.zalvovel.presentation.destinations.ShippingOrderDetailScreenDestination;
import com.zalvovel.presentation.destinations.ShippingOrderScreenDestination;
import com.zalvovel.presentation.destinations.ShippingScreenDestination;
import com.zalvovel.presentation.destinations.ShippingSerialScreenDestination;
import com.zalvovel.presentation.destinations.TransferScreenDestination;
import com.zalvovel.presentation.destinations.TypedDestination;
import com.zalvovel.presentation.destinations.WaybillScreenDestination;

/**
 * Declared abstract with no instance members, so it cannot be created directly and serves only to
 * hold the static graph.
 */
public abstract class NavigationRoutes {
    /**
     * Final and assigned exactly once, in the static block. The JVM finishes that block before any
     * thread can read the field, so readers never see it unset. If building the graph throws,
     * class initialization fails, and later uses of the class fail as well.
     */
    public static final RootNavGraph graph;

    static {
        // Held in a local so the same login singleton is both the graph's start destination and an
        // entry in the destination list. The assignment inside the constructor call runs before
        // the array is built, because Java evaluates arguments left to right.
        LoginScreenDestination destination;
        // Each destination is passed as its shared INSTANCE singleton, so the graph holds
        // references to those same objects. The array is typed TypedDestination, so every entry
        // must be one. To add a screen, import its destination and append its INSTANCE here;
        // dropping an entry leaves that screen out of this graph. Entries are grouped by feature
        // (checking, counting, loading, pallet, picking, shipping and others) rather than strictly
        // sorted. Objects2.listOf turns the array into the list that the RootNavGraph constructor
        // takes.
        graph = new RootNavGraph(destination = LoginScreenDestination.INSTANCE,
                Objects2.listOf(new TypedDestination[]{ChangePasswordScreenDestination.INSTANCE, destination,
                CheckingDetailScreenDestination.INSTANCE, CheckingQcDetailScreenDestination.INSTANCE,
                CheckingQcPalletScreenDestination.INSTANCE, CheckingQCScreenDestination.INSTANCE,
                CheckingScreenDestination.INSTANCE, CountingDetailScreenDestination.INSTANCE,
                CountingInceptionByPartnerScreenDestination.INSTANCE, CountingInceptionScreenDestination.INSTANCE,
                CountingPartnerDetailScreenDestination.INSTANCE, CountingScanScreenDestination.INSTANCE,
                CountingScreenDestination.INSTANCE, CountingSerialScreenDestination.INSTANCE,
                CycleDetailScreenDestination.INSTANCE, CycleScreenDestination.INSTANCE,
                DashboardScreenDestination.INSTANCE, LoadingDetailScreenDestination.INSTANCE,
                LoadingDockDetailByConsigneeScreenDestination.INSTANCE, LoadingDockDetailScreenDestination.INSTANCE,
                LoadingDockScreenDestination.INSTANCE, LoadingScreenDestination.INSTANCE,
                ManualPutawayDetailScreenDestination.INSTANCE, ManualPutawayScreenDestination.INSTANCE,
                PutawayScreenDestination.INSTANCE, PalletScreenDestination.INSTANCE,
                PalletInventoryHistoryScreenDestination.INSTANCE, PalletInventoryScreenDestination.INSTANCE,
                PalletProductScreenDestination.INSTANCE, PalletRejectDetailScreenDestination.INSTANCE,
                PalletRejectScreenDestination.INSTANCE, RejectionScreenDestination.INSTANCE,
                PickByItemDetailScreenDestination.INSTANCE, PickByItemScreenDestination.INSTANCE,
                PickingConsigneeDetailScreenDestination.INSTANCE, PickingDetailScreenDestination.INSTANCE,
                PickingListBDScreenDestination.INSTANCE, PickingScreenDestination.INSTANCE,
                PickingShippingOrderDetailScreenDestination.INSTANCE, PurchaseOrderDetailScreenDestination.INSTANCE,
                PurchaseOrderScreenDestination.INSTANCE, ReturnDetailScreenDestination.INSTANCE,
                ReturnRollCageScreenDestination.INSTANCE, ReturnScreenDestination.INSTANCE,
                PODInvoiceClaimDetailScreenDestination.INSTANCE, PODInvoiceCustomerScreenDestination.INSTANCE,
                PODInvoiceDetailScreenDestination.INSTANCE, WaybillScreenDestination.INSTANCE,
                ScannerSetupScreenDestination.INSTANCE, ShippingDetailScreenDestination.INSTANCE,
                ShippingDetailSerialScanScreenDestination.INSTANCE, ShippingDetailSerialScreenDestination.INSTANCE,
                ShippingOrderDetailScreenDestination.INSTANCE, ShippingOrderScreenDestination.INSTANCE,
                ShippingScreenDestination.INSTANCE, ShippingSerialScreenDestination.INSTANCE,
                OnHandProductDetailScreenDestination.INSTANCE, OnHandProductScreenDestination.INSTANCE,
                ReplenishmentScreenDestination.INSTANCE, TransferScreenDestination.INSTANCE}));
    }
}
