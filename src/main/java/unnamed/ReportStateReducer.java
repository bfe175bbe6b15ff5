/*
 * Turns a successful BaseResult into an updated copy of a screen state. invoke casts its receiver
 * to the state type that kind selects, reads the payload through result.getData(), and returns the
 * result of that type's static copy method with new values. Most kinds choose a display message by
 * falling back from getMessage() or a messages list to a fixed text. Kinds 9 to 15 instead join
 * the payload's rows onto the rows already held in the state and take its total. Both fields are
 * final, so one instance applies the same change on every call.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingListGroupedModel;
import com.zalvovel.data.checking.models.CheckingListGroupedRow;
import com.zalvovel.data.checking.models.CheckingQCListModel;
import com.zalvovel.data.checking.models.CheckingQCListRow;
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedModel;
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow;
import com.zalvovel.data.checking.models.PalletStatusRow;
import com.zalvovel.data.common.utils.BaseResult;
import com.zalvovel.data.common.utils.ResultMessageModel;
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerModel;
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow;
import com.zalvovel.data.shipping.models.PalletTypeRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReportStateReducer implements ResultTransform {
    /**
     * Chooses the branch in invoke: 0 to 28 each have their own case, and any other value, such as
     * 29 or -1, runs the default branch for ReceivingCountState2.
     */
    public final int kind;
    /**
     * Payload shared by every branch; getData() is cast to a different model type per kind, so a
     * non-null payload of the wrong type throws ClassCastException.
     */
    public final BaseResult.Success result;

    public ReportStateReducer(BaseResult.Success result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Each branch casts receiver to exactly one state type, so pairing a kind with a receiver
        // of another type throws ClassCastException; the caller must match kind to the state it is
        // updating.
        switch (this.kind) {
            case 0: {
                BugReportUiState current = (BugReportUiState) receiver;
                // Here the payload is a nullable String, not a ResultMessageModel. Data "42"
                // yields "Reported as 42", and null yields the fixed success text.
                String reference = (String) this.result.getData();
                String message = reference != null
                        ? "Reported as ".concat(reference)
                        : "Bug report sent successfully";
                return BugReportUiState.copy(current, false, null, null, false, false, false, false, null, null, message, 959);
            }
            case 1: {
                CheckingState current = (CheckingState) receiver;
                // Two fresh InputField objects with identical constructor arguments replace the
                // current ones in the copy; case 3 builds its pair the same way.
                InputField inputField = new InputField(7, 0L, null);
                InputField secondInputField = new InputField(7, 0L, null);
                // Unlike cases 2, 4 and 6, the payload is not null-checked, so a null getData()
                // throws NullPointerException. Only a null getMessage() falls back to the fixed
                // text.
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                String message = resultData.getMessage();
                if (message == null) {
                    message = "Cancel completed successfully.";
                }
                // The message sits right after the int 1, with EmptyList.instance and an empty
                // string also passed. Cases 2, 4 and 6 move their message two places earlier and
                // pass 0 instead of 1.
                return CheckingState.copy(current, null, EmptyList.instance, null, null, null, null, null, false, false, null, 1, message, false, false, false, "", null, null, null, null, null, false, false, false, null, false, inputField, secondInputField, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -2013337605, 8191);
            }
            case 2: {
                CheckingState current = (CheckingState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // Both the payload and its message are null-checked, so either being null gives
                // "something went wrong".
                String message = resultData != null ? resultData.getMessage() : null;
                if (message == null) {
                    message = "something went wrong";
                }
                return CheckingState.copy(current, null, null, null, null, null, null, null, false, false, message, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            }
            case 3: {
                CheckingState current = (CheckingState) receiver;
                InputField inputField = new InputField(7, 0L, null);
                InputField secondInputField = new InputField(7, 0L, null);
                // default pallet type and status are the entries with id 1
                Object foundType;
                // Linear scan that stops at the first row whose id is 1, so later duplicates are
                // ignored. An empty list or no match leaves foundType null, and that null is
                // passed to copy as is.
                Iterator iterator = current.palletTypeList.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (((PalletTypeRow) candidate).getPalletTypeID() == 1) {
                            foundType = candidate;
                            break;
                        }
                    } else {
                        foundType = null;
                        break;
                    }
                }
                PalletTypeRow palletTypeRow = (PalletTypeRow) foundType;
                Object foundStatus;
                // Same scan over the status list: the first row with id 1, or null when none
                // matches.
                Iterator statusIterator = current.palletStatusList.iterator();
                while (true) {
                    if (statusIterator.hasNext()) {
                        Object candidate = statusIterator.next();
                        if (((PalletStatusRow) candidate).getPalletStatusID() == 1) {
                            foundStatus = candidate;
                            break;
                        }
                    } else {
                        foundStatus = null;
                        break;
                    }
                }
                PalletStatusRow palletStatusRow = (PalletStatusRow) foundStatus;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // Only the messages list is consulted here, through ListUtils.firstOrNull, and
                // getMessage() is ignored. The payload must be non-null; a null list or a null
                // lookup result gives "Completed successfully".
                List messages = resultData.getMessages();
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    message = "Completed successfully";
                }
                // The two rows found above go to copy together with the fresh input pair,
                // EmptyList.instance, the int 1 and the message.
                return CheckingState.copy(current, null, EmptyList.instance, inputField, secondInputField, null, null, null, false, false, null, 1, message, false, false, false, "", null, null, null, palletTypeRow, palletStatusRow, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -6363229, 8191);
            }
            case 4: {
                CheckingState current = (CheckingState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // Every step is null-checked, so a null payload, a null messages list or a null
                // lookup result all give "Failed".
                List messages = resultData != null ? resultData.getMessages() : null;
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    message = "Failed";
                }
                return CheckingState.copy(current, null, null, null, null, null, null, null, false, false, message, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            }
            case 5: {
                CheckingState current = (CheckingState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // Three-step fallback: getMessage(), then ListUtils.firstOrNull on getMessages(),
                // then "Saved Successfully". A payload whose message and messages are both null
                // therefore gives "Saved Successfully". The payload itself must be non-null.
                String message = resultData.getMessage();
                if (message == null) {
                    ResultMessageModel fallbackData = (ResultMessageModel) this.result.getData();
                    String firstMessage = null;
                    List messages = fallbackData.getMessages();
                    if (messages != null) {
                        firstMessage = (String) ListUtils.firstOrNull(messages);
                    }
                    message = firstMessage != null ? firstMessage : "Saved Successfully";
                }
                // Only one fresh InputField is built, and it goes in a later argument than the
                // pair in cases 1 and 3; the final int passed to copy also differs from theirs.
                InputField inputField = new InputField(7, 0L, null);
                return CheckingState.copy(current, null, EmptyList.instance, null, null, null, null, null, false, false, null, 1, message, false, false, false, "", null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, inputField, null, null, null, false, false, -71685, 7775);
            }
            case 6: {
                CheckingState current = (CheckingState) receiver;
                String firstMessage = null;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // Same lookup as case 5, but every step is null-checked and the last fallback is
                // an empty string, so message is never null. A null payload gives "".
                String message = resultData != null ? resultData.getMessage() : null;
                if (message == null) {
                    ResultMessageModel fallbackData = (ResultMessageModel) this.result.getData();
                    List messages = fallbackData != null ? fallbackData.getMessages() : null;
                    if (messages != null) {
                        firstMessage = (String) ListUtils.firstOrNull(messages);
                    }
                    message = firstMessage != null ? firstMessage : "";
                }
                return CheckingState.copy(current, null, null, null, null, null, null, null, false, false, message, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            }
            case 7: {
                CheckingListState current = (CheckingListState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // Same lookup and "Saved Successfully" fallback as case 5, applied to
                // CheckingListState. The message is the eighth argument after current, following
                // the int 0.
                String message = resultData.getMessage();
                if (message == null) {
                    ResultMessageModel fallbackData = (ResultMessageModel) this.result.getData();
                    String firstMessage = null;
                    List messages = fallbackData.getMessages();
                    if (messages != null) {
                        firstMessage = (String) ListUtils.firstOrNull(messages);
                    }
                    message = firstMessage != null ? firstMessage : "Saved Successfully";
                }
                return CheckingListState.copy(current, null, null, null, null, false, null, 0, message, null, null, 0, null, null, false, null, false, 122751);
            }
            case 8: {
                CheckingListState current = (CheckingListState) receiver;
                String firstMessage = null;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // Null-safe form of case 7 that ends in an empty string; here the message goes in
                // the sixth argument instead of the eighth.
                String message = resultData != null ? resultData.getMessage() : null;
                if (message == null) {
                    ResultMessageModel fallbackData = (ResultMessageModel) this.result.getData();
                    List messages = fallbackData != null ? fallbackData.getMessages() : null;
                    if (messages != null) {
                        firstMessage = (String) ListUtils.firstOrNull(messages);
                    }
                    message = firstMessage != null ? firstMessage : "";
                }
                return CheckingListState.copy(current, null, null, null, null, false, message, 0, null, null, null, 0, null, null, false, null, false, 131039);
            }
            case 9: {
                CheckingListState current = (CheckingListState) receiver;
                CheckingQCListModel model = (CheckingQCListModel) this.result.getData();
                // A null model or null rows list is replaced by EmptyList.instance, so
                // ListUtils.plusLists gets current.rows and a non-null second list.
                List<CheckingQCListRow> newRows = model != null ? model.getRows() : null;
                ArrayList plusList = ListUtils.plusLists(current.rows, newRows != null ? newRows : EmptyList.instance);
                // getData() is read again for the total; a null model gives total 0 along with no
                // new rows.
                CheckingQCListModel totalModel = (CheckingQCListModel) this.result.getData();
                return CheckingListState.copy(current, plusList, null, null, null, false, null, 0, null, null, null, totalModel != null ? totalModel.getTotal() : 0, null, null, false, null, false, 129022);
            }
            case 10: {
                PalletGroupUiState current = (PalletGroupUiState) receiver;
                // Same join-and-total pattern as case 9, for PalletGroupUiState and grouped pallet
                // rows. The total is the tenth argument after current.
                CheckingQCPalletListGroupedModel model = (CheckingQCPalletListGroupedModel) this.result.getData();
                List<CheckingQCPalletListGroupedRow> newRows = model != null ? model.getRows() : null;
                ArrayList plusList = ListUtils.plusLists(current.rows, newRows != null ? newRows : EmptyList.instance);
                CheckingQCPalletListGroupedModel totalModel = (CheckingQCPalletListGroupedModel) this.result.getData();
                return PalletGroupUiState.copy(current, plusList, 0, null, null, null, null, null, false, null, totalModel != null ? totalModel.getTotal() : 0, 1022);
            }
            case 11: {
                CheckingListUiState current = (CheckingListUiState) receiver;
                CheckingListGroupedModel model = (CheckingListGroupedModel) this.result.getData();
                List<CheckingListGroupedRow> newRows = model != null ? model.getRows() : null;
                // Joins onto current.rows. The total is passed twice, in the fourteenth and
                // seventeenth positions after current, with 0 in the eighteenth.
                ArrayList plusList = ListUtils.plusLists(current.rows, newRows != null ? newRows : EmptyList.instance);
                CheckingListGroupedModel totalModel = (CheckingListGroupedModel) this.result.getData();
                int total = totalModel != null ? totalModel.getTotal() : 0;
                return CheckingListUiState.copy(current, plusList, null, null, null, null, false, false, null, null, 0, 0, false, false, total, null, null, total, 0, 753661);
            }
            case 12: {
                CheckingListUiState current = (CheckingListUiState) receiver;
                CheckingListGroupedModel model = (CheckingListGroupedModel) this.result.getData();
                List<CheckingListGroupedRow> newRows = model != null ? model.getRows() : null;
                // Mirror of case 11 for checkRow: the new rows join current.checkRow, the joined
                // list goes second instead of first, and the later pair becomes (0, total) instead
                // of (total, 0).
                ArrayList plusList = ListUtils.plusLists(current.checkRow, newRows != null ? newRows : EmptyList.instance);
                CheckingListGroupedModel totalModel = (CheckingListGroupedModel) this.result.getData();
                int total = totalModel != null ? totalModel.getTotal() : 0;
                return CheckingListUiState.copy(current, null, plusList, null, null, null, false, false, null, null, 0, 0, false, false, total, null, null, 0, total, 491515);
            }
            case 13: {
                ListUiStateHolder current = (ListUiStateHolder) receiver;
                // Same as cases 11 and 12, but for ListUiStateHolder, whose copy takes one more
                // null argument; case 13 grows rows and case 14 grows checkRow.
                CheckingListGroupedModel model = (CheckingListGroupedModel) this.result.getData();
                List<CheckingListGroupedRow> newRows = model != null ? model.getRows() : null;
                ArrayList plusList = ListUtils.plusLists(current.rows, newRows != null ? newRows : EmptyList.instance);
                CheckingListGroupedModel totalModel = (CheckingListGroupedModel) this.result.getData();
                int total = totalModel != null ? totalModel.getTotal() : 0;
                return ListUiStateHolder.copy(current, plusList, null, null, null, null, false, false, null, null, null, 0, 0, false, false, total, null, null, total, 0, 753661);
            }
            case 14: {
                ListUiStateHolder current = (ListUiStateHolder) receiver;
                CheckingListGroupedModel model = (CheckingListGroupedModel) this.result.getData();
                List<CheckingListGroupedRow> newRows = model != null ? model.getRows() : null;
                ArrayList plusList = ListUtils.plusLists(current.checkRow, newRows != null ? newRows : EmptyList.instance);
                CheckingListGroupedModel totalModel = (CheckingListGroupedModel) this.result.getData();
                int total = totalModel != null ? totalModel.getTotal() : 0;
                return ListUiStateHolder.copy(current, null, plusList, null, null, null, false, false, null, null, null, 0, 0, false, false, total, null, null, 0, total, 491515);
            }
            case 15: {
                ReceivingState current = (ReceivingState) receiver;
                ReceivingDetailByPartnerModel model = (ReceivingDetailByPartnerModel) this.result.getData();
                List<ReceivingDetailByPartnerRow> newRows = model != null ? model.getRows() : null;
                // Joins partner detail rows onto current.list. A null model counts as no new rows
                // and a total of 0.
                ArrayList plusList = ListUtils.plusLists(current.list, newRows != null ? newRows : EmptyList.instance);
                ReceivingDetailByPartnerModel totalModel = (ReceivingDetailByPartnerModel) this.result.getData();
                return ReceivingState.copy(current, null, plusList, null, null, 0, null, null, false, false, null, totalModel != null ? totalModel.getTotal() : 0, 4093);
            }
            case 16: {
                FormUiState current = (FormUiState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // The order is reversed from case 5: ListUtils.firstOrNull on getMessages() is
                // tried before getMessage(), and the last fallback is an empty string. The payload
                // is not null-checked.
                List messages = resultData.getMessages();
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    message = resultData.getMessage();
                }
                String shownMessage = message;
                String finalMessage = shownMessage != null ? shownMessage : "";
                // An empty string goes just before finalMessage, which is the eighth argument
                // after current, the same slot case 18 uses. Cases 17 and 19 put their message in
                // the twelfth.
                return FormUiState.copy(current, null, null, null, null, null, false, "", finalMessage, null, 0, false, null, false, 0.0d, 0.0d, 0, null, false, null, null, false, null, null, null, null, null, null, false, false, 0, -16777985, 15);
            }
            case 17: {
                FormUiState current = (FormUiState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                String fallbackMessage = null;
                // Null-safe form of case 16: messages first, then getMessage(), then "". A null
                // payload therefore gives "".
                List messages = resultData != null ? resultData.getMessages() : null;
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    ResultMessageModel fallbackData = (ResultMessageModel) this.result.getData();
                    if (fallbackData != null) {
                        fallbackMessage = fallbackData.getMessage();
                    }
                    message = fallbackMessage != null ? fallbackMessage : "";
                }
                return FormUiState.copy(current, null, null, null, null, null, false, null, null, null, 0, false, message, false, 0.0d, 0.0d, 0, null, false, null, null, false, null, null, null, null, null, null, false, false, 0, -65537, 15);
            }
            case 18: {
                FormUiState current = (FormUiState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // The payload must be non-null. Only the messages list is consulted, with
                // "Finished successfully" as the fallback.
                List messages = resultData.getMessages();
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    message = "Finished successfully";
                }
                return FormUiState.copy(current, null, null, null, null, null, false, null, message, null, 0, false, null, false, 0.0d, 0.0d, 0, null, false, null, null, false, null, null, null, null, null, null, false, false, 0, -513, 15);
            }
            case 19: {
                FormUiState current = (FormUiState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // Null-safe at each step; only the messages list is consulted, with "Failed" as
                // the fallback.
                List messages = resultData != null ? resultData.getMessages() : null;
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    message = "Failed";
                }
                return FormUiState.copy(current, null, null, null, null, null, false, null, null, null, 0, false, message, false, 0.0d, 0.0d, 0, null, false, null, null, false, null, null, null, null, null, null, false, false, 0, -65537, 15);
            }
            case 20: {
                ReceivingCountState current = (ReceivingCountState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // The payload must be non-null; only messages are consulted, with "Item deleted
                // successfully." as the fallback.
                List messages = resultData.getMessages();
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    message = "Item deleted successfully.";
                }
                // The message is the fifteenth argument after current, followed by null,
                // EmptyList.instance and 1. Cases 21, 23, 24 and 26 pass null there instead, and
                // put their message sixteenth with 0 two places later.
                return ReceivingCountState.copy(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, message, null, EmptyList.instance, 1, false, false, false, false, false, null, null, false, false, -425985);
            }
            case 21: {
                ReceivingCountState current = (ReceivingCountState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // Cases 21, 23 and 24 are the same: null-safe, messages only, "Failed" as the
                // fallback.
                List messages = resultData != null ? resultData.getMessages() : null;
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    message = "Failed";
                }
                return ReceivingCountState.copy(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, message, null, 0, false, false, false, false, false, null, null, false, false, -65537);
            }
            case 22: {
                ReceivingCountState current = (ReceivingCountState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                List messages = resultData.getMessages();
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    message = "Finished successfully";
                }
                // Same message slot as case 20, but null is passed instead of EmptyList.instance
                // and 0 instead of 1.
                return ReceivingCountState.copy(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, message, null, null, 0, false, false, false, false, false, null, null, false, false, -32769);
            }
            case 23: {
                ReceivingCountState current = (ReceivingCountState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                List messages = resultData != null ? resultData.getMessages() : null;
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    message = "Failed";
                }
                return ReceivingCountState.copy(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, message, null, 0, false, false, false, false, false, null, null, false, false, -65537);
            }
            case 24: {
                ReceivingCountState current = (ReceivingCountState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                List messages = resultData != null ? resultData.getMessages() : null;
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    message = "Failed";
                }
                return ReceivingCountState.copy(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, message, null, 0, false, false, false, false, false, null, null, false, false, -65537);
            }
            case 25: {
                ReceivingCountState current = (ReceivingCountState) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // getMessage() is tried first, then ListUtils.firstOrNull on getMessages(), then
                // "Edited successfully."; the payload is not null-checked. The copy passes
                // EmptyList.instance and 1, as case 20 does.
                String message = resultData.getMessage();
                if (message == null) {
                    ResultMessageModel fallbackData = (ResultMessageModel) this.result.getData();
                    List messages = fallbackData.getMessages();
                    String firstMessage = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                    if (firstMessage == null) {
                        firstMessage = "Edited successfully.";
                    }
                    message = firstMessage;
                }
                return ReceivingCountState.copy(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, message, null, EmptyList.instance, 1, false, false, false, false, false, null, null, false, false, -428033);
            }
            case 26: {
                ReceivingCountState current = (ReceivingCountState) receiver;
                String firstMessage = null;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // Null-safe at each step and ending in an empty string; the message goes in the
                // same slot as in case 21.
                String message = resultData != null ? resultData.getMessage() : null;
                if (message == null) {
                    ResultMessageModel fallbackData = (ResultMessageModel) this.result.getData();
                    List messages = fallbackData != null ? fallbackData.getMessages() : null;
                    if (messages != null) {
                        firstMessage = (String) ListUtils.firstOrNull(messages);
                    }
                    message = firstMessage != null ? firstMessage : "";
                }
                return ReceivingCountState.copy(current, null, null, null, null, null, null, null, null, false, null, null, false, null, 0, null, message, null, 0, false, false, false, false, false, null, null, false, false, -65537);
            }
            case 27: {
                ReceivingCountState2 current = (ReceivingCountState2) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // The payload must be non-null; only messages are consulted, with "Item deleted
                // successfully." as the fallback.
                List messages = resultData.getMessages();
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    message = "Item deleted successfully.";
                }
                // ReceivingCountState2.copy ends in two ints. The message is the twelfth argument
                // after current, followed by null, EmptyList.instance and 1.
                return ReceivingCountState2.copy(current, null, null, null, null, null, null, null, false, false, null, 0, message, null, EmptyList.instance, 1, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -26625, 1);
            }
            case 28: {
                ReceivingCountState2 current = (ReceivingCountState2) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                // Null-safe form with "Failed" as the fallback. The message moves one place later,
                // to the thirteenth argument, and 0 replaces 1.
                List messages = resultData != null ? resultData.getMessages() : null;
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    message = "Failed";
                }
                return ReceivingCountState2.copy(current, null, null, null, null, null, null, null, false, false, null, 0, null, message, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -4097, 1);
            }
            // Reached by kind 29 and by any value not listed above, including negatives. The
            // payload must be non-null, and "Finished successfully" is the fallback.
            default: {
                ReceivingCountState2 current = (ReceivingCountState2) receiver;
                ResultMessageModel resultData = (ResultMessageModel) this.result.getData();
                List messages = resultData.getMessages();
                String message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
                if (message == null) {
                    message = "Finished successfully";
                }
                return ReceivingCountState2.copy(current, null, null, null, null, null, null, null, false, false, null, 0, message, null, null, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, null, false, null, false, -2049, 1);
            }
        }
    }
}
