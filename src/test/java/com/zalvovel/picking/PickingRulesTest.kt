/*
 * Drives the picking view models directly: each is taken from Koin with its parameters after a
 * real login through the screen, then fed events and checked through its `state`. `detail()`
 * builds the store detail view model for `alpha` and returns only once the first page of lines has
 * arrived. `expectError` sends events, waits for the error text, compares it and then clears it,
 * so the checks can be chained one after another. Every view model made through `model()` is kept
 * in `models` so that `cancelModels` can stop its coroutines after the test.
 */
package com.zalvovel.picking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.AppTestBase
import com.zalvovel.data.picking.models.PickingListGroupedRow
import com.zalvovel.data.picking.models.PickingListRow
import com.zalvovel.presentation.picking.contracts.PickingContract
import com.zalvovel.presentation.picking.contracts.PickingDetailContract.Event
import com.zalvovel.presentation.picking.viewModels.PickingDetailViewModel
import com.zalvovel.presentation.picking.viewModels.PickingViewModel
import com.zalvovel.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** The rules the picking jobs rest on: quantity limits, the dock check, paging and the sort sent. */
class PickingRulesTest : AppTestBase() {

    /**
     * The store row passed to `PickingDetailViewModel`. Its customer id 301 is what the dock
     * check's lines are filtered by below, and the test expects "D2" to be refused for it and "d1"
     * to be accepted.
     */
    private val alpha = PickingListGroupedRow(301, "Store Alpha", "ST-301", 11, "D1", 12, 52.0)
    /**
     * Filled only by `model()`; each entry's `viewModelScope` is cancelled in `cancelModels`.
     */
    private val models = mutableListOf<ViewModel>()

    /** A view model as Koin gives it to the screen; its work is cancelled after the test. */
    private inline fun <reified T : ViewModel> model(vararg args: Any): T =
        GlobalContext.get().get<T> { parametersOf(*args) }.also { models += it }

    /**
     * Runs after each test, so the coroutines of a test's view models stop once that test ends.
     */
    @After
    fun cancelModels() = models.forEach { it.viewModelScope.cancel() }

    /** A store's picking lines from the stand-in, as its screen's view model loads them. */
    private fun detail(): PickingDetailViewModel {
        // The view model is created only after the login has finished and the dashboard shows
        // "Picking".
        login("operator", "1234")
        waitForText("Picking")
        return model<PickingDetailViewModel>(alpha).also { vm ->
            vm.setEvent(Event.ReloadScreen)
            // The first page must be loaded before the tests read `pickingList.first()` or count
            // its rows.
            waitFor { vm.state.pickingList.isNotEmpty() }
        }
    }

    /**
     * Sends the events in order, waits for a non-empty error and compares it exactly. It ends with
     * `CloseError` so that the next call's wait cannot pass on this message.
     */
    private fun PickingDetailViewModel.expectError(message: String, vararg events: Event) {
        events.forEach { setEvent(it) }
        waitFor { state.errorMessage.isNotEmpty() }
        assertEquals(message, state.errorMessage)
        setEvent(Event.CloseError)
    }

    @Test
    fun quantityLimitsAndDockAreChecked() {
        val vm = detail()
        val row: PickingListRow = vm.state.pickingList.first()
        // `OnShowModify` opens the entry with no quantity typed, so the modify is refused for the
        // empty field.
        vm.expectError("Please fill quantity", Event.OnShowModify(row), Event.OnModifyPick(row))
        vm.expectError("modified quantity can't be less then zero", Event.ChangeQuantity(TextFieldValue("-1")), Event.OnModifyPick(row))
        // The test expects opening the waste entry to leave no quantity, so the -1 typed before is
        // not what gets reported.
        vm.expectError("please fill waste quantity", Event.OnShowWaste(row), Event.OnWastePick(row))
        // The quantity typed is one above the row's (null counts as 0.0). For example, a row of
        // 6.0 gives "7.0", which is more than was picked.
        vm.expectError(
            "Waste quantity can't be greater then picked quantity",
            Event.ChangeQuantity(TextFieldValue(((row.quantity ?: 0.0) + 1).toString())), Event.OnWastePick(row)
        )
        vm.expectError("Invalid Dock No.", Event.OnChangeDock(TextFieldValue("D2")), Event.OnConfirmDock)
        vm.setEvent(Event.OnChangeDock(TextFieldValue("d1")))
        vm.setEvent(Event.OnConfirmDock)
        // The wait below re-checks these same objects, so it relies on the server writing
        // `DockConfirmed` into each of the store's lines.
        val lines = StubServer.objects(server.data("picking").getAsJsonArray("Lines")).filter { it.get("CustomerID").asInt == 301 }
        waitFor { lines.all { it.has("DockConfirmed") } }
    }

    @Test
    fun pagingStopsAtTheLastPage() {
        val vm = detail()
        // The first page holds 10 rows.
        assertEquals(10, vm.state.pickingList.size)
        vm.setEvent(Event.OnReachEnd)
        // The second page adds the 2 remaining rows, 10 + 2 = 12.
        waitFor { vm.state.pickingList.size == 12 }
        // A short page is the last: reaching the end again asks for nothing.
        vm.setEvent(Event.OnReachEnd)
        assertEquals(2, vm.state.page)
        assertEquals(12, vm.state.pickingList.size)
    }

    @Test
    fun hubSortIsSentAndKept() {
        login("operator", "1234")
        waitForText("Picking")
        // The hub's view model takes no parameters.
        val vm = model<PickingViewModel>()
        vm.setEvent(PickingContract.Event.ReloadScreen)
        waitFor { vm.state.pickings.isNotEmpty() }
        // Under the first sort, Alpha comes first.
        assertEquals("Store Alpha", vm.state.pickings.first().customerName)
        // Picking the second sort option reloads all 3 stores, with Gamma first. The choice is
        // written to `prefs` as "PartnerName" / "desc".
        vm.setEvent(PickingContract.Event.OnChangeSort(vm.state.sortList[1]))
        waitFor { vm.state.pickings.size == 3 }
        assertEquals("Store Gamma", vm.state.pickings.first().customerName)
        assertEquals("PartnerName", prefs.pickingCustomerSort)
        assertEquals("desc", prefs.pickingCustomerOrder)
    }
}
