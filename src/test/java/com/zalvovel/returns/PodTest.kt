/*
 * Checks the POD invoice screens. One test opens them from the dashboard; the others show a screen
 * with a view model from `koinViewModel`, captured in a `lateinit var`. Events are sent to that
 * view model on the UI thread. Results are read both from its `state` and from the stub server's
 * rows (`rows("Claims")`, the core images), so each test checks what the screen shows and what was
 * stored. `pod401` is the invoice given to the detail screen, and `line()` builds the invoice
 * lines given to the claim detail screen.
 */
package com.zalvovel.returns

import androidx.compose.ui.test.hasText
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow
import com.zalvovel.data.rs.models.PODInvoiceDetailRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.rs.PODInvoiceClaimDetailScreen
import com.zalvovel.presentation.rs.PODInvoiceDetailScreen
import com.zalvovel.presentation.rs.contracts.PODInvoiceClaimDetailContract
import com.zalvovel.presentation.rs.contracts.PODInvoiceDetailContract
import com.zalvovel.presentation.rs.contracts.PODInvoiceDetailContract.StatusFilter
import com.zalvovel.presentation.rs.viewmodels.PODInvoiceClaimDetailViewModel
import com.zalvovel.presentation.rs.viewmodels.PODInvoiceDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import java.io.File
import java.util.Base64

/** POD invoices by customer, an invoice's lines with a new claim, and a claim's detail and edit. */
class PodTest : ReturnsTestBase() {

    /**
     * The invoice passed, with `false`, both to the view model's parameters and to the screen, so
     * both describe the same invoice.
     */
    private val pod401 = PODInvoiceByCustomerRow(
        401, "POD-401", 301, "12 Rustaveli Ave", "A-12", "AA-123-BB", "City Store 1", "Levan Beridze", 1, 1,
        "TR-11", "WB-9001", "SO-1001", "01001012345", "2024-06-01", "S-01", 2.0, 1.0, 0.0, 1.0
    )

    /**
     * Only the id, name, quantity and claim flag vary. The quantity is the limit an edited claim
     * is checked against: for 6.0 the refusal reads "Claim quantity can't be more than 6.0."
     */
    private fun line(id: Long, name: String, qty: Double, hasClaim: Boolean) =
        PODInvoiceDetailRow("P", name, "B", 9000, id, false, hasClaim, qty, "SO-1001", null, null, null, null)

    /**
     * An immediate check for exact text, used where a test asserts that something is absent rather
     * than waiting for it.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun listsPodAndArchiveTabsFromTheDashboard() {
        openFromDashboard("POD Invoice")
        waitForText("POD-401")
        waitForText("POD-402")
        // POD-403 is not on the first tab; it appears only after switching to Archive.
        assertTrue(!shown("POD-403"))
        click("Archive")
        waitForText("POD-403")
    }

    @Test
    fun newClaimChecksItsInputsAndTheServerItsQuantity() {
        // Assigned inside the composition, so it is read only after `waitForText` shows that the
        // screen has run.
        lateinit var vm: PODInvoiceDetailViewModel
        show {
            vm = koinViewModel { parametersOf(pod401, false) }
            PODInvoiceDetailScreen(navigator, pod401, false, vm)
        }
        waitForText("Sunflower Oil 1L")
        // The row is taken from the view model's own list, so the events below carry the instance
        // it holds.
        val oil = vm.state.list.single { it.pODInvoiceDetailID == 451L }
        compose.runOnUiThread { vm.setEvent(PODInvoiceDetailContract.Event.OnSelect(oil)) }
        // Saving needs a reason, and the test expects one to be chosen on its own once the line is
        // selected.
        waitFor { vm.state.selectedReason != null } // the first reason is chosen
        // Each call first clears any earlier error, so the text awaited comes from this save. It
        // then sets the quantity and files and saves the line.
        fun save(quantity: String, files: List<File>, expected: String) {
            compose.runOnUiThread {
                vm.setEvent(PODInvoiceDetailContract.Event.CloseError)
                vm.setEvent(PODInvoiceDetailContract.Event.OnChangeQuantity(TextFieldValue(quantity)))
                vm.setEvent(PODInvoiceDetailContract.Event.OnSelectFiles(files))
                vm.setEvent(PODInvoiceDetailContract.Event.OnSave(oil))
            }
            waitForText(expected)
        }
        // The input checks come one at a time: empty quantity, then zero, then no picture.
        save("", emptyList(), "Please enter a quantity")
        save("0", emptyList(), "Please enter a valid quantity")
        save("2", emptyList(), "Please select a picture first")
        // A picture file in the cache directory, written from the embedded bytes.
        val photo = File(context.cacheDir, "pod.png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"))
        }
        // With a picture attached the input passes, and the quantity limit of 10.0 is reported
        // back for 20.
        save("20", listOf(photo), "Claim quantity can't be more than 10.0.")
        save("2", listOf(photo), "Saved Successfully")
        val claim = rows("Claims").single { it["PODInvoiceDetailID"].asLong == 451L }
        assertEquals(2.0, claim["ClaimQuantity"].asDouble, 0.0)
        // The uploaded picture is what ImageHandler.ashx?DocumentTypeCode=PODImage serves for the claim.
        val docId = claim["DocumentInfoIDs"].asJsonArray.single().asString
        assertTrue(server.data("core").getAsJsonObject("Images").getAsJsonObject("PODImage").has(docId))

        // The status filter: Accept shows only the line whose claim was accepted (a filter tapped
        // while the list reloads is dropped, so the reload after the save ends first).
        waitFor { vm.state.loadingState == Loading.NONE && vm.state.list.single { it.pODInvoiceDetailID == 451L }.hasClaim }
        compose.runOnUiThread { vm.setEvent(PODInvoiceDetailContract.Event.OnSelectFilter(StatusFilter.Accept)) }
        waitFor { vm.state.list.map { it.pODInvoiceDetailID } == listOf(453L) }
    }

    /**
     * `OnSave` and then `OnSelect(null)` are sent in one UI block, so the sheet closes while the
     * upload is still running. The stored claim must still carry the reason and description chosen
     * before.
     */
    @Test
    fun aNewClaimKeepsItsReasonAndDescriptionWhenTheSheetClosesDuringTheUpload() {
        lateinit var vm: PODInvoiceDetailViewModel
        show {
            vm = koinViewModel { parametersOf(pod401, false) }
            PODInvoiceDetailScreen(navigator, pod401, false, vm)
        }
        waitForText("Sunflower Oil 1L")
        val oil = vm.state.list.single { it.pODInvoiceDetailID == 451L }
        compose.runOnUiThread { vm.setEvent(PODInvoiceDetailContract.Event.OnSelect(oil)) }
        waitFor { vm.state.selectedReason != null }
        // Read before the sheet is closed.
        val reason = vm.state.selectedReason!!.claimReasonID
        val photo = File(context.cacheDir, "pod.png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"))
        }
        compose.runOnUiThread {
            vm.setEvent(PODInvoiceDetailContract.Event.OnChangeQuantity(TextFieldValue("2")))
            vm.setEvent(PODInvoiceDetailContract.Event.OnDescriptionChange(TextFieldValue("Cap broken")))
            vm.setEvent(PODInvoiceDetailContract.Event.OnSelectFiles(listOf(photo)))
            vm.setEvent(PODInvoiceDetailContract.Event.OnSave(oil))
            vm.setEvent(PODInvoiceDetailContract.Event.OnSelect(null))
        }
        // The save finishes asynchronously, so the test waits for the claim row to appear.
        waitFor { rows("Claims").any { it["PODInvoiceDetailID"].asLong == 451L } }
        val claim = rows("Claims").single { it["PODInvoiceDetailID"].asLong == 451L }
        assertEquals(reason, claim["ClaimReasonID"].asLong)
        assertEquals("Cap broken", claim["StoreDescription"].asString)
    }

    @Test
    fun claimDetailShowsTheClaimAndEditsOnlyWithinTheLinesQuantity() {
        lateinit var vm: PODInvoiceClaimDetailViewModel
        val rice = line(452, "Basmati Rice 5kg", 6.0, true)
        show {
            vm = koinViewModel { parametersOf(rice, false) }
            PODInvoiceClaimDetailScreen(navigator, rice, false, vm)
        }
        waitForText("Two bags torn")
        // The claim's documents have loaded when its ids read "5001".
        waitFor { vm.state.claim?.documentInfoIDs == listOf("5001") }
        compose.runOnUiThread { vm.setEvent(PODInvoiceClaimDetailContract.Event.OnShowEdit(true)) }
        waitForText("Edit Claim")
        // The edit sheet opens with the claim's current quantity, 2.
        assertEquals("2", vm.state.quantity.text)
        compose.runOnUiThread {
            vm.setEvent(PODInvoiceClaimDetailContract.Event.OnQuantityChange(TextFieldValue("9")))
            vm.setEvent(PODInvoiceClaimDetailContract.Event.OnEdit)
        }
        waitForText("Claim quantity can't be more than 6.0.")
        compose.runOnUiThread {
            vm.setEvent(PODInvoiceClaimDetailContract.Event.CloseError)
            vm.setEvent(PODInvoiceClaimDetailContract.Event.OnQuantityChange(TextFieldValue("3")))
            vm.setEvent(PODInvoiceClaimDetailContract.Event.OnEdit)
        }
        // The claim row (481) is updated in place to 3.0.
        waitFor { rows("Claims").single { it["ClaimID"].asLong == 481L }["ClaimQuantity"].asDouble == 3.0 }
        // Editing the quantity keeps the claim's document.
        assertEquals("5001", rows("Claims").single { it["ClaimID"].asLong == 481L }["DocumentInfoIDs"].asJsonArray[0].asString)
    }

    @Test
    fun anAcceptedClaimCannotBeEdited() {
        lateinit var vm: PODInvoiceClaimDetailViewModel
        val tea = line(453, "Green Tea 100g", 12.0, true)
        show {
            vm = koinViewModel { parametersOf(tea, false) }
            PODInvoiceClaimDetailScreen(navigator, tea, false, vm)
        }
        waitForText("One box missing")
        compose.runOnUiThread { vm.setEvent(PODInvoiceClaimDetailContract.Event.OnShowEdit(true)) }
        // The edit is sent only once the sheet holds the claim's quantity, so the refusal comes
        // from the claim's status rather than from an unloaded form.
        waitFor { vm.state.quantity.text == "1" }
        compose.runOnUiThread { vm.setEvent(PODInvoiceClaimDetailContract.Event.OnEdit) }
        waitForText("Only an initial claim can be edited.")
    }
}
