/*
 * Turns screen effects emitted on a flow into navigation calls on one navigator. Each instance
 * serves one effect family, chosen by kind, and emit casts the value to that family's type before
 * branching. Back effects call either navigateBack on the navigator or navigateUp on its nav
 * controller, depending on the family. Forward effects build a destination from the effect's
 * payload and route it through NavigationHelpers.navigate, except the dashboard jump. emit returns
 * Unit after a navigation call and null when nothing matched, after logging through
 * Logger.noBranchMatched.
 */
package unnamed;

import com.zalvovel.presentation.destinations.DashboardScreenDestination;
import com.zalvovel.presentation.destinations.ManualPutawayDetailScreenDestination;
import com.zalvovel.presentation.destinations.ManualPutawayScreenDestination;
import com.zalvovel.presentation.destinations.OnHandProductScreenDestination;
import com.zalvovel.presentation.destinations.PalletRejectScreenDestination;
import com.zalvovel.presentation.destinations.PickByItemDetailScreenDestination;
import com.zalvovel.presentation.destinations.PickingConsigneeDetailScreenDestination;
import com.zalvovel.presentation.destinations.PickingDetailScreenDestination;
import com.zalvovel.presentation.destinations.PickingShippingOrderDetailScreenDestination;
import com.zalvovel.presentation.destinations.PurchaseOrderDetailScreenDestination;
import com.zalvovel.presentation.destinations.ReturnDetailScreenDestination;
import com.zalvovel.presentation.destinations.ShippingDetailScreenDestination;
import com.zalvovel.presentation.destinations.ShippingDetailSerialScreenDestination;
import com.zalvovel.presentation.destinations.ShippingOrderDetailScreenDestination;

public final class NavigationCollector2 implements FlowCollector {
    /**
     * Chosen once at construction and read on every emit. Values 0 to 15 have their own cases, and
     * every other value, negatives included, goes to the default case.
     */
    public final int kind;
    /**
     * Target of every navigation call; the navigateUp branches reach through to its navController
     * field.
     */
    public final CheckingRowSink navigator;

    public NavigationCollector2(CheckingRowSink navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        // Stays null unless a branch navigates, so the return value shows whether the effect was
        // handled.
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        CheckingRowSink navigator = this.navigator;
        switch (kind) {
            case 0:
                // Singleton back effect: it is compared by equality with its INSTANCE, and any
                // other value of the type is only logged.
                if (Objects2.nullSafeEquals((BackEffect) value, BackEffect.INSTANCE)) {
                    navigator.navigateBack();
                    result = unit;
                } else {
                    Logger.noBranchMatched();
                }

                return result;
            case 1:
                PickingEffect pickingEffect = (PickingEffect) value;
                // Each forward picking effect carries one payload that becomes the destination
                // argument; for example, NavToPickingDetail's picking goes into
                // PickingDetailScreenDestination.
                if (pickingEffect instanceof NavToPickingDetail) {
                    NavigationHelpers.navigate(navigator, PickingDetailScreenDestination.INSTANCE.invoke(((NavToPickingDetail) pickingEffect).picking));
                } else if (Objects2.nullSafeEquals(pickingEffect, PickingBack.INSTANCE)) {
                    navigator.navController.navigateUp();
                } else if (pickingEffect instanceof NavToPickProductDetail) {
                    NavigationHelpers.navigate(navigator, PickByItemDetailScreenDestination.INSTANCE.invoke(((NavToPickProductDetail) pickingEffect).pick));
                } else if (pickingEffect instanceof NavToConsigneeDetail) {
                    NavigationHelpers.navigate(navigator, PickingConsigneeDetailScreenDestination.INSTANCE.invoke(((NavToConsigneeDetail) pickingEffect).consignee));
                } else if (pickingEffect instanceof NavToPickingShippingOrderDetail) {
                    NavigationHelpers.navigate(navigator, PickingShippingOrderDetailScreenDestination.INSTANCE.invoke(((NavToPickingShippingOrderDetail) pickingEffect).shippingOrder));
                } else {
                    // The early return skips the assignment below, so an unmatched effect yields
                    // null rather than Unit.
                    Logger.noBranchMatched();
                    return result;
                }

                // Reached only after one of the navigation calls above has run.
                result = unit;
                return result;
            case 2:
                DashboardNavEffect dashboardEffect = (DashboardNavEffect) value;
                if (Objects2.nullSafeEquals(dashboardEffect, DashboardNavBack.INSTANCE)) {
                    navigator.navController.navigateUp();
                } else if (Objects2.nullSafeEquals(dashboardEffect, NavToDashboard.INSTANCE)) {
                    // The dashboard jump calls the navigator directly, with a DataLoadingAction
                    // built from 17, instead of going through NavigationHelpers.
                    navigator.navigate(DashboardScreenDestination.INSTANCE, new DataLoadingAction(17));
                } else {
                    Logger.noBranchMatched();
                    return result;
                }

                result = unit;
                return result;
            case 3:
                PurchaseOrderEffect purchaseOrderEffect = (PurchaseOrderEffect) value;
                if (Objects2.nullSafeEquals(purchaseOrderEffect, PurchaseOrderBack.INSTANCE)) {
                    navigator.navController.navigateUp();
                } else if (purchaseOrderEffect instanceof NavToPurchaseOrderDetail) {
                    PurchaseOrderDetailScreenDestination destination = PurchaseOrderDetailScreenDestination.INSTANCE;
                    NavToPurchaseOrderDetail detail = (NavToPurchaseOrderDetail) purchaseOrderEffect;
                    // The purchase-order destination takes two arguments: the order and the
                    // effect's extra value.
                    NavigationHelpers.navigate(navigator, destination.invoke(detail.purchaseOrder, detail.extra));
                } else {
                    Logger.noBranchMatched();
                    return result;
                }

                result = unit;
                return result;
            case 4:
                ManualPutawayEffect putawayEffect = (ManualPutawayEffect) value;
                // Both forward putaway effects carry a putaway field; the effect's class alone
                // decides between ManualPutawayScreenDestination and
                // ManualPutawayDetailScreenDestination.
                if (putawayEffect instanceof NavToManualPutaway) {
                    NavigationHelpers.navigate(navigator, ManualPutawayScreenDestination.INSTANCE.invoke(((NavToManualPutaway) putawayEffect).putaway));
                } else if (Objects2.nullSafeEquals(putawayEffect, ManualPutawayBack.INSTANCE)) {
                    navigator.navController.navigateUp();
                } else if (putawayEffect instanceof NavToManualPutawayDetail) {
                    NavigationHelpers.navigate(navigator, ManualPutawayDetailScreenDestination.INSTANCE.invoke(((NavToManualPutawayDetail) putawayEffect).putaway));
                } else {
                    Logger.noBranchMatched();
                    return result;
                }

                result = unit;
                return result;
            case 5:
                // This family has one effect class, so the instanceof test below fails only when
                // value is null; a null value is logged and yields null.
                NavToPalletReject palletReject = (NavToPalletReject) value;
                if (palletReject instanceof NavToPalletReject) {
                    // The destination receives the pallet and the inner value of the effect's
                    // entry, so entry itself must be non-null.
                    NavigationHelpers.navigate(navigator, PalletRejectScreenDestination.INSTANCE.invoke(palletReject.pallet, palletReject.entry.value));
                    result = unit;
                } else {
                    Logger.noBranchMatched();
                }

                return result;
            case 6:
                // Kinds 6, 7, 9, 10, 11 and the default follow the same pattern as kind 0, each
                // against its own back-effect singleton and each calling navigateBack.
                if (Objects2.nullSafeEquals((BackEffect2) value, BackEffect2.INSTANCE)) {
                    navigator.navigateBack();
                    result = unit;
                } else {
                    Logger.noBranchMatched();
                }

                return result;
            case 7:
                if (Objects2.nullSafeEquals((BackEffect3) value, BackEffect3.INSTANCE)) {
                    navigator.navigateBack();
                    result = unit;
                } else {
                    Logger.noBranchMatched();
                }

                return result;
            case 8:
                ReturnEffect returnEffect = (ReturnEffect) value;
                // For return effects, back calls navigateUp, and NavToDetail2 opens the return
                // detail screen with its model.
                if (Objects2.nullSafeEquals(returnEffect, ReturnBack.INSTANCE)) {
                    navigator.navController.navigateUp();
                } else if (returnEffect instanceof NavToDetail2) {
                    NavigationHelpers.navigate(navigator, ReturnDetailScreenDestination.INSTANCE.invoke(((NavToDetail2) returnEffect).model));
                } else {
                    Logger.noBranchMatched();
                    return result;
                }

                result = unit;
                return result;
            case 9:
                if (Objects2.nullSafeEquals((BackEffect4) value, BackEffect4.INSTANCE)) {
                    navigator.navigateBack();
                    result = unit;
                } else {
                    Logger.noBranchMatched();
                }

                return result;
            case 10:
                if (Objects2.nullSafeEquals((BackEffect5) value, BackEffect5.INSTANCE)) {
                    navigator.navigateBack();
                    result = unit;
                } else {
                    Logger.noBranchMatched();
                }

                return result;
            case 11:
                if (Objects2.nullSafeEquals((BackEffect6) value, BackEffect6.INSTANCE)) {
                    navigator.navigateBack();
                    result = unit;
                } else {
                    Logger.noBranchMatched();
                }

                return result;
            case 12:
                ShippingOrderEffect shippingOrderEffect = (ShippingOrderEffect) value;
                if (Objects2.nullSafeEquals(shippingOrderEffect, ShippingOrderBack.INSTANCE)) {
                    navigator.navController.navigateUp();
                } else if (shippingOrderEffect instanceof NavToShippingOrderDetail) {
                    ShippingOrderDetailScreenDestination destination = ShippingOrderDetailScreenDestination.INSTANCE;
                    NavToShippingOrderDetail orderDetail = (NavToShippingOrderDetail) shippingOrderEffect;
                    // As with purchase orders, the shipping-order destination is built from both
                    // the order and the effect's extra value.
                    NavigationHelpers.navigate(navigator, destination.invoke(orderDetail.shippingOrder, orderDetail.extra));
                } else {
                    Logger.noBranchMatched();
                    return result;
                }

                result = unit;
                return result;
            case 13:
                ShippingEffect shippingEffect = (ShippingEffect) value;
                if (Objects2.nullSafeEquals(shippingEffect, ShippingBack.INSTANCE)) {
                    navigator.navController.navigateUp();
                } else if (shippingEffect instanceof NavToShippingDetail) {
                    // Shipping (13), serial shipping (14) and receiving (15) share one shape: an
                    // equality test for the back singleton, then one instanceof check for the
                    // single forward effect.
                    NavigationHelpers.navigate(navigator, ShippingDetailScreenDestination.INSTANCE.invoke(((NavToShippingDetail) shippingEffect).shipping));
                } else {
                    Logger.noBranchMatched();
                    return result;
                }

                result = unit;
                return result;
            case 14:
                ShippingSerialEffect serialEffect = (ShippingSerialEffect) value;
                if (Objects2.nullSafeEquals(serialEffect, ShippingSerialBack.INSTANCE)) {
                    navigator.navController.navigateUp();
                } else if (serialEffect instanceof NavToDetail) {
                    // NavToDetail here is the serial family's effect, distinct from the
                    // NavToDetail2 used for returns.
                    NavigationHelpers.navigate(navigator, ShippingDetailSerialScreenDestination.INSTANCE.invoke(((NavToDetail) serialEffect).shippingSerial));
                } else {
                    Logger.noBranchMatched();
                    return result;
                }

                result = unit;
                return result;
            case 15:
                ReceivingEffect receivingEffect = (ReceivingEffect) value;
                if (Objects2.nullSafeEquals(receivingEffect, ReceivingBack.INSTANCE)) {
                    navigator.navController.navigateUp();
                } else if (receivingEffect instanceof NavToOnHandProduct) {
                    // A receiving effect opens the on-hand product screen for the product it
                    // carries.
                    NavigationHelpers.navigate(navigator, OnHandProductScreenDestination.INSTANCE.invoke(((NavToOnHandProduct) receivingEffect).product));
                } else {
                    Logger.noBranchMatched();
                    return result;
                }

                result = unit;
                return result;
            default:
                // Catches every kind outside 0 to 15; the value must then be a BackEffect7, or the
                // cast throws.
                if (Objects2.nullSafeEquals((BackEffect7) value, BackEffect7.INSTANCE)) {
                    navigator.navigateBack();
                    result = unit;
                } else {
                    Logger.noBranchMatched();
                }

                return result;
        }
    }
}
