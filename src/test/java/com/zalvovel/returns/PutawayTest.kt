/*
 * Checks the putaway screens. The list is opened from the dashboard with the sort saved in `prefs`
 * beforehand. A receipt's products are shown from a grouped row. One product's detail screen is
 * driven through its input fields, by index, and through its view model. Results are checked
 * against the screen text, the view model's `details` and the server's `PutawayDetails` rows.
 */
package com.zalvovel.returns

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow
import com.zalvovel.presentation.manual_putaway.ManualPutawayDetailScreen
import com.zalvovel.presentation.manual_putaway.ManualPutawayScreen
import androidx.compose.ui.test.performTextClearance
import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayDetailContract.Event
import com.zalvovel.presentation.manual_putaway.viewmodels.ManualPutawayDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** Putaway list, one receipt's products, and one product's putaway lines. */
class PutawayTest : ReturnsTestBase() {

    /**
     * The product given to the detail view model and screen. Its 24.0 is the whole quantity the
     * final check counts put-away lines against.
     */
    private val oil = ManualPutawayRow(
        601, "Sunflower Oil 1L", "P-1001", "4600001000011", "B-2401", 12.0, 2, "2026-05-01",
        24.0, 10.0, "GRN-2024-0501", "Purchase", false, "operator"
    )

    /**
     * An immediate check for exact text, used to assert absence.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun listsTheWarehousesReceiptsInTheSavedSort() {
        // Set before the dashboard opens, so the list's first load uses this sort.
        prefs.putawaySort = "SupplierFullName"
        prefs.putawayOrder = "asc"
        openFromDashboard("Putaway")
        waitForText("#GRN-2024-0501")
        // The texts of every receipt number, in their order on screen.
        val shownOrder = compose.onAllNodes(hasText("#GRN", substring = true)).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString() }
        assertEquals(listOf("#GRN-2024-0502", "#GRN-2024-0501"), shownOrder) // Contoso before Northwind; 0503 is warehouse 2
    }

    @Test
    fun listsTheProductsOfOneReceipt() {
        // Receipt 501 alone, so only its products are listed.
        show { ManualPutawayScreen(navigator, PutawayListGroupedRow(501, "GRN-2024-0501", "Purchase", "Northwind Traders", 32.0, 10.0)) }
        waitForText("Sunflower Oil 1L")
        waitForText("Basmati Rice 5kg")
        assertTrue(!shown("Green Tea 100g")) // receipt 502
    }

    @Test
    fun scansMarksDoneRemovesAndRefusesToFinishEarly() {
        lateinit var vm: ManualPutawayDetailViewModel
        show {
            vm = koinViewModel { parametersOf(oil) }
            ManualPutawayDetailScreen(navigator, oil, vm)
        }
        waitForText("A-01-02")
        // Fields by index: 0 is location, 1 is barcode, 2 is quantity.
        type(0, "ZZ-99")
        type(1, "4600001000011")
        type(2, "5")
        click("Add")
        waitForText("Location ZZ-99 was not found.")
        // Dismisses the unknown-location dialog before the retry.
        click("OK")
        // The location field is cleared first, since typing into it appends to "ZZ-99".
        fields()[0].performTextClearance()
        type(0, "A-02-01")
        click("Add")
        // The new line must reach both the view model's list and the server's rows, with quantity
        // 5.0.
        waitFor { vm.state.details.any { it.locationCode == "A-02-01" } }
        assertEquals(5.0, rows("PutawayDetails").single { it["LocationCode"].asString == "A-02-01" }["Quantity"].asDouble, 0.0)

        // Newest line first: Done marks the new line; the trash removes the other open one.
        compose.onAllNodes(hasText("Done") and hasClickAction())[0].performClick()
        // Marking the new line leaves two done lines in all.
        waitFor { rows("PutawayDetails").count { it["IsDone"].asBoolean } == 2 }
        waitFor { vm.state.details.count { it.isDone == true } == 2 }
        // The one line still open is the line that is removed, and the removal is confirmed with
        // "Yes".
        val open = vm.state.details.single { it.isDone != true }
        compose.runOnUiThread { vm.setEvent(Event.OnRemove(open)) }
        click("Yes")
        waitFor { rows("PutawayDetails").none { it["PutawayDetailID"].asLong == open.putawayDetailID } }

        // 11 of 24 put away: the stand-in refuses, and the screen shows why.
        compose.runOnUiThread { vm.setEvent(Event.OnFinish) }
        waitForText("The whole quantity is not put away yet.")
    }
}
