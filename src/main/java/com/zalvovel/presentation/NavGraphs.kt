/*
 * Builds the app's single navigation graph: a route named "root" that opens on the login screen
 * and lists every screen that can be reached. Destinations appear in two forms. Some are
 * referenced through a static INSTANCE field and the others directly as objects. The counting
 * screens are written with their full package name because they are not imported. A new screen
 * must be imported and added here in the form that matches how its destination is declared.
 */
package com.zalvovel.presentation

import com.zalvovel.presentation.destinations.ChangePasswordScreenDestination
import com.zalvovel.presentation.destinations.DashboardScreenDestination
import com.zalvovel.presentation.destinations.LoginScreenDestination
import com.zalvovel.presentation.destinations.ShippingScreenDestination
import com.zalvovel.presentation.destinations.WaybillScreenDestination
import com.zalvovel.presentation.destinations.ShippingDetailScreenDestination
import com.zalvovel.presentation.destinations.ShippingOrderScreenDestination
import com.zalvovel.presentation.destinations.ShippingOrderDetailScreenDestination
import com.zalvovel.presentation.destinations.ShippingSerialScreenDestination
import com.zalvovel.presentation.destinations.ShippingDetailSerialScreenDestination
import com.zalvovel.presentation.destinations.ShippingDetailSerialScanScreenDestination
import com.zalvovel.presentation.destinations.ManualPutawayDetailScreenDestination
import com.zalvovel.presentation.destinations.ManualPutawayScreenDestination
import com.zalvovel.presentation.destinations.PutawayDetailScreenDestination
import com.zalvovel.presentation.destinations.PutawayScreenDestination
import com.zalvovel.presentation.destinations.PODInvoiceClaimDetailScreenDestination
import com.zalvovel.presentation.destinations.PODInvoiceCustomerScreenDestination
import com.zalvovel.presentation.destinations.PODInvoiceDetailScreenDestination
import com.zalvovel.presentation.destinations.RSScreenDestination
import com.zalvovel.presentation.destinations.ReplenishmentScreenDestination
import com.zalvovel.presentation.destinations.ReturnDetailScreenDestination
import com.zalvovel.presentation.destinations.ReturnRollCageScreenDestination
import com.zalvovel.presentation.destinations.ReturnScreenDestination
import com.zalvovel.presentation.destinations.CycleScreenDestination
import com.zalvovel.presentation.destinations.CycleDetailScreenDestination
import com.zalvovel.presentation.destinations.TransferScreenDestination
import com.zalvovel.presentation.destinations.OnHandProductScreenDestination
import com.zalvovel.presentation.destinations.OnHandProductDetailScreenDestination
import com.zalvovel.presentation.destinations.PalletInventoryScreenDestination
import com.zalvovel.presentation.destinations.PalletInventoryHistoryScreenDestination
import com.zalvovel.presentation.destinations.PalletScreenDestination
import com.zalvovel.presentation.destinations.PalletProductScreenDestination
import com.zalvovel.presentation.destinations.LoadingScreenDestination
import com.zalvovel.presentation.destinations.CheckingScreenDestination
import com.zalvovel.presentation.destinations.CheckingDetailScreenDestination
import com.zalvovel.presentation.destinations.CheckingQCScreenDestination
import com.zalvovel.presentation.destinations.CheckingQcPalletScreenDestination
import com.zalvovel.presentation.destinations.CheckingQcDetailScreenDestination
import com.zalvovel.presentation.destinations.LoadingDetailScreenDestination
import com.zalvovel.presentation.destinations.LoadingDockScreenDestination
import com.zalvovel.presentation.destinations.LoadingDockDetailScreenDestination
import com.zalvovel.presentation.destinations.LoadingDockDetailByConsigneeScreenDestination
import com.zalvovel.presentation.destinations.ScannerSetupScreenDestination
import com.zalvovel.presentation.destinations.PickingScreenDestination
import com.zalvovel.presentation.destinations.PickingDetailScreenDestination
import com.zalvovel.presentation.destinations.PickByItemScreenDestination
import com.zalvovel.presentation.destinations.PickByItemDetailScreenDestination
import com.zalvovel.presentation.destinations.PickingConsigneeDetailScreenDestination
import com.zalvovel.presentation.destinations.PickingShippingOrderDetailScreenDestination
import com.zalvovel.presentation.destinations.PurchaseOrderScreenDestination
import com.zalvovel.presentation.destinations.PurchaseOrderDetailScreenDestination
import com.zalvovel.presentation.destinations.PickingListBDScreenDestination

/**
 * The app's single root graph, starting at the login screen. A destination left out of the list
 * cannot be navigated to; each appears once (Java destinations by their INSTANCE).
 */
object NavGraphs {

    /**
     * The start route is the same LoginScreenDestination.INSTANCE that appears in the list, so the
     * start screen is one of the graph's own entries. Each destination is listed once, grouped by
     * work area: counting, shipping, putaway, return, POD invoice, RS, replenishment, cycle count,
     * transfer and on-hand, pallet, loading and checking, scanner setup, picking and purchase
     * order.
     */
    val root = NavGraph(
        route = "root",
        startRoute = LoginScreenDestination.INSTANCE,
        destinations = listOf(
            ChangePasswordScreenDestination,
            LoginScreenDestination.INSTANCE,
            DashboardScreenDestination.INSTANCE,
            com.zalvovel.presentation.destinations.CountingScreenDestination.INSTANCE,
            com.zalvovel.presentation.destinations.CountingDetailScreenDestination,
            com.zalvovel.presentation.destinations.CountingPartnerDetailScreenDestination,
            com.zalvovel.presentation.destinations.CountingInceptionScreenDestination,
            com.zalvovel.presentation.destinations.CountingInceptionByPartnerScreenDestination,
            com.zalvovel.presentation.destinations.CountingScanScreenDestination,
            com.zalvovel.presentation.destinations.CountingSerialScreenDestination,
            ShippingScreenDestination.INSTANCE,
            ShippingDetailScreenDestination,
            ShippingOrderScreenDestination.INSTANCE,
            ShippingOrderDetailScreenDestination,
            ShippingSerialScreenDestination.INSTANCE,
            ShippingDetailSerialScreenDestination,
            ShippingDetailSerialScanScreenDestination,
            WaybillScreenDestination.INSTANCE,
            PutawayScreenDestination.INSTANCE,
            ManualPutawayScreenDestination,
            ManualPutawayDetailScreenDestination,
            PutawayDetailScreenDestination,
            ReturnScreenDestination.INSTANCE,
            ReturnDetailScreenDestination,
            ReturnRollCageScreenDestination.INSTANCE,
            PODInvoiceCustomerScreenDestination.INSTANCE,
            PODInvoiceDetailScreenDestination,
            PODInvoiceClaimDetailScreenDestination,
            RSScreenDestination,
            ReplenishmentScreenDestination.INSTANCE,
            CycleScreenDestination.INSTANCE,
            CycleDetailScreenDestination,
            TransferScreenDestination.INSTANCE,
            OnHandProductScreenDestination,
            OnHandProductDetailScreenDestination,
            PalletInventoryScreenDestination.INSTANCE,
            PalletInventoryHistoryScreenDestination,
            PalletScreenDestination.INSTANCE,
            PalletProductScreenDestination,
            LoadingScreenDestination.INSTANCE,
            CheckingScreenDestination.INSTANCE,
            CheckingDetailScreenDestination,
            CheckingQCScreenDestination.INSTANCE,
            CheckingQcPalletScreenDestination,
            CheckingQcDetailScreenDestination,
            LoadingDetailScreenDestination,
            LoadingDockScreenDestination.INSTANCE,
            LoadingDockDetailScreenDestination,
            LoadingDockDetailByConsigneeScreenDestination,
            ScannerSetupScreenDestination,
            PickingScreenDestination.INSTANCE,
            PickingDetailScreenDestination,
            PickByItemScreenDestination.INSTANCE,
            PickByItemDetailScreenDestination,
            PickingConsigneeDetailScreenDestination,
            PickingShippingOrderDetailScreenDestination,
            PurchaseOrderScreenDestination.INSTANCE,
            PurchaseOrderDetailScreenDestination,
            PickingListBDScreenDestination,
        )
    )
}
