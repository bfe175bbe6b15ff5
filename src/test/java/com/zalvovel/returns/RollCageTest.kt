/*
 * Shows the return roll cage screen with its Koin view model and sends it scan and remove events
 * on the UI thread. It then reads the barcodes kept in Prefs to check what each event stored. One
 * test scans and removes with a wait after each step; the other sends two scans back to back in
 * one UI-thread block and checks that neither is lost.
 */
package com.zalvovel.returns

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.presentation.return_receiving.ReturnRollCageScreen
import com.zalvovel.presentation.return_receiving.contracts.ReturnRollCageContract.Event
import com.zalvovel.presentation.return_receiving.viewmodels.ReturnRollCageViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.androidx.compose.koinViewModel

/** Return roll cage: scanned barcodes are kept in Prefs and removed one by one. */
class RollCageTest : ReturnsTestBase() {

    /**
     * The barcodes of the first list the Prefs flow gives, in stored order.
     */
    private fun stored() = runBlocking { prefs.rollCageList.first().map { it.barcode } }

    @Test
    fun keepsScannedBarcodesInPrefsAndRemovesThemOneByOne() {
        lateinit var vm: ReturnRollCageViewModel
        show {
            vm = koinViewModel()
            ReturnRollCageScreen(navigator, vm)
        }
        waitForText("Return Roll Cage")
        for (barcode in listOf("RC-0101", "RC-0102")) {
            compose.runOnUiThread {
                vm.setEvent(Event.OnBarcodeChange(TextFieldValue(barcode)))
                vm.setEvent(Event.OnScan)
            }
            waitForText(barcode)
        }
        waitFor { stored() == listOf("RC-0101", "RC-0102") }
        waitForText("Save (2)")

        // Removing asks for confirmation; only after Yes does the stored list shrink.
        compose.runOnUiThread { vm.setEvent(Event.OnRemove(vm.state.list.first())) }
        click("Yes")
        waitFor { stored() == listOf("RC-0102") }
        waitForText("Save (1)")
        assertEquals(listOf("RC-0102"), vm.state.list.map { it.barcode })
    }

    @Test
    fun keepsBothOfTwoQuickScans() {
        lateinit var vm: ReturnRollCageViewModel
        show {
            vm = koinViewModel()
            ReturnRollCageScreen(navigator, vm)
        }
        waitForText("Return Roll Cage")
        compose.runOnUiThread {
            for (barcode in listOf("RC-0201", "RC-0202")) {
                vm.setEvent(Event.OnBarcodeChange(TextFieldValue(barcode)))
                vm.setEvent(Event.OnScan)
            }
        }
        try {
            // Either order is accepted here; both barcodes only have to be kept.
            waitFor { stored().containsAll(listOf("RC-0201", "RC-0202")) }
        } finally {
            runBlocking { prefs.saveRollCageList(emptyList()) } // the list outlives the test
        }
    }
}
