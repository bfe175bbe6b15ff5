/*
 * Drives the replenishment screen once through the dashboard as a user would, and once directly
 * through its Koin view model, whose events are sent on the UI thread while its state is polled.
 * The second test filters by aisle, selects a product row, picks a destination location and saves
 * a series of quantities, each rejected by one check until a valid one is saved. The rows the
 * server then holds show the move and the reduced stock.
 */
package com.zalvovel.returns

import androidx.compose.ui.test.hasText
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.presentation.replenishment.ReplenishmentScreen
import com.zalvovel.presentation.replenishment.contracts.ReplenishmentContract.Event
import com.zalvovel.presentation.replenishment.viewmodels.ReplenishmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.compose.koinViewModel

/** Replenishment: the filters, and a row replenished to a location with a quantity. */
class ReplenishmentTest : ReturnsTestBase() {

    @Test
    fun listsTheWarehousesRowsFromTheDashboard() {
        openFromDashboard("Replenishment")
        waitForText("R-01-01")
        waitForText("Basmati Rice 5kg")
        assertTrue(compose.onAllNodes(hasText("R-09-01")).fetchSemanticsNodes().isEmpty()) // warehouse 2
    }

    @Test
    fun filtersByAisleAndReplenishesARowWithinItsStock() {
        lateinit var vm: ReplenishmentViewModel
        // The view model is caught inside the composable, so the test can send it events and read
        // its state directly.
        show {
            vm = koinViewModel()
            ReplenishmentScreen(navigator, vm)
        }
        waitForText("R-01-01")
        compose.runOnUiThread {
            vm.setEvent(Event.OnAisleChange("R2"))
            vm.setEvent(Event.OnSearch)
        }
        waitFor { vm.state.list.map { it.warehouseLocationCode } == listOf("R-02-01", "R-02-02") } // by barcode
        val tea = vm.state.list.single { it.productCode == "P-1003" }
        fun save(quantity: String, expected: String) {
            compose.runOnUiThread {
                // Each attempt clears the last error first, so the message awaited comes from this
                // save.
                vm.setEvent(Event.ClearError)
                vm.setEvent(Event.OnQuantityChange(TextFieldValue(quantity)))
                vm.setEvent(Event.OnSave)
            }
            waitForText(expected)
        }
        compose.runOnUiThread { vm.setEvent(Event.OnSelect(tea)) }
        // A valid quantity with no destination fails first: the location is checked before the
        // quantity.
        save("6", "Destination location is not selected")
        compose.runOnUiThread { vm.setEvent(Event.OnLocationSearch(TextFieldValue("A-02"))) }
        waitFor { vm.state.locations.map { it.locationCode } == listOf("A-02-01") }
        compose.runOnUiThread { vm.setEvent(Event.OnSelectLocation(vm.state.locations.single())) }
        save("", "Quantity is required")
        save("0", "Quantity must be greater then zero")
        save("50", "Quantity is more than the available 30.0.")
        save("6", "Saved Successfully")
        // Nothing more to move from there: the row leaves the list.
        waitFor { vm.state.loadingState == com.zalvovel.presentation.common.utils.Loading.NONE && vm.state.list.none { it.productCode == "P-1003" } }
        val moved = rows("Replenished").single()
        assertEquals("A-02-01", moved["LocationCode"].asString)
        // The 6 moved are taken from the 30 available: 30 - 6 = 24.
        assertEquals(24.0, rows("Replenishments").single { it["LocationInventoryID"].asLong == 2103L }["AvailableInventory"].asDouble, 0.0)
    }
}
