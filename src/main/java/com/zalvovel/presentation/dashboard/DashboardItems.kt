package com.zalvovel.presentation.dashboard

import com.zalvovel.R
import com.zalvovel.presentation.common.utils.MainItems

// The task screens of the program, grouped as the drawer shows them; each title is the action
// name the server grants (see PrivilegeModel.checkAccess). A part sets its entry's destination when
// its screens join the build; until then the entry opens nothing.

val drawerSections: List<Pair<String, List<MainItems>>> = listOf(
    "Picking" to listOf(
        MainItems("Picking", R.drawable.box),
        MainItems("Pick By Item", R.drawable.box_search),
        MainItems("Purchase Order", R.drawable.note),
    ),
    "Checking" to listOf(
        MainItems("Checking", R.drawable.vuesax_outline_box_tick),
        MainItems("Checking QC", R.drawable.status),
    ),
    "Shipping" to listOf(
        MainItems("Loading", R.drawable.truck_container),
        MainItems("Loading Dock", R.drawable.building),
        MainItems("Shipping", R.drawable.truck_container),
        MainItems("Shipping Order", R.drawable.notes),
        MainItems("Shipping Serial", R.drawable.barcode),
        MainItems("Waybill", R.drawable.note),
    ),
    "Count" to listOf(
        MainItems("Counting", R.drawable.search, com.zalvovel.presentation.destinations.CountingScreenDestination.INSTANCE),
        MainItems("Cycle", R.drawable.hashtag),
    ),
    "Stock" to listOf(
        MainItems("Putaway", R.drawable.location),
        MainItems("Transfer", R.drawable.category_2),
        MainItems("Pallet", R.drawable.inventory),
        MainItems("Pallet Inventory", R.drawable.inventory),
        MainItems("Replenishment", R.drawable.box_add_svgrepo_com),
    ),
    "Store" to listOf(
        MainItems("Return", R.drawable.store),
        MainItems("Return Roll Cage", R.drawable.store),
        MainItems("Rejection", R.drawable.reset),
        MainItems("POD Invoice", R.drawable.price_tag_svgrepo_com),
    ),
)

/** The dashboard's cards: every drawer entry. */
val dashboardItems: List<MainItems> = drawerSections.flatMap { it.second }
