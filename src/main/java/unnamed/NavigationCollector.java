/*
 * Turns screen events into navigation calls on a CheckingRowSink, with caseIndex fixing at
 * construction which event type emit expects and how each value maps to a move. Each branch either
 * passes a destination built from the event's fields to xa0.U along with the sink, pops the sink's
 * navController back stack, navigates to the dashboard, or calls finish on the sink. When a value
 * is handled emit returns ip5.a; otherwise Logger.logError is called and null comes back. Both
 * fields are final, so one instance serves every emit with no state carried between calls.
 */
package unnamed;

import com.zalvovel.presentation.destinations.CheckingDetailScreenDestination;
import com.zalvovel.presentation.destinations.CheckingQcPalletScreenDestination;
import com.zalvovel.presentation.destinations.CountingDetailScreenDestination;
import com.zalvovel.presentation.destinations.CountingPartnerDetailScreenDestination;
import com.zalvovel.presentation.destinations.CycleDetailScreenDestination;
import com.zalvovel.presentation.destinations.DashboardScreenDestination;
import com.zalvovel.presentation.destinations.LoadingDetailScreenDestination;
import com.zalvovel.presentation.destinations.LoadingDockDetailScreenDestination;
import com.zalvovel.presentation.destinations.ManualPutawayDetailScreenDestination;
import com.zalvovel.presentation.destinations.OnHandProductDetailScreenDestination;
import com.zalvovel.presentation.destinations.PODInvoiceDetailScreenDestination;
import com.zalvovel.presentation.destinations.PalletInventoryHistoryScreenDestination;
import com.zalvovel.presentation.destinations.PalletProductScreenDestination;

public final class NavigationCollector implements bg1 {
    /**
     * Selects the switch branch in emit: 0 to 28 pick a named case, and any other value, including
     * negatives, falls to the default SyncEvent branch.
     */
    public final int caseIndex;
    /**
     * Receives every navigation call; for back events its navController is popped directly instead
     * of going through navigate.
     */
    public final CheckingRowSink navigator;

    /**
     * The sink comes first and the case index second.
     */
    public NavigationCollector(CheckingRowSink sendScreenState, int i) {
        this.caseIndex = i;
        this.navigator = sendScreenState;
    }

    @Override
    public final Object emit(Object obj, lf0 continuation) {
        Object obj2;
        int i = this.caseIndex;
        ip5 unit = ip5.a;
        CheckingRowSink checkingRowSink = this.navigator;
        // Starts as null so every branch that only logs returns null; each handled branch
        // overwrites it with unit.
        obj2 = null;
        // Each case casts obj to its own event type, so a value of any other type raises
        // ClassCastException before any comparison runs.
        switch (i) {
            case 0:
                // Case 0 accepts only the DefaultDispatcher singleton and goes to the dashboard
                // with ActionTask(3) as navigate's second argument; any other value is logged.
                if (Objects2.nullSafeEquals((DefaultDispatcher) obj, DefaultDispatcher.INSTANCE)) {
                    checkingRowSink.navigate(DashboardScreenDestination.INSTANCE, new ActionTask(3));
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 1:
                RouteEvent routeEvent = (RouteEvent) obj;
                // Case 1 serves two singletons: ClearEvent pops one screen, while DashboardEvent
                // goes to the dashboard with ActionTask(8) rather than case 0's ActionTask(3).
                if (Objects2.nullSafeEquals(routeEvent, ClearEvent.INSTANCE)) {
                    checkingRowSink.navController.popBackStack();
                    obj2 = unit;
                    break;
                } else if (Objects2.nullSafeEquals(routeEvent, DashboardEvent.INSTANCE)) {
                    checkingRowSink.navigate(DashboardScreenDestination.INSTANCE, new ActionTask(8));
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 2:
                CheckingQcEvent checkingQcEvent = (CheckingQcEvent) obj;
                // The QC pallet destination takes the event's id and the value field of its tab,
                // not the tab object itself.
                if (checkingQcEvent instanceof CheckingQcPallet) {
                    CheckingQcPalletScreenDestination checkingQcPalletScreenDestination = CheckingQcPalletScreenDestination.INSTANCE;
                    CheckingQcPallet checkingQcPallet = (CheckingQcPallet) checkingQcEvent;
                    xa0.U(checkingRowSink, checkingQcPalletScreenDestination.invoke(checkingQcPallet.id, checkingQcPallet.tab.value));
                    obj2 = unit;
                    break;
                } else if (Objects2.nullSafeEquals(checkingQcEvent, CheckingQcDone.INSTANCE)) {
                    checkingRowSink.navController.popBackStack();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 3:
                // This case and the other one-singleton cases (5, 6, 7, 9, 10, 12, 13, 14, 17, 20,
                // 23, 25, 26 and 27) all end the flow by calling finish on the sink rather than
                // popping the back stack.
                if (Objects2.nullSafeEquals((FinishEvent) obj, FinishEvent.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 4:
                AbstractAction abstractAction = (AbstractAction) obj;
                // The checking detail destination is built from the event's item and tab.value,
                // while CheckingBackEvent pops the current screen.
                if (abstractAction instanceof NavToCheckingDetail) {
                    CheckingDetailScreenDestination checkingDetailScreenDestination = CheckingDetailScreenDestination.INSTANCE;
                    NavToCheckingDetail navToCheckingDetail = (NavToCheckingDetail) abstractAction;
                    xa0.U(checkingRowSink, checkingDetailScreenDestination.invoke(navToCheckingDetail.item, navToCheckingDetail.tab.value));
                    obj2 = unit;
                    break;
                } else if (Objects2.nullSafeEquals(abstractAction, CheckingBackEvent.INSTANCE)) {
                    checkingRowSink.navController.popBackStack();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 5:
                if (Objects2.nullSafeEquals((ReturnEvent) obj, ReturnEvent.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 6:
                if (Objects2.nullSafeEquals((ExitEvent) obj, ExitEvent.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 7:
                if (Objects2.nullSafeEquals((NavigationActions) obj, NavigationActions.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 8:
                CountingEvent countingEvent = (CountingEvent) obj;
                // Three outcomes, checked in order: a CountingDetailEvent opens detail by its id,
                // CountingBack pops, and a CountingPartnerEvent opens partner detail from its
                // partner field.
                if (countingEvent instanceof CountingDetailEvent) {
                    xa0.U(checkingRowSink, CountingDetailScreenDestination.INSTANCE.invoke(((CountingDetailEvent) countingEvent).id));
                    obj2 = unit;
                    break;
                } else if (Objects2.nullSafeEquals(countingEvent, CountingBack.INSTANCE)) {
                    checkingRowSink.navController.popBackStack();
                    obj2 = unit;
                    break;
                } else if (countingEvent instanceof CountingPartnerEvent) {
                    xa0.U(checkingRowSink, CountingPartnerDetailScreenDestination.INSTANCE.invoke(((CountingPartnerEvent) countingEvent).partner));
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 9:
                if (Objects2.nullSafeEquals((SubmitEvent) obj, SubmitEvent.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 10:
                if (Objects2.nullSafeEquals((CloseEvent) obj, CloseEvent.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 11:
                CycleEvent cycleEvent = (CycleEvent) obj;
                // Same shape as the counting case without the partner branch: CycleDetailEvent
                // opens by id and CycleBack pops.
                if (cycleEvent instanceof CycleDetailEvent) {
                    xa0.U(checkingRowSink, CycleDetailScreenDestination.INSTANCE.invoke(((CycleDetailEvent) cycleEvent).id));
                    obj2 = unit;
                    break;
                } else if (Objects2.nullSafeEquals(cycleEvent, CycleBack.INSTANCE)) {
                    checkingRowSink.navController.popBackStack();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 12:
                if (Objects2.nullSafeEquals((RefreshEvent) obj, RefreshEvent.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 13:
                if (Objects2.nullSafeEquals((DismissEvent) obj, DismissEvent.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 14:
                if (Objects2.nullSafeEquals((ConfirmEvent) obj, ConfirmEvent.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 15:
                // After the cast only a null obj can fail this instanceof test, and a null goes to
                // the error branch; any other value opens dock detail by its id.
                if (((OpenRequest) obj) instanceof OpenRequest) {
                    xa0.U(checkingRowSink, LoadingDockDetailScreenDestination.INSTANCE.invoke(((OpenRequest) obj).id));
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 16:
                LoadingEvent loadingEvent = (LoadingEvent) obj;
                // LoadingDetailEvent opens the loading detail by id and LoadingBack pops; other
                // LoadingEvent values are logged.
                if (loadingEvent instanceof LoadingDetailEvent) {
                    xa0.U(checkingRowSink, LoadingDetailScreenDestination.INSTANCE.invoke(((LoadingDetailEvent) loadingEvent).id));
                    obj2 = unit;
                    break;
                } else if (Objects2.nullSafeEquals(loadingEvent, LoadingBack.INSTANCE)) {
                    checkingRowSink.navController.popBackStack();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 17:
                if (Objects2.nullSafeEquals((ResetEvent) obj, ResetEvent.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 18:
                PutawayEvent putawayEvent = (PutawayEvent) obj;
                // Here equality with PutawayBack is tested before the instanceof check, the
                // reverse of the counting, cycle and loading cases; the result is the same as
                // neither can match both.
                if (Objects2.nullSafeEquals(putawayEvent, PutawayBack.INSTANCE)) {
                    checkingRowSink.navController.popBackStack();
                    obj2 = unit;
                    break;
                } else if (putawayEvent instanceof PutawayDetailEvent) {
                    xa0.U(checkingRowSink, ManualPutawayDetailScreenDestination.INSTANCE.invoke(((PutawayDetailEvent) putawayEvent).id));
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 19:
                ProductEvent productEvent = (ProductEvent) obj;
                // As in case 15, only a null obj fails this test; the product destination takes
                // both productId and productCode.
                if (productEvent instanceof ProductEvent) {
                    xa0.U(checkingRowSink, OnHandProductDetailScreenDestination.INSTANCE.invoke(productEvent.productId, productEvent.productCode));
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 20:
                if (Objects2.nullSafeEquals((PhotoPickerSource) obj, PhotoPickerSource.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 21:
                InvoiceEvent invoiceEvent = (InvoiceEvent) obj;
                // InvoiceBack pops, and an InvoiceDetailEvent supplies both the id and the number
                // the invoice destination needs.
                if (Objects2.nullSafeEquals(invoiceEvent, InvoiceBack.INSTANCE)) {
                    checkingRowSink.navController.popBackStack();
                    obj2 = unit;
                    break;
                } else if (invoiceEvent instanceof InvoiceDetailEvent) {
                    PODInvoiceDetailScreenDestination pODInvoiceDetailScreenDestination = PODInvoiceDetailScreenDestination.INSTANCE;
                    InvoiceDetailEvent invoiceDetailEvent = (InvoiceDetailEvent) invoiceEvent;
                    xa0.U(checkingRowSink, pODInvoiceDetailScreenDestination.invoke(invoiceDetailEvent.id, invoiceDetailEvent.number));
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 22:
                UiEvent uiEvent = (UiEvent) obj;
                if (Objects2.nullSafeEquals(uiEvent, PalletBack.INSTANCE)) {
                    checkingRowSink.navController.popBackStack();
                    obj2 = unit;
                    break;
                } else if (uiEvent instanceof PalletProductEvent) {
                    PalletProductScreenDestination palletProductScreenDestination = PalletProductScreenDestination.INSTANCE;
                    PalletProductEvent palletProductEvent = (PalletProductEvent) uiEvent;
                    xa0.U(checkingRowSink, palletProductScreenDestination.invoke(palletProductEvent.id, palletProductEvent.tab.value));
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 23:
                if (Objects2.nullSafeEquals((PalletEvent) obj, PalletEvent.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 24:
                InventoryEvent inventoryEvent = (InventoryEvent) obj;
                // InventoryBack pops; a history event opens the inventory history from its row
                // field.
                if (Objects2.nullSafeEquals(inventoryEvent, InventoryBack.INSTANCE)) {
                    checkingRowSink.navController.popBackStack();
                    obj2 = unit;
                    break;
                } else if (inventoryEvent instanceof InventoryHistoryEvent) {
                    xa0.U(checkingRowSink, PalletInventoryHistoryScreenDestination.INSTANCE.invoke(((InventoryHistoryEvent) inventoryEvent).row));
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 25:
                if (Objects2.nullSafeEquals((PalletDetailEvent) obj, PalletDetailEvent.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 26:
                if (Objects2.nullSafeEquals((ResumeEvent) obj, ResumeEvent.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 27:
                if (Objects2.nullSafeEquals((ScanEvent) obj, ScanEvent.INSTANCE)) {
                    checkingRowSink.finish();
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            case 28:
                ProductRefreshEvent productRefreshEvent = (ProductRefreshEvent) obj;
                // RefreshActions pops and RefreshAllEvent returns to the dashboard with
                // ScreenStateReducer(12) as navigate's second argument, where cases 0 and 1 pass
                // ActionTask values.
                if (Objects2.nullSafeEquals(productRefreshEvent, RefreshActions.INSTANCE)) {
                    checkingRowSink.navController.popBackStack();
                    obj2 = unit;
                    break;
                } else if (Objects2.nullSafeEquals(productRefreshEvent, RefreshAllEvent.INSTANCE)) {
                    checkingRowSink.navigate(DashboardScreenDestination.INSTANCE, new ScreenStateReducer(12));
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
            // Reached for caseIndex 29 and any other value outside 0 to 28; SyncBack pops and
            // SyncAll goes to the dashboard with ErrorStateMapper(27).
            default:
                SyncEvent syncEvent = (SyncEvent) obj;
                if (Objects2.nullSafeEquals(syncEvent, SyncBack.INSTANCE)) {
                    checkingRowSink.navController.popBackStack();
                    obj2 = unit;
                    break;
                } else if (Objects2.nullSafeEquals(syncEvent, SyncAll.INSTANCE)) {
                    checkingRowSink.navigate(DashboardScreenDestination.INSTANCE, new ErrorStateMapper(27));
                    obj2 = unit;
                    break;
                } else {
                    Logger.logError();
                    break;
                }
        }
        // Null here means the value reached Logger.logError; every handled branch set obj2 to
        // ip5.a.
        return obj2;
    }
}
