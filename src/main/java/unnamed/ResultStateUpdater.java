/*
 * Turns a successful BaseResult into an updated copy of a screen state object. invoke uses
 * caseIndex to pick the state class that the incoming object is cast to, reads rows, totals or
 * messages from result.getData(), and returns a new state built by that class's copy$default.
 * Paging cases pass the rows the state already holds and the new page's rows to ListUtils.plus,
 * and usually also store the model's total. Message cases use getMessage(), then
 * ListUtils.firstOrNull over getMessages(), then a fixed literal. Both fields are final, so one
 * instance gives the same kind of update each time it is invoked.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingListGroupedModel;
import com.zalvovel.data.checking.models.CheckingListGroupedRow;
import com.zalvovel.data.common.utils.BaseResult;
import com.zalvovel.data.common.utils.ResultMessageModel;
import com.zalvovel.data.manual_putaway.models.ManualPutawayModel;
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow;
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedModel;
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow;
import com.zalvovel.data.picking.models.PickByItemModel;
import com.zalvovel.data.picking.models.PickByItemRow;
import com.zalvovel.data.picking.models.PickingListGroupedByB2BModel;
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow;
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderModel;
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderRow;
import com.zalvovel.data.picking.models.PickingListGroupedModel;
import com.zalvovel.data.picking.models.PickingListGroupedRow;
import com.zalvovel.data.return_receiving.models.Product;
import com.zalvovel.data.return_receiving.models.ProductModel;
import com.zalvovel.data.return_receiving.models.ReturnModel;
import com.zalvovel.data.return_receiving.models.ReturnRow;
import com.zalvovel.data.shipping.models.ShippingDetailSerialItemModel;
import com.zalvovel.data.shipping.models.ShippingDetailSerialItemRow;
import com.zalvovel.data.transfer.models.ReplenishmentModel;
import com.zalvovel.data.transfer.models.ReplenishmentRow;
import com.zalvovel.data.transfer.models.WarehouseLocationModel;
import com.zalvovel.data.transfer.models.WarehouseLocationRow;

import java.util.List;

// Applies a successful result to one of several screen states; caseIndex selects which state and fields.
public final class ResultStateUpdater implements ResultTransform {
    /**
     * The successful result whose data every branch reads; each case casts getData() to the model
     * type it expects, so the data must match caseIndex or a ClassCastException follows.
     */
    public final BaseResult.Success result;
    /**
     * Selects the branch of invoke; 0 to 28 have their own cases and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * Takes the selector as plain i; no range check is done here, so an out-of-range index only
     * shows up later as the default branch.
     */
    public ResultStateUpdater(BaseResult.Success result, int i) {
        this.caseIndex = i;
        this.result = result;
    }

    /**
     * Used by case 27: builds the status message for a ShippingDetailState with an empty string,
     * not a success literal, as the last fallback.
     */
    private final Object withResultMessage(Object state) {
        ShippingDetailState shippingDetailState = (ShippingDetailState) state;
        // getClass() is called only for its side effect: a null state throws NullPointerException
        // here, before any data is read.
        shippingDetailState.getClass();
        BaseResult.Success success = this.result;
        ResultMessageModel resultMessageModel = (ResultMessageModel) success.getData();
        // A null data model and a model whose message is null both lead to the getMessages()
        // fallback below.
        String message = resultMessageModel != null ? resultMessageModel.getMessage() : null;
        if (message == null) {
            ResultMessageModel resultMessageModel2 = (ResultMessageModel) success.getData();
            List messages = resultMessageModel2 != null ? resultMessageModel2.getMessages() : null;
            // getMessages() is read again through a fresh getData() call; if the list is null, or
            // ListUtils.firstOrNull yields null for it, the search goes on to the literal.
            message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
            if (message == null) {
                message = "";
            }
        }
        // The message goes into the sixth argument, while case 26 and the default branch put their
        // messages into the seventh, so this update lands in a different field of the copied
        // state.
        return ShippingDetailState.copy$default(shippingDetailState, null, null, null, false, null, message, null, null, false, 0, null, false, null, 32735);
    }

    /**
     * Entry point of the transform: casts state according to caseIndex and returns a new state
     * object; the argument is not changed here, only passed to copy$default.
     */
    @Override
    public final Object invoke(Object state) {
        int i = this.caseIndex;
        // Stays 0 the whole time and serves as the fallback total when a model is null.
        int i2 = 0;
        // Default row list for the paging cases; it is replaced only when the model and its row
        // list are both non-null, so ListUtils.plus always gets a second argument even for a null
        // model or null rows.
        List items = v81.f;
        BaseResult.Success success = this.result;
        // Declared before the switch so that cases 10, 11 and 13 can share it as a scratch holder
        // for the first entry of getMessages(); it starts null in every call.
        String str = null;
        switch (i) {
            // First picking-list page source: appends B2B-grouped rows to b2bRows and records the
            // total.
            case 0:
                ItemDetailSource shippingDetailSource = (ItemDetailSource) state;
                shippingDetailSource.getClass();
                // Rows already loaded for this view; the new page is added after them and not in
                // their place, so earlier pages stay visible.
                List warehouseDetailNonSerialItems = shippingDetailSource.b2bRows;
                PickingListGroupedByB2BModel pickingListGroupedByB2BModel = (PickingListGroupedByB2BModel) success.getData();
                if (pickingListGroupedByB2BModel != null) {
                    List<PickingListGroupedByB2BRow> rows = pickingListGroupedByB2BModel.getRows();
                    if (rows != null) {
                        items = rows;
                    }
                }
                // The result replaces b2bRows in the copy; with a null model, the existing rows
                // are combined with the default list from v81.f.
                List b2BItems = ListUtils.plus(warehouseDetailNonSerialItems, items);
                PickingListGroupedByB2BModel pickingListGroupedByB2BModel2 = (PickingListGroupedByB2BModel) success.getData();
                // The total is read twice from getData() and stored in two argument positions;
                // both reads give the same number, for example 120 when the model reports 120, and
                // 0 when the model is null.
                int total = pickingListGroupedByB2BModel2 != null ? pickingListGroupedByB2BModel2.getTotal() : 0;
                PickingListGroupedByB2BModel pickingListGroupedByB2BModel3 = (PickingListGroupedByB2BModel) success.getData();
                return ItemDetailSource.copy$default(shippingDetailSource, null, b2BItems, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, pickingListGroupedByB2BModel3 != null ? pickingListGroupedByB2BModel3.getTotal() : i2, 0, false, false, total, null, null, false, false, false, false, -35651589);
            // Same paging pattern as case 0, but for grouped picking rows held in groupedRows.
            case 1:
                ItemDetailSource shippingDetailSource2 = (ItemDetailSource) state;
                shippingDetailSource2.getClass();
                List warehouseDetailSerialItems = shippingDetailSource2.groupedRows;
                PickingListGroupedModel pickingListGroupedModel = (PickingListGroupedModel) success.getData();
                if (pickingListGroupedModel != null) {
                    List<PickingListGroupedRow> rows2 = pickingListGroupedModel.getRows();
                    if (rows2 != null) {
                        items = rows2;
                    }
                }
                // The combined list goes into the first argument of copy$default, the slot that
                // case 0 leaves null.
                List warehouseDetailSerialItems2 = ListUtils.plus(warehouseDetailSerialItems, items);
                PickingListGroupedModel pickingListGroupedModel2 = (PickingListGroupedModel) success.getData();
                int total2 = pickingListGroupedModel2 != null ? pickingListGroupedModel2.getTotal() : 0;
                PickingListGroupedModel pickingListGroupedModel3 = (PickingListGroupedModel) success.getData();
                // As in case 0, the model total is passed twice: once in an int slot further along
                // and once as total2, each 0 when the model is null.
                return ItemDetailSource.copy$default(shippingDetailSource2, warehouseDetailSerialItems2, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, pickingListGroupedModel3 != null ? pickingListGroupedModel3.getTotal() : i2, 0, 0, 0, false, false, total2, null, null, false, false, false, false, -34078723);
            // Paging for pick-by-item rows held in byItemRows; these are merged into the third
            // argument of copy$default.
            case 2:
                ItemDetailSource shippingDetailSource3 = (ItemDetailSource) state;
                shippingDetailSource3.getClass();
                List warehouseDetailSerialOnlyItems = shippingDetailSource3.byItemRows;
                PickByItemModel pickByItemModel = (PickByItemModel) success.getData();
                if (pickByItemModel != null) {
                    List<PickByItemRow> rows3 = pickByItemModel.getRows();
                    if (rows3 != null) {
                        items = rows3;
                    }
                }
                List byItemItems = ListUtils.plus(warehouseDetailSerialOnlyItems, items);
                PickByItemModel pickByItemModel2 = (PickByItemModel) success.getData();
                int total3 = pickByItemModel2 != null ? pickByItemModel2.getTotal() : 0;
                PickByItemModel pickByItemModel3 = (PickByItemModel) success.getData();
                // The item-view total goes into yet another int position, so each grouping keeps
                // its own count next to the shared total3 slot.
                return ItemDetailSource.copy$default(shippingDetailSource3, null, null, byItemItems, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, pickByItemModel3 != null ? pickByItemModel3.getTotal() : i2, 0, 0, false, false, total3, null, null, false, false, false, false, -34603017);
            // Paging for rows grouped by shipping order, appended to shippingOrderRows and placed
            // in the fourth argument.
            case 3:
                ItemDetailSource shippingDetailSource4 = (ItemDetailSource) state;
                shippingDetailSource4.getClass();
                List shippingOrderDetailItems = shippingDetailSource4.shippingOrderRows;
                PickingListGroupedByShippingOrderModel pickingListGroupedByShippingOrderModel = (PickingListGroupedByShippingOrderModel) success.getData();
                if (pickingListGroupedByShippingOrderModel != null) {
                    List<PickingListGroupedByShippingOrderRow> rows4 = pickingListGroupedByShippingOrderModel.getRows();
                    if (rows4 != null) {
                        items = rows4;
                    }
                }
                List shippingOrderItems = ListUtils.plus(shippingOrderDetailItems, items);
                PickingListGroupedByShippingOrderModel pickingListGroupedByShippingOrderModel2 = (PickingListGroupedByShippingOrderModel) success.getData();
                int total4 = pickingListGroupedByShippingOrderModel2 != null ? pickingListGroupedByShippingOrderModel2.getTotal() : 0;
                PickingListGroupedByShippingOrderModel pickingListGroupedByShippingOrderModel3 = (PickingListGroupedByShippingOrderModel) success.getData();
                // The per-view total sits in the last of the int slots, while total4 fills the
                // same shared position used by cases 0 to 2.
                return ItemDetailSource.copy$default(shippingDetailSource4, null, null, null, shippingOrderItems, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, pickingListGroupedByShippingOrderModel3 != null ? pickingListGroupedByShippingOrderModel3.getTotal() : i2, false, false, total4, null, null, false, false, false, false, -37748753);
            // Manual putaway paging: manualRows plus the new page go into the second argument of
            // PutawayState.copy$default.
            case 4:
                PutawayState putawayState = (PutawayState) state;
                putawayState.getClass();
                List putawayDetailItems = putawayState.manualRows;
                ManualPutawayModel manualPutawayModel = (ManualPutawayModel) success.getData();
                if (manualPutawayModel != null) {
                    List<ManualPutawayRow> rows5 = manualPutawayModel.getRows();
                    if (rows5 != null) {
                        items = rows5;
                    }
                }
                List putawayDetailItems2 = ListUtils.plus(putawayDetailItems, items);
                ManualPutawayModel manualPutawayModel2 = (ManualPutawayModel) success.getData();
                int total5 = manualPutawayModel2 != null ? manualPutawayModel2.getTotal() : 0;
                ManualPutawayModel manualPutawayModel3 = (ManualPutawayModel) success.getData();
                // total5 and the second total read are both the model total, or 0 when the model
                // is null, and are placed in two different int positions.
                return PutawayState.copy$default(putawayState, null, putawayDetailItems2, null, null, null, null, null, null, 0, 0, false, false, total5, null, null, false, false, manualPutawayModel3 != null ? manualPutawayModel3.getTotal() : i2, 0, 3112955);
            // Grouped putaway paging: groupedRows is extended and LoadState2.NONE is passed along
            // with the rows.
            case 5:
                PutawayState putawayState2 = (PutawayState) state;
                putawayState2.getClass();
                List putawayItems = putawayState2.groupedRows;
                PutawayListGroupedModel putawayListGroupedModel = (PutawayListGroupedModel) success.getData();
                if (putawayListGroupedModel != null) {
                    List<PutawayListGroupedRow> rows6 = putawayListGroupedModel.getRows();
                    if (rows6 != null) {
                        items = rows6;
                    }
                }
                List putawayItems2 = ListUtils.plus(putawayItems, items);
                PutawayListGroupedModel putawayListGroupedModel2 = (PutawayListGroupedModel) success.getData();
                int total6 = putawayListGroupedModel2 != null ? putawayListGroupedModel2.getTotal() : 0;
                PutawayListGroupedModel putawayListGroupedModel3 = (PutawayListGroupedModel) success.getData();
                // Case 4 fills a different one of the last two int slots, so the two putaway lists
                // keep separate counts.
                return PutawayState.copy$default(putawayState2, putawayItems2, null, null, null, LoadState2.NONE, null, null, null, 0, 0, false, false, total6, null, null, false, false, 0, putawayListGroupedModel3 != null ? putawayListGroupedModel3.getTotal() : i2, 2064349);
            // Checking-list paging for the checked list: checkedRows plus the new page go into the
            // first argument.
            case 6:
                CheckingState2 checkingState = (CheckingState2) state;
                checkingState.getClass();
                // Only checkedRows is extended here; uncheckedRows is handled by case 7 with the
                // same model type.
                List checkedItems = checkingState.checkedRows;
                CheckingListGroupedModel checkingListGroupedModel = (CheckingListGroupedModel) success.getData();
                if (checkingListGroupedModel != null) {
                    List<CheckingListGroupedRow> rows7 = checkingListGroupedModel.getRows();
                    if (rows7 != null) {
                        items = rows7;
                    }
                }
                List checkedItems2 = ListUtils.plus(checkedItems, items);
                CheckingListGroupedModel checkingListGroupedModel2 = (CheckingListGroupedModel) success.getData();
                int total7 = checkingListGroupedModel2 != null ? checkingListGroupedModel2.getTotal() : 0;
                CheckingListGroupedModel checkingListGroupedModel3 = (CheckingListGroupedModel) success.getData();
                // The model total goes into total7 and into the first of the last two int slots.
                return CheckingState2.copy$default(checkingState, checkedItems2, null, null, null, null, false, false, null, null, 0, 0, false, false, total7, null, null, checkingListGroupedModel3 != null ? checkingListGroupedModel3.getTotal() : i2, 0, 753661);
            // Mirror of case 6 for the unchecked list: same model type, but it extends
            // uncheckedRows and uses the last int slot.
            case 7:
                CheckingState2 checkingState2 = (CheckingState2) state;
                checkingState2.getClass();
                List uncheckItems = checkingState2.uncheckedRows;
                CheckingListGroupedModel checkingListGroupedModel4 = (CheckingListGroupedModel) success.getData();
                if (checkingListGroupedModel4 != null) {
                    List<CheckingListGroupedRow> rows8 = checkingListGroupedModel4.getRows();
                    if (rows8 != null) {
                        items = rows8;
                    }
                }
                List uncheckItems2 = ListUtils.plus(uncheckItems, items);
                CheckingListGroupedModel checkingListGroupedModel5 = (CheckingListGroupedModel) success.getData();
                int total8 = checkingListGroupedModel5 != null ? checkingListGroupedModel5.getTotal() : 0;
                CheckingListGroupedModel checkingListGroupedModel6 = (CheckingListGroupedModel) success.getData();
                // The unchecked total takes the final int position, so the checked and unchecked
                // counts stay separate.
                return CheckingState2.copy$default(checkingState2, null, uncheckItems2, null, null, null, false, false, null, null, 0, 0, false, false, total8, null, null, 0, checkingListGroupedModel6 != null ? checkingListGroupedModel6.getTotal() : i2, 491515);
            // Replenishment paging: rows are appended to list, and the total and two inventory
            // sums from the same model are stored.
            case 8:
                ReplenishmentContext replenishmentContext = (ReplenishmentContext) state;
                replenishmentContext.getClass();
                List<ReplenishmentRow> list = replenishmentContext.list;
                ReplenishmentModel replenishmentModel = (ReplenishmentModel) success.getData();
                if (replenishmentModel != null) {
                    List<ReplenishmentRow> rows9 = replenishmentModel.getRows();
                    if (rows9 != null) {
                        items = rows9;
                    }
                }
                List<ReplenishmentRow> replenishtList = ListUtils.plus(list, items);
                ReplenishmentModel replenishmentModel2 = (ReplenishmentModel) success.getData();
                // Falls back to i2, that is 0, when the model is null; same result as the literal
                // 0 used in the earlier cases.
                int total9 = replenishmentModel2 != null ? replenishmentModel2.getTotal() : i2;
                ReplenishmentModel replenishmentModel3 = (ReplenishmentModel) success.getData();
                double d = 0.0d;
                Double sumRealInventoryValue;
                // A null model or a null sum both give 0.0; otherwise the Double is unboxed, so a
                // model reporting 42.5 stores 42.5.
                double sumRealInventory = (replenishmentModel3 == null || (sumRealInventoryValue = replenishmentModel3.getSumRealInventory()) == null) ? 0.0d : sumRealInventoryValue;
                ReplenishmentModel replenishmentModel4 = (ReplenishmentModel) success.getData();
                if (replenishmentModel4 != null) {
                    // Read the same way as the real-inventory sum, with d starting at 0.0, so a
                    // missing value gives 0.0 and not null.
                    Double sumAvailableInventory = replenishmentModel4.getSumAvailableInventory();
                    if (sumAvailableInventory != null) {
                        d = sumAvailableInventory;
                    }
                }
                // Both sums are passed together with the combined rows and total9, so one page
                // result updates list, count and inventory sums in a single copy.
                return ReplenishmentContext.copy$default(replenishmentContext, replenishtList, null, null, null, null, null, null, null, null, 0, null, false, null, null, false, total9, false, null, sumRealInventory, d, false, null, null, null, false, 65470462);
            // Location paging for the same ReplenishmentContext: only locationList is extended and
            // no total is read.
            case 9:
                ReplenishmentContext replenishmentContext2 = (ReplenishmentContext) state;
                replenishmentContext2.getClass();
                // Existing location rows; the new ones are added after them just like the
                // replenishment list in case 8.
                List<WarehouseLocationRow> list2 = replenishmentContext2.locationList;
                WarehouseLocationModel warehouseLocationModel = (WarehouseLocationModel) success.getData();
                if (warehouseLocationModel != null) {
                    List<WarehouseLocationRow> rows10 = warehouseLocationModel.getRows();
                    if (rows10 != null) {
                        items = rows10;
                    }
                }
                List<WarehouseLocationRow> locationItems = ListUtils.plus(list2, items);
                // locationItems goes into the fourteenth argument; all other slots get null, 0,
                // 0.0 or false.
                return ReplenishmentContext.copy$default(replenishmentContext2, null, null, null, null, null, null, null, null, null, 0, null, false, null, locationItems, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67092479);
            // Success message for a replenishment action, with "Completed Successfully" as the
            // last fallback.
            case 10:
                ReplenishmentContext replenishmentContext3 = (ReplenishmentContext) state;
                replenishmentContext3.getClass();
                // The getMessage() read is null-guarded, but the getMessages() read below is not,
                // so a null data model reaching that line throws NullPointerException.
                ResultMessageModel messageData2 = (ResultMessageModel) success.getData();
                String message2 = messageData2 != null ? messageData2.getMessage() : null;
                if (message2 == null) {
                    List messages2 = ((ResultMessageModel) success.getData()).getMessages();
                    if (messages2 != null) {
                        str = (String) ListUtils.firstOrNull(messages2);
                    }
                    // str holds what ListUtils.firstOrNull returned, or stays null when
                    // getMessages() is null; in both null cases the literal is used.
                    message2 = str == null ? "Completed Successfully" : str;
                }
                // An empty string is passed in the second argument along with the message in the
                // eighth, so this copy sets both fields in one step.
                return ReplenishmentContext.copy$default(replenishmentContext3, null, "", null, null, null, null, null, message2, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67106685);
            // Replenishment message with full null guards and an empty string as the final
            // fallback; the text goes into the seventh argument, not the eighth used by case 10.
            case 11:
                ReplenishmentContext replenishmentContext4 = (ReplenishmentContext) state;
                replenishmentContext4.getClass();
                ResultMessageModel messageData3 = (ResultMessageModel) success.getData();
                // A null model skips straight to the fallback chain, where resultMessageModel2 is
                // also checked before getMessages() is read.
                String message3 = messageData3 != null ? messageData3.getMessage() : null;
                if (message3 == null) {
                    ResultMessageModel resultMessageModel2 = (ResultMessageModel) success.getData();
                    List messages3 = resultMessageModel2 != null ? resultMessageModel2.getMessages() : null;
                    str = messages3 != null ? (String) ListUtils.firstOrNull(messages3) : null;
                    // If neither getMessage() nor the first entry of getMessages() gives text, the
                    // stored message is "", not null.
                    message3 = str == null ? "" : str;
                }
                return ReplenishmentContext.copy$default(replenishmentContext4, null, null, null, null, null, null, message3, null, null, 0, null, false, null, null, false, 0, false, null, 0.0d, 0.0d, false, null, null, null, false, 67108799);
            // FormState success message with "Saved Successfully" as the default; getData() is
            // dereferenced without a null check, so this case expects a non-null
            // ResultMessageModel.
            case 12:
                FormState formState = (FormState) state;
                formState.getClass();
                // The direct message wins whenever it is non-null, even if it is an empty string.
                String message4 = ((ResultMessageModel) success.getData()).getMessage();
                if (message4 == null) {
                    List messages4 = ((ResultMessageModel) success.getData()).getMessages();
                    message4 = messages4 != null ? (String) ListUtils.firstOrNull(messages4) : null;
                    if (message4 == null) {
                        message4 = "Saved Successfully";
                    }
                }
                // message4 goes into the thirteenth argument; cases 14 and 17 use the same slot,
                // while 13, 15 and 18 use the twelfth.
                return FormState.copy$default(formState, null, 0, 0, null, null, null, false, false, false, false, null, null, message4, null, null, false, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, false, -9217, 1);
            // Null-guarded FormState message with "" as the fallback, placed one argument earlier
            // than case 12's message.
            case 13:
                FormState formState2 = (FormState) state;
                formState2.getClass();
                ResultMessageModel messageData5 = (ResultMessageModel) success.getData();
                // A null data model gives null here and then again in the getMessages() fallback,
                // so the result is "".
                String message5 = messageData5 != null ? messageData5.getMessage() : null;
                if (message5 == null) {
                    ResultMessageModel resultMessageModel4 = (ResultMessageModel) success.getData();
                    List messages5 = resultMessageModel4 != null ? resultMessageModel4.getMessages() : null;
                    str = messages5 != null ? (String) ListUtils.firstOrNull(messages5) : null;
                    message5 = str == null ? "" : str;
                }
                // Cases 13, 15 and 18 end in the same call shape, so they update the same
                // FormState field and differ only in how the message is found.
                return FormState.copy$default(formState2, null, 0, 0, null, null, null, false, false, false, false, null, message5, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, false, -4097, 1);
            // FormState removal message with "Removed Successfully" as the default; like case 12
            // it reads getData() without a null check.
            case 14:
                FormState formState3 = (FormState) state;
                formState3.getClass();
                String message6 = ((ResultMessageModel) success.getData()).getMessage();
                if (message6 == null) {
                    List messages6 = ((ResultMessageModel) success.getData()).getMessages();
                    message6 = messages6 != null ? (String) ListUtils.firstOrNull(messages6) : null;
                    if (message6 == null) {
                        // Used only when getMessage() is null and getMessages() gives no first
                        // entry.
                        message6 = "Removed Successfully";
                    }
                }
                // Besides the message in the thirteenth argument, an empty string is passed in the
                // fifth, so one field is set to "" at the same time.
                return FormState.copy$default(formState3, null, 0, 0, null, "", null, false, false, false, false, null, null, message6, null, null, false, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, false, -8225, 1);
            // Null-guarded FormState message, same fallbacks and target slot as case 13.
            case 15:
                FormState formState4 = (FormState) state;
                formState4.getClass();
                ResultMessageModel messageData7 = (ResultMessageModel) success.getData();
                String message7 = messageData7 != null ? messageData7.getMessage() : null;
                if (message7 == null) {
                    ResultMessageModel resultMessageModel6 = (ResultMessageModel) success.getData();
                    List messages7 = resultMessageModel6 != null ? resultMessageModel6.getMessages() : null;
                    // A null list and a null first entry are treated the same way.
                    message7 = messages7 != null ? (String) ListUtils.firstOrNull(messages7) : null;
                    if (message7 == null) {
                        message7 = "";
                    }
                }
                // Same argument layout and trailing int as cases 13 and 18.
                return FormState.copy$default(formState4, null, 0, 0, null, null, null, false, false, false, false, null, message7, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, false, -4097, 1);
            // Product lookup: stores the full product list, picks the single product when there is
            // exactly one, and sets a flag when there are several.
            case 16:
                FormState formState5 = (FormState) state;
                formState5.getClass();
                ProductModel productModel = (ProductModel) success.getData();
                // When products is non-null it replaces the default items, so the later items
                // argument gets either the real list or v81.f.
                List products = productModel != null ? productModel.getProducts() : null;
                if (products != null) {
                    items = products;
                }
                ProductModel productModel2 = (ProductModel) success.getData();
                List<Product> singleProductList;
                // p is set only when the list size is exactly 1. For example, [A] gives p = A,
                // while [] or [A, B] give null; the first element is taken with ListUtils.first
                // from a fresh getData() read.
                Product p = (productModel2 != null && (singleProductList = productModel2.getProducts()) != null && singleProductList.size() == 1) ? (Product) ListUtils.first(((ProductModel) success.getData()).getProducts()) : null;
                ProductModel productModel3 = (ProductModel) success.getData();
                List<Product> productList;
                // True only for a size of 2 or more. A null model, a null list, zero items or one
                // item all give false, so p and this flag are never both set.
                boolean hasMultipleProducts = (productModel3 == null || (productList = productModel3.getProducts()) == null || productList.size() <= 1) ? false : true;
                // items, p and hasMultipleProducts go into three neighboring argument slots, so
                // all three change together from the same result.
                return FormState.copy$default(formState5, null, 0, 0, null, null, null, false, false, false, false, null, null, null, null, null, false, null, null, null, null, false, null, null, false, items, p, false, hasMultipleProducts, false, false, null, false, -369098753, 1);
            // FormState message with "" as the default, reading getData() without a null check
            // like cases 12 and 14.
            case 17:
                FormState formState6 = (FormState) state;
                formState6.getClass();
                // Only the getMessages() fallback runs when this is null; a non-null but empty
                // message is kept as is.
                String message8 = ((ResultMessageModel) success.getData()).getMessage();
                if (message8 == null) {
                    List messages8 = ((ResultMessageModel) success.getData()).getMessages();
                    message8 = messages8 != null ? (String) ListUtils.firstOrNull(messages8) : null;
                    if (message8 == null) {
                        message8 = "";
                    }
                }
                // Same message slot as cases 12 and 14, but a positive trailing int is passed
                // where those cases pass negative ones.
                return FormState.copy$default(formState6, null, 0, 0, null, null, null, false, false, false, false, null, null, message8, null, null, false, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, false, 2147475455, 1);
            // Null-guarded FormState message, matching cases 13 and 15 in both fallback and target
            // slot.
            case 18:
                FormState formState7 = (FormState) state;
                formState7.getClass();
                ResultMessageModel messageData9 = (ResultMessageModel) success.getData();
                String message9 = messageData9 != null ? messageData9.getMessage() : null;
                if (message9 == null) {
                    ResultMessageModel resultMessageModel8 = (ResultMessageModel) success.getData();
                    List messages9 = resultMessageModel8 != null ? resultMessageModel8.getMessages() : null;
                    message9 = messages9 != null ? (String) ListUtils.firstOrNull(messages9) : null;
                    if (message9 == null) {
                        message9 = "";
                    }
                }
                // Same argument layout as cases 13 and 15, so the three produce the same kind of
                // update.
                return FormState.copy$default(formState7, null, 0, 0, null, null, null, false, false, false, false, null, message9, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, false, false, false, null, false, -4097, 1);
            // MessageState message with "" as the fallback; getData() is dereferenced directly, so
            // a null model is not expected here.
            case 19:
                MessageState messageState = (MessageState) state;
                messageState.getClass();
                String message10 = ((ResultMessageModel) success.getData()).getMessage();
                if (message10 == null) {
                    List messages10 = ((ResultMessageModel) success.getData()).getMessages();
                    message10 = messages10 != null ? (String) ListUtils.firstOrNull(messages10) : null;
                    if (message10 == null) {
                        message10 = "";
                    }
                }
                // message10 is the last argument, unlike case 20, which fills the one before it.
                return MessageState.copy$default(messageState, null, null, null, false, false, null, null, message10, 127);
            // Null-guarded counterpart of case 19 for MessageState, writing to a different
            // argument position.
            case 20:
                MessageState messageState2 = (MessageState) state;
                messageState2.getClass();
                ResultMessageModel messageData11 = (ResultMessageModel) success.getData();
                String message11 = messageData11 != null ? messageData11.getMessage() : null;
                if (message11 == null) {
                    ResultMessageModel resultMessageModel10 = (ResultMessageModel) success.getData();
                    List messages11 = resultMessageModel10 != null ? resultMessageModel10.getMessages() : null;
                    message11 = messages11 != null ? (String) ListUtils.firstOrNull(messages11) : null;
                    if (message11 == null) {
                        message11 = "";
                    }
                }
                // message11 goes into the second-to-last argument while the last one stays null.
                return MessageState.copy$default(messageState2, null, null, null, false, false, null, message11, null, 191);
            // ReturnState save message with "Saved Successfully" as the default; getData() is read
            // without a null check.
            case 21:
                ReturnState returnState = (ReturnState) state;
                returnState.getClass();
                String message12 = ((ResultMessageModel) success.getData()).getMessage();
                if (message12 == null) {
                    List messages12 = ((ResultMessageModel) success.getData()).getMessages();
                    message12 = messages12 != null ? (String) ListUtils.firstOrNull(messages12) : null;
                    if (message12 == null) {
                        message12 = "Saved Successfully";
                    }
                }
                // The message is the thirteenth argument; case 23 uses the same slot with a
                // different default and trailing int.
                return ReturnState.copy$default(returnState, null, null, null, 0, null, false, null, null, false, false, false, 0, message12, null, false, null, null, null, null, null, false, null, false, false, null, false, 134207487);
            // Null-guarded ReturnState message with "" as the fallback, written to the third
            // argument.
            case 22:
                ReturnState returnState2 = (ReturnState) state;
                returnState2.getClass();
                ResultMessageModel messageData13 = (ResultMessageModel) success.getData();
                String message13 = messageData13 != null ? messageData13.getMessage() : null;
                if (message13 == null) {
                    ResultMessageModel resultMessageModel12 = (ResultMessageModel) success.getData();
                    List messages13 = resultMessageModel12 != null ? resultMessageModel12.getMessages() : null;
                    message13 = messages13 != null ? (String) ListUtils.firstOrNull(messages13) : null;
                    if (message13 == null) {
                        message13 = "";
                    }
                }
                // Cases 22 and 24 pass the same trailing int and message slot, so they have the
                // same effect on the state.
                return ReturnState.copy$default(returnState2, null, null, message13, 0, null, false, null, null, false, false, false, 0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217723);
            // ReturnState removal message with the literal "Remove Successfully" as the default,
            // reading getData() without a null check.
            case 23:
                ReturnState returnState3 = (ReturnState) state;
                returnState3.getClass();
                String message14 = ((ResultMessageModel) success.getData()).getMessage();
                if (message14 == null) {
                    List messages14 = ((ResultMessageModel) success.getData()).getMessages();
                    message14 = messages14 != null ? (String) ListUtils.firstOrNull(messages14) : null;
                    if (message14 == null) {
                        message14 = "Remove Successfully";
                    }
                }
                // Same message slot as case 21 but a different trailing int, so the two copies can
                // reset different fields.
                return ReturnState.copy$default(returnState3, null, null, null, 0, null, false, null, null, false, false, false, 0, message14, null, false, null, null, null, null, null, false, null, false, false, null, false, 134209535);
            // Null-guarded ReturnState message identical in shape to case 22.
            case 24:
                ReturnState returnState4 = (ReturnState) state;
                returnState4.getClass();
                ResultMessageModel messageData15 = (ResultMessageModel) success.getData();
                String message15 = messageData15 != null ? messageData15.getMessage() : null;
                if (message15 == null) {
                    ResultMessageModel resultMessageModel14 = (ResultMessageModel) success.getData();
                    List messages15 = resultMessageModel14 != null ? resultMessageModel14.getMessages() : null;
                    message15 = messages15 != null ? (String) ListUtils.firstOrNull(messages15) : null;
                    if (message15 == null) {
                        message15 = "";
                    }
                }
                // Only the third argument carries data; every other argument is null, 0 or false.
                return ReturnState.copy$default(returnState4, null, null, message15, 0, null, false, null, null, false, false, false, 0, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134217723);
            // Return-list paging: appends the page to returnRows and records the total.
            case 25:
                ReturnState returnState5 = (ReturnState) state;
                returnState5.getClass();
                List returnItems = returnState5.returnRows;
                ReturnModel returnModel = (ReturnModel) success.getData();
                if (returnModel != null) {
                    List<ReturnRow> rows11 = returnModel.getRows();
                    if (rows11 != null) {
                        items = rows11;
                    }
                }
                List returnItems2 = ListUtils.plus(returnItems, items);
                ReturnModel returnModel2 = (ReturnModel) success.getData();
                // i2 is still 0 here, so a null model stores a total of 0.
                int total10 = returnModel2 != null ? returnModel2.getTotal() : i2;
                // The combined rows go first and total10 in the twelfth argument of
                // ReturnState.copy$default.
                return ReturnState.copy$default(returnState5, returnItems2, null, null, 0, null, false, null, null, false, false, false, total10, null, null, false, null, null, null, null, null, false, null, false, false, null, false, 134213630);
            // ShippingDetailState removal message with "Removed successfully" as the default;
            // getData() is dereferenced without a guard.
            case 26:
                ShippingDetailState shippingDetailState = (ShippingDetailState) state;
                shippingDetailState.getClass();
                String message16 = ((ResultMessageModel) success.getData()).getMessage();
                if (message16 == null) {
                    List messages16 = ((ResultMessageModel) success.getData()).getMessages();
                    message16 = messages16 != null ? (String) ListUtils.firstOrNull(messages16) : null;
                    if (message16 == null) {
                        // A literal different from the one in the default branch, so removal and
                        // addition give different messages when the result carries no text.
                        message16 = "Removed successfully";
                    }
                }
                // message16 goes into the seventh argument, the same slot the default branch uses.
                return ShippingDetailState.copy$default(shippingDetailState, null, null, null, false, null, null, message16, null, false, 0, null, false, null, 32703);
            case 27:
                // Kept as a separate method; it writes the message to the sixth argument and falls
                // back to "".
                return withResultMessage(state);
            // Serial-item paging for ShippingDetailState: only serialItemRows is extended, and no
            // total is stored.
            case 28:
                ShippingDetailState shippingDetailState2 = (ShippingDetailState) state;
                shippingDetailState2.getClass();
                List shippingDetailSerialItems = shippingDetailState2.serialItemRows;
                ShippingDetailSerialItemModel shippingDetailSerialItemModel = (ShippingDetailSerialItemModel) success.getData();
                if (shippingDetailSerialItemModel != null) {
                    List<ShippingDetailSerialItemRow> rows12 = shippingDetailSerialItemModel.getRows();
                    if (rows12 != null) {
                        items = rows12;
                    }
                }
                // The existing serial rows come first, so rows from earlier pages keep their
                // order.
                List shippingDetailSerialItems2 = ListUtils.plus(shippingDetailSerialItems, items);
                return ShippingDetailState.copy$default(shippingDetailState2, null, null, shippingDetailSerialItems2, false, null, null, null, null, false, 0, null, false, null, 32763);
            // Catches every caseIndex other than 0 to 28; for example 29 or -1 both end up here
            // and cast the state to ShippingDetailState.
            default:
                ShippingDetailState shippingDetailState3 = (ShippingDetailState) state;
                shippingDetailState3.getClass();
                ResultMessageModel messageData17 = (ResultMessageModel) success.getData();
                String message17 = messageData17 != null ? messageData17.getMessage() : null;
                if (message17 == null) {
                    // getMessage() is null-guarded, but this read is not, so a null data model
                    // reaching here throws NullPointerException.
                    List messages17 = ((ResultMessageModel) success.getData()).getMessages();
                    String str2 = messages17 != null ? (String) ListUtils.firstOrNull(messages17) : null;
                    // "Added successfully" is used when no message and no first entry of
                    // getMessages() is found.
                    message17 = str2 == null ? "Added successfully" : str2;
                }
                // Along with the message, a newly built InputField is passed in the second
                // argument, so each run of this branch gives the copy a new InputField object.
                return ShippingDetailState.copy$default(shippingDetailState3, null, new InputField(7, 0L, null), null, false, null, null, message17, null, false, 0, null, false, null, 32701);
        }
    }
}
