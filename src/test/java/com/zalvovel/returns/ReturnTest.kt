/*
 * Exercises the return receiving screens end to end: each test shows a screen, waits for known
 * text, then drives it by clicks or by events posted to the view model on the UI thread. Results
 * are checked as screen text, view-model state, and rows read back by table name through rows().
 * Events that pick items out of state lists are sent only after a wait confirms those items are
 * there.
 */
package com.zalvovel.returns

import androidx.compose.ui.test.hasText
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.return_receiving.models.ReturnRow
import com.zalvovel.presentation.return_receiving.ReturnDetailScreen
import com.zalvovel.presentation.return_receiving.ReturnScreen
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract
import com.zalvovel.presentation.return_receiving.viewmodels.ReturnDetailViewModel
import com.zalvovel.presentation.return_receiving.viewmodels.ReturnViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** Return list (add, finalize rules) and one return's lines (add, modify, remove, finalize). */
class ReturnTest : ReturnsTestBase() {

    /**
     * Return 801 as given to the detail screen and, through parametersOf, to its view model; the
     * last assertion in addsModifiesRemovesLinesAndFinalizes checks that ReceivingID 801 ends
     * finalized.
     */
    private val rr801 = ReturnRow(801, "RR-801", "RET-1001", "City Store 1", "CS1", "Zalvo Retail", "2024-06-02", false, 2.0, 5.0)

    /**
     * True when at least one node carries exactly this text; it does not wait, so a negative check
     * with it only means something after a waitForText has shown the list is loaded.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun listsTheWarehousesReturnsFromTheDashboard() {
        openFromDashboard("Return")
        waitForText("RR-801")
        waitForText("City Store 2")
        assertTrue(!shown("RR-804")) // warehouse 2
    }

    /**
     * The list follows the whole keyword when the rest is typed while the first part still loads.
     */
    @Test
    fun searchTypedOnWhileALoadRunsFiltersByTheWholeKeyword() {
        openFromDashboard("Return")
        waitForText("RR-801")
        // The list must end filtered by RR-802, not by the RR-80 load that is still running.
        typeOnWhileALoadRuns(fields()[0], "RR-80", "2")
        waitForText("City Store 2")
        assertTrue(!shown("RR-801"))
    }

    @Test
    fun addsAReturnForAnOwnersCustomerAfterTheOrdererCheck() {
        lateinit var vm: ReturnViewModel
        show {
            vm = koinViewModel()
            ReturnScreen(navigator, vm)
        }
        waitForText("RR-801")
        compose.runOnUiThread { vm.setEvent(ReturnReceivingContract.Event.OnShowAddDialog(true)) }
        // Waiting for both owners makes the first Save fail on the missing orderer rather than on
        // an unloaded list.
        waitFor { vm.state.ownerInfoList.size == 2 }
        click("Save")
        waitForText("Orderer Not Selected")
        compose.runOnUiThread {
            vm.setEvent(ReturnReceivingContract.Event.CloseError)
            // Selecting the ZR owner leads to its customers being loaded into customersList, which
            // the next wait checks.
            vm.setEvent(ReturnReceivingContract.Event.OnSelectOwner(vm.state.ownerInfoList.first { it.ownerCode == "ZR" }))
        }
        waitFor { vm.state.customersList.map { it.partnerCode } == listOf("CS1", "CS2") } // role 2 only
        compose.runOnUiThread {
            // Index 1 is CS2, given the order checked just above.
            vm.setEvent(ReturnReceivingContract.Event.OnSelectCustomer(vm.state.customersList[1]))
            vm.setEvent(ReturnReceivingContract.Event.OnReferenceNumberChange(TextFieldValue("RET-7777")))
        }
        click("Save")
        waitFor { vm.state.list.any { it.referenceNumber == "RET-7777" } } // saved, and the list reloaded
        val added = rows("Returns").single { it["ReferenceNumber"].asString == "RET-7777" }
        // The saved row takes the chosen customer as partner (22) and the current warehouse (1).
        assertEquals(22, added["PartnerID"].asInt)
        assertEquals(1, added["WarehouseID"].asInt)
    }

    @Test
    fun refusedFinalizeOfAnEmptyReturnShowsTheReason() {
        lateinit var vm: ReturnViewModel
        show {
            vm = koinViewModel()
            ReturnScreen(navigator, vm)
        }
        waitForText("RR-802")
        // Return 802 has no lines; finalizing first asks for confirmation, then is refused with a
        // message.
        compose.runOnUiThread { vm.setEvent(ReturnReceivingContract.Event.OnFinalize(vm.state.list.single { it.receivingID == 802L })) }
        click("Yes")
        waitForText("The return has no lines.")
        assertTrue(rows("Returns").none { it["IsFinalized"].asBoolean && it["ReceivingID"].asLong == 802L })
    }

    @Test
    fun addsModifiesRemovesLinesAndFinalizes() {
        lateinit var vm: ReturnDetailViewModel
        show {
            vm = koinViewModel { parametersOf(rr801) }
            ReturnDetailScreen(navigator, rr801, vm)
        }
        waitForText("Green Tea 100g")
        // One product for the barcode: the add form opens with the "Return" status chosen.
        compose.runOnUiThread {
            vm.setEvent(ReturnDetailContract.Event.OnBarcodeChange(TextFieldValue("4600001000042")))
            // Both events go in one block, so OnScan runs with the barcode already set.
            vm.setEvent(ReturnDetailContract.Event.OnScan)
        }
        waitForText("Add Product")
        assertEquals("Return", vm.state.productStatus?.quiddityTypeTitle)
        click("Save")
        // Saving with no quantity entered is refused before any range check.
        waitForText("Wrong Quantity value")
        compose.runOnUiThread {
            vm.setEvent(ReturnDetailContract.Event.CloseError)
            // 0 parses as a number but fails the greater-than-zero rule.
            vm.setEvent(ReturnDetailContract.Event.OnQuantityChange(TextFieldValue("0")))
            vm.setEvent(ReturnDetailContract.Event.OnSave)
        }
        waitForText("Quantity must be greater then zero")
        compose.runOnUiThread {
            vm.setEvent(ReturnDetailContract.Event.CloseError)
            vm.setEvent(ReturnDetailContract.Event.OnQuantityChange(TextFieldValue("3")))
            vm.setEvent(ReturnDetailContract.Event.OnSave)
        }
        waitForText("Mineral Water 1.5L")
        // Delta 0.0 demands exactly 3.0 for the added product 9004.
        assertEquals(3.0, rows("ReturnDetails").single { it["ProductID"].asInt == 9004 }["Quantity"].asDouble, 0.0)

        // Modify: empty is refused, 0 is allowed.
        val tea = vm.state.list.single { it.productName == "Green Tea 100g" }
        compose.runOnUiThread {
            // OnEdit picks the tea line that the following edit events apply to.
            vm.setEvent(ReturnDetailContract.Event.OnEdit(tea))
            vm.setEvent(ReturnDetailContract.Event.OnEditQuantityChange(TextFieldValue("")))
            vm.setEvent(ReturnDetailContract.Event.OnSaveEdit)
        }
        waitForText("Quantity can't be empty")
        compose.runOnUiThread {
            vm.setEvent(ReturnDetailContract.Event.CloseError)
            vm.setEvent(ReturnDetailContract.Event.OnEditQuantityChange(TextFieldValue("0")))
            vm.setEvent(ReturnDetailContract.Event.OnSaveEdit)
        }
        // 852 is the tea line's ID; modifying it to 0 keeps the row rather than deleting it.
        waitFor { rows("ReturnDetails").single { it["ReceivingDetailID"].asInt == 852 }["Quantity"].asDouble == 0.0 }

        compose.runOnUiThread { vm.setEvent(ReturnDetailContract.Event.OnRemove(tea)) }
        click("Yes")
        waitFor { rows("ReturnDetails").none { it["ReceivingDetailID"].asInt == 852 } }

        compose.runOnUiThread { vm.setEvent(ReturnDetailContract.Event.OnShowFinalizeDialog(true)) }
        click("Yes")
        // Finalizing succeeds because the water line added above is still there.
        waitFor { rows("Returns").single { it["ReceivingID"].asInt == 801 }["IsFinalized"].asBoolean }
    }
}
