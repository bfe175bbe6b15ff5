package com.zalvovel.returns

import androidx.compose.ui.test.hasText
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.presentation.rs.RSScreen
import com.zalvovel.presentation.rs.contracts.RSIntegrationContract.Event
import com.zalvovel.presentation.rs.viewmodels.RSIntegrationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.compose.koinViewModel

/** RS: POD invoices, the driver of one's shipping found by TIN, and the update sent. */
class RsTest : ReturnsTestBase() {

    @Test
    fun looksTheDriverUpByTinAndUpdatesTheShipping() {
        lateinit var vm: RSIntegrationViewModel
        show {
            vm = koinViewModel()
            RSScreen(navigator, vm)
        }
        waitForText("POD-402")
        assertTrue(compose.onAllNodes(hasText("POD-403")).fetchSemanticsNodes().isEmpty()) // archived
        compose.runOnUiThread {
            vm.setEvent(Event.OnSelectRs(vm.state.rsList.single { it.pODInvoiceID == 402L }))
            vm.setEvent(Event.OnDriverTinChange(TextFieldValue("0000")))
            vm.setEvent(Event.OnScanDriverTin)
        }
        waitForText("Driver was not found.")
        click("OK")
        compose.runOnUiThread {
            vm.setEvent(Event.OnDriverTinChange(TextFieldValue(" 01001099999 ")))
            vm.setEvent(Event.OnScanDriverTin)
        }
        waitForText("Giorgi Maisuradze")
        assertEquals("EE-789-FF", vm.state.carNumber.text)
        click("Submit")
        waitFor { vm.state.rs == null && vm.state.rsList.any { it.driverFullName == "Giorgi Maisuradze" } }
        val shipping = rows("Shippings").single { it["ShippingID"].asLong == 302L }
        assertEquals("TR-33", shipping["TrailerNumber"].asString)
    }
}
