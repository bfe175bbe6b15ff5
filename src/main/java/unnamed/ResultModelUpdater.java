/*
 * Turns one BaseResult.Success into an updated copy of a screen state, with kind fixing both the
 * state class obj must be and the payload type getData must hold. Most kinds derive a message text
 * and pass it to the state's copy$default. Where getMessage is read it comes first, then the first
 * entry of the message list, then a fixed fallback text. Kinds 5, 16 and 17 instead combine the
 * rows already held with the fetched page and carry its total, and kind 22 stores the dashboard
 * payload. A state or payload of the wrong class makes a cast throw ClassCastException.
 */
package unnamed;

import com.zalvovel.data.auth.models.DashboardModel;
import com.zalvovel.data.common.utils.BaseResult;
import com.zalvovel.data.common.utils.ResultMessageModel;
import com.zalvovel.data.receiving.model.CountByBatchModel;
import com.zalvovel.data.receiving.model.CountByBatchRow;
import com.zalvovel.data.receiving.model.ReceivingByPartnerModel;
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow;
import com.zalvovel.data.receiving.model.ReceivingModel;
import com.zalvovel.data.receiving.model.ReceivingRow;

import java.util.ArrayList;
import java.util.List;

// Applies a successful result to a screen state; kind selects which state and fields are updated.
public final class ResultModelUpdater implements ResultTransform {
    /**
     * Result whose payload the branches read through getData(); several branches call getData()
     * two or three times within one invocation.
     */
    public final BaseResult.Success success;
    /**
     * Branch selector for invoke: 0 to 28 each have a case, and any other value, negatives
     * included, falls to the default ChartStyle branch.
     */
    public final int kind;

    /**
     * Stores the result and kind as given; nothing here checks that the kind suits the payload
     * type, so a mismatch shows up only as a ClassCastException inside invoke.
     */
    public ResultModelUpdater(BaseResult.Success success, int i) {
        this.kind = i;
        this.success = success;
    }

    /**
     * Returns whatever the matching copy$default call builds; obj must be an instance of the state
     * class the chosen case casts to, and no branch calls a setter on it.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Shared fallback for kinds 19, 21 and 24 only; those kinds overwrite it when the first
        // listed message is non-null, while every other kind keeps its own local text.
        String errorMessage = "Failed";
        BaseResult.Success success = this.success;
        switch (kind) {
            // Only the message list is consulted here, never getMessage(), and "Failed" stands in
            // when the payload, the list or its first entry is null.
            case 0:
                ReceivingCountState2 receivingCountState2 = (ReceivingCountState2) obj;
                ResultMessageModel resultMessageModel = (ResultMessageModel) success.getData();
                List<String> messages0;
                String message0;
                // The chained condition stops at the first null, so a null payload skips both
                // getters; with messages ["Count mismatch", "Retry"] the text becomes "Count
                // mismatch".
                if (resultMessageModel == null || (messages0 = resultMessageModel.getMessages()) == null || (message0 = (String) ListUtils.first(messages0)) == null) {
                    message0 = "Failed";
                }
                // The text fills the thirteenth slot after the state; kinds 1 and 3 use the same
                // slot and trailing values.
                return ReceivingCountState2.copy$default(receivingCountState2, null, null, null, null, null, null, null, false, false, null, 0, null, message0, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -4097, 1);
            // Same reads, fallback and slot as kind 0, so the two kinds have the same effect.
            case 1:
                ReceivingCountState2 receivingCountState22 = (ReceivingCountState2) obj;
                ResultMessageModel resultMessageModel2 = (ResultMessageModel) success.getData();
                List<String> messages1;
                String message1;
                if (resultMessageModel2 == null || (messages1 = resultMessageModel2.getMessages()) == null || (message1 = (String) ListUtils.first(messages1)) == null) {
                    message1 = "Failed";
                }
                return ReceivingCountState2.copy$default(receivingCountState22, null, null, null, null, null, null, null, false, false, null, 0, null, message1, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -4097, 1);
            case 2:
                ReceivingCountState2 receivingCountState23 = (ReceivingCountState2) obj;
                // The payload is dereferenced without a null check, so kind 2 needs a non-null
                // ResultMessageModel; getMessage() wins, and the list is read only when it returns
                // null.
                String message2 = ((ResultMessageModel) success.getData()).getMessage();
                if (message2 == null) {
                    List<String> messages2 = ((ResultMessageModel) success.getData()).getMessages();
                    if (messages2 != null) {
                        message2 = (String) ListUtils.first(messages2);
                    }
                    if (message2 == null) {
                        message2 = "Edited successfully.";
                    }
                }
                // The text goes in the twelfth slot, one earlier than in kinds 0, 1 and 3, and
                // EmptyList.INSTANCE and 1 fill the fourteenth and fifteenth slots.
                return ReceivingCountState2.copy$default(receivingCountState23, null, null, null, null, null, null, null, false, false, null, 0, message2, null, EmptyList.INSTANCE, 1, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -536897537, 1);
            // Same message-then-list order as kind 2, but every read is guarded, so a null payload
            // gives the empty string instead of an exception.
            case 3:
                ReceivingCountState2 receivingCountState24 = (ReceivingCountState2) obj;
                ResultMessageModel resultMessageModel3 = (ResultMessageModel) success.getData();
                String message3 = resultMessageModel3 != null ? resultMessageModel3.getMessage() : null;
                // The list is read from a fresh getData() call and only after getMessage() yields
                // null, so a present single message always takes priority over the list.
                if (message3 == null) {
                    ResultMessageModel resultMessageModel4 = (ResultMessageModel) success.getData();
                    List<String> messages3;
                    if (resultMessageModel4 != null && (messages3 = resultMessageModel4.getMessages()) != null) {
                        message3 = (String) ListUtils.first(messages3);
                    }
                    if (message3 == null) {
                        message3 = "";
                    }
                }
                // Unlike kind 2, the text goes in the thirteenth slot, matching kinds 0 and 1.
                return ReceivingCountState2.copy$default(receivingCountState24, null, null, null, null, null, null, null, false, false, null, 0, null, message3, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -4097, 1);
            // Kinds 4, 7 and 9 are identical: guarded lookup, empty-string fallback, and the text
            // in the fifteenth slot of ReceivingScreenState.
            case 4:
                ReceivingScreenState receivingScreenState = (ReceivingScreenState) obj;
                ResultMessageModel resultMessageModel5 = (ResultMessageModel) success.getData();
                String message4 = resultMessageModel5 != null ? resultMessageModel5.getMessage() : null;
                if (message4 == null) {
                    ResultMessageModel resultMessageModel6 = (ResultMessageModel) success.getData();
                    List<String> messages4;
                    if (resultMessageModel6 != null && (messages4 = resultMessageModel6.getMessages()) != null) {
                        message4 = (String) ListUtils.first(messages4);
                    }
                    if (message4 == null) {
                        message4 = "";
                    }
                }
                return ReceivingScreenState.copy$default(receivingScreenState, null, null, null, null, 0, null, false, false, false, null, false, false, 0, null, message4, null, 393215);
            // Pages rows into the screen list: the current list comes first and the fetched
            // CountByBatchModel rows second in ListUtils.concat, with EmptyList.INSTANCE standing
            // in for a null payload or null rows.
            case 5:
                ReceivingScreenState receivingScreenState2 = (ReceivingScreenState) obj;
                // The rows already held; they are passed first to ListUtils.concat, ahead of the
                // fetched rows.
                List list = receivingScreenState2.list;
                List emptyList2 = EmptyList.INSTANCE;
                CountByBatchModel countByBatchModel = (CountByBatchModel) success.getData();
                if (countByBatchModel != null) {
                    List<CountByBatchRow> rows = countByBatchModel.getRows();
                    if (rows != null) {
                        emptyList2 = rows;
                    }
                }
                // Example: 20 rows held and a payload with 10 rows and total 57 put the concat of
                // those 20 and 10 rows in the first slot and 57 in the thirteenth; a null payload
                // gives total 0.
                ArrayList concat = ListUtils.concat(list, emptyList2);
                CountByBatchModel countByBatchModel2 = (CountByBatchModel) success.getData();
                return ReceivingScreenState.copy$default(receivingScreenState2, concat, null, null, null, 0, null, false, false, false, null, false, false, countByBatchModel2 != null ? countByBatchModel2.getTotal() : 0, null, null, null, 491518);
            // Payload dereferenced directly, as in kind 2; the text, defaulting to "Completed
            // Successfully", goes in the sixteenth slot, one after the slot kinds 4, 7 and 9 use.
            case 6:
                ReceivingScreenState receivingScreenState3 = (ReceivingScreenState) obj;
                String message6 = ((ResultMessageModel) success.getData()).getMessage();
                if (message6 == null) {
                    List<String> messages6 = ((ResultMessageModel) success.getData()).getMessages();
                    if (messages6 != null) {
                        message6 = (String) ListUtils.first(messages6);
                    }
                    if (message6 == null) {
                        message6 = "Completed Successfully";
                    }
                }
                return ReceivingScreenState.copy$default(receivingScreenState3, null, null, null, null, 0, null, false, false, false, null, false, false, 0, null, null, message6, 262143);
            // Same as kind 4; with a null payload both guards fail and the fifteenth slot receives
            // the empty string.
            case 7:
                ReceivingScreenState receivingScreenState4 = (ReceivingScreenState) obj;
                ResultMessageModel resultMessageModel7 = (ResultMessageModel) success.getData();
                String message7 = resultMessageModel7 != null ? resultMessageModel7.getMessage() : null;
                if (message7 == null) {
                    ResultMessageModel resultMessageModel8 = (ResultMessageModel) success.getData();
                    List<String> messages7;
                    if (resultMessageModel8 != null && (messages7 = resultMessageModel8.getMessages()) != null) {
                        message7 = (String) ListUtils.first(messages7);
                    }
                    if (message7 == null) {
                        message7 = "";
                    }
                }
                return ReceivingScreenState.copy$default(receivingScreenState4, null, null, null, null, 0, null, false, false, false, null, false, false, 0, null, message7, null, 393215);
            // Like kind 6 but defaulting to "Added Successfully", and it also passes a new
            // InputField(7, 0L, null) in the sixth slot alongside the text.
            case 8:
                ReceivingScreenState receivingScreenState5 = (ReceivingScreenState) obj;
                String message8 = ((ResultMessageModel) success.getData()).getMessage();
                if (message8 == null) {
                    List<String> messages8 = ((ResultMessageModel) success.getData()).getMessages();
                    if (messages8 != null) {
                        message8 = (String) ListUtils.first(messages8);
                    }
                    if (message8 == null) {
                        message8 = "Added Successfully";
                    }
                }
                return ReceivingScreenState.copy$default(receivingScreenState5, null, null, null, null, 0, new InputField(7, 0L, null), false, false, false, null, false, false, 0, null, null, message8, 261887);
            // Same as kinds 4 and 7, down to the trailing mask value.
            case 9:
                ReceivingScreenState receivingScreenState6 = (ReceivingScreenState) obj;
                ResultMessageModel resultMessageModel9 = (ResultMessageModel) success.getData();
                String message9 = resultMessageModel9 != null ? resultMessageModel9.getMessage() : null;
                if (message9 == null) {
                    ResultMessageModel resultMessageModel10 = (ResultMessageModel) success.getData();
                    List<String> messages9;
                    if (resultMessageModel10 != null && (messages9 = resultMessageModel10.getMessages()) != null) {
                        message9 = (String) ListUtils.first(messages9);
                    }
                    if (message9 == null) {
                        message9 = "";
                    }
                }
                return ReceivingScreenState.copy$default(receivingScreenState6, null, null, null, null, 0, null, false, false, false, null, false, false, 0, null, message9, null, 393215);
            // Kinds 10 and 12 share a layout for ReceivingState: unguarded payload and text in the
            // seventh slot, differing only in the default text.
            case 10:
                ReceivingState receivingState = (ReceivingState) obj;
                String message10 = ((ResultMessageModel) success.getData()).getMessage();
                if (message10 == null) {
                    List<String> messages10 = ((ResultMessageModel) success.getData()).getMessages();
                    if (messages10 != null) {
                        message10 = (String) ListUtils.first(messages10);
                    }
                    if (message10 == null) {
                        message10 = "Confirmed successfully";
                    }
                }
                return ReceivingState.copy$default(receivingState, null, null, null, false, null, null, message10, null, false, false, false, 0, null, false, 16319);
            // Kinds 11, 13 and 15 are identical: guarded lookup with an empty-string fallback, and
            // the text in the sixth slot, one before the slot kinds 10 and 12 fill.
            case 11:
                ReceivingState receivingState2 = (ReceivingState) obj;
                ResultMessageModel resultMessageModel11 = (ResultMessageModel) success.getData();
                String message11 = resultMessageModel11 != null ? resultMessageModel11.getMessage() : null;
                if (message11 == null) {
                    ResultMessageModel resultMessageModel12 = (ResultMessageModel) success.getData();
                    List<String> messages11;
                    if (resultMessageModel12 != null && (messages11 = resultMessageModel12.getMessages()) != null) {
                        message11 = (String) ListUtils.first(messages11);
                    }
                    if (message11 == null) {
                        message11 = "";
                    }
                }
                return ReceivingState.copy$default(receivingState2, null, null, null, false, null, message11, null, null, false, false, false, 0, null, false, 16351);
            // Differs from kind 10 only in its default, "Removed successfully".
            case 12:
                ReceivingState receivingState3 = (ReceivingState) obj;
                String message12 = ((ResultMessageModel) success.getData()).getMessage();
                if (message12 == null) {
                    List<String> messages12 = ((ResultMessageModel) success.getData()).getMessages();
                    if (messages12 != null) {
                        message12 = (String) ListUtils.first(messages12);
                    }
                    if (message12 == null) {
                        message12 = "Removed successfully";
                    }
                }
                return ReceivingState.copy$default(receivingState3, null, null, null, false, null, null, message12, null, false, false, false, 0, null, false, 16319);
            // Same as kind 11; example: when getMessage() returns "Lot closed" the list is never
            // read.
            case 13:
                ReceivingState receivingState4 = (ReceivingState) obj;
                ResultMessageModel resultMessageModel13 = (ResultMessageModel) success.getData();
                String message13 = resultMessageModel13 != null ? resultMessageModel13.getMessage() : null;
                if (message13 == null) {
                    ResultMessageModel resultMessageModel14 = (ResultMessageModel) success.getData();
                    List<String> messages13;
                    if (resultMessageModel14 != null && (messages13 = resultMessageModel14.getMessages()) != null) {
                        message13 = (String) ListUtils.first(messages13);
                    }
                    if (message13 == null) {
                        message13 = "";
                    }
                }
                return ReceivingState.copy$default(receivingState4, null, null, null, false, null, message13, null, null, false, false, false, 0, null, false, 16351);
            // Seventh-slot text like kinds 10 and 12, but with a guarded lookup, a default of
            // "Added successfully" and a fresh InputField(7, 0L, null) in the second slot.
            case 14:
                ReceivingState receivingState5 = (ReceivingState) obj;
                ResultMessageModel resultMessageModel15 = (ResultMessageModel) success.getData();
                String message14 = resultMessageModel15 != null ? resultMessageModel15.getMessage() : null;
                if (message14 == null) {
                    // The message list is read only when the payload is present. This step is
                    // reached when the payload is null or has no message, so a null payload
                    // falls through to the default text.
                    List<String> messages14 = resultMessageModel15 != null ? resultMessageModel15.getMessages() : null;
                    if (messages14 != null) {
                        message14 = (String) ListUtils.first(messages14);
                    }
                    if (message14 == null) {
                        message14 = "Added successfully";
                    }
                }
                return ReceivingState.copy$default(receivingState5, null, new InputField(7, 0L, null), null, false, null, null, message14, null, false, false, false, 0, null, false, 16317);
            // Third copy of the kind 11 layout; the sixth slot gets the first listed message when
            // getMessage() is null.
            case 15:
                ReceivingState receivingState6 = (ReceivingState) obj;
                ResultMessageModel resultMessageModel16 = (ResultMessageModel) success.getData();
                String message15 = resultMessageModel16 != null ? resultMessageModel16.getMessage() : null;
                if (message15 == null) {
                    ResultMessageModel resultMessageModel17 = (ResultMessageModel) success.getData();
                    List<String> messages15;
                    if (resultMessageModel17 != null && (messages15 = resultMessageModel17.getMessages()) != null) {
                        message15 = (String) ListUtils.first(messages15);
                    }
                    if (message15 == null) {
                        message15 = "";
                    }
                }
                return ReceivingState.copy$default(receivingState6, null, null, null, false, null, message15, null, null, false, false, false, 0, null, false, 16351);
            // Same paging pattern as kind 5, applied to partnerRows with ReceivingByPartnerModel
            // rows and the combined list in the third slot; the total, or 0 without a payload, is
            // passed twice, in the twelfth and seventeenth slots.
            case 16:
                ReceivingListState receivingListState = (ReceivingListState) obj;
                List list2 = receivingListState.partnerRows;
                List emptyList3 = EmptyList.INSTANCE;
                ReceivingByPartnerModel receivingByPartnerModel = (ReceivingByPartnerModel) success.getData();
                if (receivingByPartnerModel != null) {
                    List<ReceivingByPartnerRow> rows2 = receivingByPartnerModel.getRows();
                    if (rows2 != null) {
                        emptyList3 = rows2;
                    }
                }
                // A null payload or null rows leave EmptyList.INSTANCE as the second argument, so
                // only the existing partner rows go into concat.
                ArrayList concat2 = ListUtils.concat(list2, emptyList3);
                ReceivingByPartnerModel receivingByPartnerModel2 = (ReceivingByPartnerModel) success.getData();
                // Example: 5 partner rows held plus a page of 5 with total 12 give the concat of
                // those ten rows and 12 in both total slots.
                int total2 = receivingByPartnerModel2 != null ? receivingByPartnerModel2.getTotal() : 0;
                ReceivingByPartnerModel receivingByPartnerModel3 = (ReceivingByPartnerModel) success.getData();
                return ReceivingListState.copy$default(receivingListState, null, null, concat2, null, null, false, null, 0, 0, null, false, total2, null, null, false, false, receivingByPartnerModel3 != null ? receivingByPartnerModel3.getTotal() : 0, 0, 3129339);
            // Paging over receivingRows: the whole ReceivingModel goes in the first slot, the
            // combined rows in the second, and the total in the twelfth and eighteenth slots.
            case 17:
                ReceivingListState receivingListState2 = (ReceivingListState) obj;
                // Cast before any null check; a null payload is passed on as null in the first
                // slot.
                ReceivingModel receivingModel = (ReceivingModel) success.getData();
                List list3 = receivingListState2.receivingRows;
                List emptyList4 = EmptyList.INSTANCE;
                ReceivingModel receivingModel2 = (ReceivingModel) success.getData();
                if (receivingModel2 != null) {
                    List<ReceivingRow> rows3 = receivingModel2.getRows();
                    if (rows3 != null) {
                        emptyList4 = rows3;
                    }
                }
                ArrayList concat3 = ListUtils.concat(list3, emptyList4);
                ReceivingModel receivingModel3 = (ReceivingModel) success.getData();
                int total3 = receivingModel3 != null ? receivingModel3.getTotal() : 0;
                ReceivingModel receivingModel4 = (ReceivingModel) success.getData();
                return ReceivingListState.copy$default(receivingListState2, receivingModel, concat3, null, null, null, false, null, 0, 0, null, false, total3, null, null, false, false, 0, receivingModel4 != null ? receivingModel4.getTotal() : 0, 2080764);
            // Kinds 18, 19 and 21 fill the sixth slot of ReceivingLineState from the first listed
            // message only; 18 falls back to the empty string, 19 and 21 to "Failed".
            case 18:
                ReceivingLineState receivingLineState = (ReceivingLineState) obj;
                ResultMessageModel resultMessageModel18 = (ResultMessageModel) success.getData();
                List<String> messages18 = resultMessageModel18 != null ? resultMessageModel18.getMessages() : null;
                String message18;
                if (messages18 == null || (message18 = (String) ListUtils.first(messages18)) == null) {
                    message18 = "";
                }
                return ReceivingLineState.copy$default(receivingLineState, null, null, null, null, false, message18, 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147483583);
            case 19:
                ReceivingLineState receivingLineState2 = (ReceivingLineState) obj;
                ResultMessageModel resultMessageModel19 = (ResultMessageModel) success.getData();
                List<String> messages19;
                String message19;
                // errorMessage is replaced only when all three reads return non-null; any null
                // leaves "Failed".
                if (resultMessageModel19 != null && (messages19 = resultMessageModel19.getMessages()) != null && (message19 = (String) ListUtils.first(messages19)) != null) {
                    errorMessage = message19;
                }
                return ReceivingLineState.copy$default(receivingLineState2, null, null, null, null, false, errorMessage, 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147483583);
            // The text, defaulting to "Updated Successfully", goes in the eighth slot rather than
            // the sixth, and the tenth slot gets the empty string.
            case 20:
                ReceivingLineState receivingLineState3 = (ReceivingLineState) obj;
                ResultMessageModel resultMessageModel20 = (ResultMessageModel) success.getData();
                List<String> messages20 = resultMessageModel20 != null ? resultMessageModel20.getMessages() : null;
                String message20;
                if (messages20 == null || (message20 = (String) ListUtils.first(messages20)) == null) {
                    message20 = "Updated Successfully";
                }
                return ReceivingLineState.copy$default(receivingLineState3, null, null, null, null, false, null, 0, message20, false, "", null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147482351);
            // Same as kind 19 in every argument, including the "Failed" fallback held in
            // errorMessage.
            case 21:
                ReceivingLineState receivingLineState4 = (ReceivingLineState) obj;
                ResultMessageModel resultMessageModel21 = (ResultMessageModel) success.getData();
                List<String> messages21;
                String message21;
                if (resultMessageModel21 != null && (messages21 = resultMessageModel21.getMessages()) != null && (message21 = (String) ListUtils.first(messages21)) != null) {
                    errorMessage = message21;
                }
                return ReceivingLineState.copy$default(receivingLineState4, null, null, null, null, false, errorMessage, 0, null, false, null, null, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, null, null, false, null, 2147483583);
            // The DashboardModel payload is cast and passed in the fourth slot without a null
            // check, so a null payload is passed as null; no message is derived.
            case 22:
                return DashboardState.copy$default((DashboardState) obj, null, null, null, (DashboardModel) success.getData(), null, null, null, false, null, null, 16351);
            // Payload dereferenced directly; only the message list is read, and the text,
            // defaulting to "Completed successfully.", goes in the eighth slot with
            // EmptyList.INSTANCE in the second and 1 in the seventh.
            case 23:
                PurchaseOrderListState purchaseOrderListState = (PurchaseOrderListState) obj;
                List<String> messages23 = ((ResultMessageModel) success.getData()).getMessages();
                String message23;
                // With messages ["PO 12 closed"] the text is that entry; a null list or null first
                // entry gives the default.
                if (messages23 == null || (message23 = (String) ListUtils.first(messages23)) == null) {
                    message23 = "Completed successfully.";
                }
                return PurchaseOrderListState.copy$default(purchaseOrderListState, null, EmptyList.INSTANCE, null, null, false, null, 1, message23, false, null, null, false, 0, null, 65131);
            // Guarded list lookup into errorMessage, so "Failed" remains for a null payload, list
            // or entry; it goes in the sixth slot of PurchaseOrderListState.
            case 24:
                PurchaseOrderListState purchaseOrderListState2 = (PurchaseOrderListState) obj;
                ResultMessageModel resultMessageModel24 = (ResultMessageModel) success.getData();
                List<String> messages24;
                String message24;
                if (resultMessageModel24 != null && (messages24 = resultMessageModel24.getMessages()) != null && (message24 = (String) ListUtils.first(messages24)) != null) {
                    errorMessage = message24;
                }
                return PurchaseOrderListState.copy$default(purchaseOrderListState2, null, null, null, null, false, errorMessage, 0, null, false, null, null, false, 0, null, 65471);
            // ChartStyle kinds 25, 27 and the default read the payload without a null check and
            // put the text in the ninth slot; their defaults are "Canceled Successfully", "Checked
            // successfully" and the empty string.
            case 25:
                ChartStyle chartStyle = (ChartStyle) obj;
                String message25 = ((ResultMessageModel) success.getData()).getMessage();
                if (message25 == null) {
                    List<String> messages25 = ((ResultMessageModel) success.getData()).getMessages();
                    if (messages25 != null) {
                        message25 = (String) ListUtils.first(messages25);
                    }
                    if (message25 == null) {
                        message25 = "Canceled Successfully";
                    }
                }
                return ChartStyle.copy$default(chartStyle, null, 0, null, null, null, false, false, 0, message25, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -66049, 3);
            // Kinds 26 and 28 are identical: guarded lookup with an empty-string fallback, placing
            // the text in the tenth slot, one after the slot kinds 25 and 27 use.
            case 26:
                ChartStyle chartStyle2 = (ChartStyle) obj;
                ResultMessageModel resultMessageModel25 = (ResultMessageModel) success.getData();
                String message26 = resultMessageModel25 != null ? resultMessageModel25.getMessage() : null;
                if (message26 == null) {
                    ResultMessageModel resultMessageModel26 = (ResultMessageModel) success.getData();
                    List<String> messages26;
                    if (resultMessageModel26 != null && (messages26 = resultMessageModel26.getMessages()) != null) {
                        message26 = (String) ListUtils.first(messages26);
                    }
                    if (message26 == null) {
                        message26 = "";
                    }
                }
                return ChartStyle.copy$default(chartStyle2, null, 0, null, null, null, false, false, 0, null, message26, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -1025, 3);
            case 27:
                ChartStyle chartStyle3 = (ChartStyle) obj;
                String message27 = ((ResultMessageModel) success.getData()).getMessage();
                if (message27 == null) {
                    List<String> messages27 = ((ResultMessageModel) success.getData()).getMessages();
                    if (messages27 != null) {
                        message27 = (String) ListUtils.first(messages27);
                    }
                    if (message27 == null) {
                        message27 = "Checked successfully";
                    }
                }
                // Besides the text, this kind passes the empty string in the fifth slot.
                return ChartStyle.copy$default(chartStyle3, null, 0, null, null, "", false, false, 0, message27, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -545, 3);
            // Same as kind 26 in every argument.
            case 28:
                ChartStyle chartStyle4 = (ChartStyle) obj;
                ResultMessageModel resultMessageModel27 = (ResultMessageModel) success.getData();
                String message28 = resultMessageModel27 != null ? resultMessageModel27.getMessage() : null;
                if (message28 == null) {
                    ResultMessageModel resultMessageModel28 = (ResultMessageModel) success.getData();
                    List<String> messages28;
                    if (resultMessageModel28 != null && (messages28 = resultMessageModel28.getMessages()) != null) {
                        message28 = (String) ListUtils.first(messages28);
                    }
                    if (message28 == null) {
                        message28 = "";
                    }
                }
                return ChartStyle.copy$default(chartStyle4, null, 0, null, null, null, false, false, 0, null, message28, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -1025, 3);
            // Catches every kind not listed above, including values past 28 and negatives; as in
            // kind 25, it needs a non-null ResultMessageModel payload.
            default:
                ChartStyle chartStyle5 = (ChartStyle) obj;
                String message29 = ((ResultMessageModel) success.getData()).getMessage();
                if (message29 == null) {
                    List<String> messages29 = ((ResultMessageModel) success.getData()).getMessages();
                    if (messages29 != null) {
                        message29 = (String) ListUtils.first(messages29);
                    }
                    if (message29 == null) {
                        message29 = "";
                    }
                }
                // Example: getMessage() null and a null message list put the empty string in the
                // ninth slot.
                return ChartStyle.copy$default(chartStyle5, null, 0, null, null, null, false, false, 0, message29, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, false, null, false, false, -8389185, 3);
        }
    }
}
