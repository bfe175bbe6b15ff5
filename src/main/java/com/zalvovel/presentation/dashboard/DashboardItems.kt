package com.zalvovel.presentation.dashboard

import com.zalvovel.R
import com.zalvovel.presentation.common.utils.MainItems
import com.zalvovel.presentation.destinations.CheckingQCScreenDestination
import com.zalvovel.presentation.destinations.CheckingScreenDestination
import com.zalvovel.presentation.destinations.PODInvoiceCustomerScreenDestination
import com.zalvovel.presentation.destinations.PutawayScreenDestination
import com.zalvovel.presentation.destinations.RSScreenDestination
import com.zalvovel.presentation.destinations.ReplenishmentScreenDestination
import com.zalvovel.presentation.destinations.ReturnRollCageScreenDestination
import com.zalvovel.presentation.destinations.ReturnScreenDestination
import com.zalvovel.presentation.destinations.CycleScreenDestination
import com.zalvovel.presentation.destinations.LoadingDockScreenDestination
import com.zalvovel.presentation.destinations.LoadingScreenDestination
import com.zalvovel.presentation.destinations.PalletInventoryScreenDestination
import com.zalvovel.presentation.destinations.PalletScreenDestination
import com.zalvovel.presentation.destinations.ShippingOrderScreenDestination
import com.zalvovel.presentation.destinations.ShippingScreenDestination
import com.zalvovel.presentation.destinations.ShippingSerialScreenDestination
import com.zalvovel.presentation.destinations.WaybillScreenDestination
import com.zalvovel.presentation.destinations.TransferScreenDestination
import com.zalvovel.presentation.destinations.PickByItemScreenDestination
import com.zalvovel.presentation.destinations.PickingScreenDestination
import com.zalvovel.presentation.destinations.PurchaseOrderScreenDestination

// The task screens of the program, grouped as the drawer shows them; each title is the action
// name the server grants (see PrivilegeModel.checkAccess). A part sets its entry's destination when
// its screens join the build; until then the entry opens nothing.

val drawerSections: List<Pair<String, List<MainItems>>> = listOf(
    "Picking" to listOf(
        MainItems("Picking", R.drawable.box, PickingScreenDestination.INSTANCE),
        MainItems("Pick By Item", R.drawable.box_search, PickByItemScreenDestination.INSTANCE),
        MainItems("Purchase Order", R.drawable.note, PurchaseOrderScreenDestination.INSTANCE),
    ),
    "Checking" to listOf(
        MainItems("Checking", R.drawable.vuesax_outline_box_tick, CheckingScreenDestination.INSTANCE),
        MainItems("Checking QC", R.drawable.status, CheckingQCScreenDestination.INSTANCE),
    ),
    "Shipping" to listOf(
        MainItems("Loading", R.drawable.truck_container, LoadingScreenDestination.INSTANCE),
        MainItems("Loading Dock", R.drawable.building, LoadingDockScreenDestination.INSTANCE),
        MainItems("Shipping", R.drawable.truck_container, ShippingScreenDestination.INSTANCE),
        MainItems("Shipping Order", R.drawable.notes, ShippingOrderScreenDestination.INSTANCE),
        MainItems("Shipping Serial", R.drawable.barcode, ShippingSerialScreenDestination.INSTANCE),
        MainItems("Waybill", R.drawable.note, WaybillScreenDestination.INSTANCE),
    ),
    "Count" to listOf(
        MainItems("Counting", R.drawable.search, com.zalvovel.presentation.destinations.CountingScreenDestination.INSTANCE),
        MainItems("Cycle", R.drawable.hashtag, CycleScreenDestination.INSTANCE),
    ),
    "Stock" to listOf(
        MainItems("Putaway", R.drawable.location, PutawayScreenDestination.INSTANCE),
        MainItems("Transfer", R.drawable.category_2, TransferScreenDestination.INSTANCE),
        MainItems("Pallet", R.drawable.inventory, PalletScreenDestination.INSTANCE),
        MainItems("Pallet Inventory", R.drawable.inventory, PalletInventoryScreenDestination.INSTANCE),
        MainItems("Replenishment", R.drawable.box_add_svgrepo_com, ReplenishmentScreenDestination.INSTANCE),
    ),
    "Store" to listOf(
        MainItems("Return", R.drawable.store, ReturnScreenDestination.INSTANCE),
        MainItems("Return Roll Cage", R.drawable.store, ReturnRollCageScreenDestination.INSTANCE),
        MainItems("Rejection", R.drawable.reset),
        MainItems("POD Invoice", R.drawable.price_tag_svgrepo_com, PODInvoiceCustomerScreenDestination.INSTANCE),
        MainItems("RS", R.drawable.price_tag_svgrepo_com, RSScreenDestination),
    ),
)

/** The dashboard's cards: every drawer entry. */
val dashboardItems: List<MainItems> = drawerSections.flatMap { it.second }
