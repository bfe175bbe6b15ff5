/*
 * Produces the next screen state from a successful result: invoke receives the current state,
 * casts it to the type that kind implies, reads the result's data and returns the object built by
 * that state's copy$default. The kinds fall into two groups. Paging kinds combine the rows of a
 * list model with the list already held and store the model's total. Message kinds pick a text
 * from a ResultMessageModel, trying its single message or its message list in an order that varies
 * by branch, and end with a fixed fallback. Kind and result are final and set at construction, so
 * an instance runs the same branch on every call.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingQCListModel;
import com.zalvovel.data.checking.models.CheckingQCListRow;
import com.zalvovel.data.common.utils.BaseResult;
import com.zalvovel.data.common.utils.ResultMessageModel;
import com.zalvovel.data.pallet.model.PalletConfirmModel;
import com.zalvovel.data.pallet.model.PalletConfirmRow;
import com.zalvovel.data.pallet.model.PalletInventoryHistoryModel;
import com.zalvovel.data.pallet.model.PalletInventoryHistoryRow;
import com.zalvovel.data.pallet.model.PalletInventoryModel;
import com.zalvovel.data.pallet.model.PalletInventoryRow;
import com.zalvovel.data.rs.models.PODInvoiceByCustomerModel;
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow;
import com.zalvovel.data.rs.models.PODInvoiceDetailModel;
import com.zalvovel.data.rs.models.PODInvoiceDetailRow;

import java.util.ArrayList;
import java.util.List;

// Folds a successful result into the matching screen state; kind selects which update runs.
public final class StateUpdater3 implements ResultTransform {
   /**
    * Selects the branch in invoke: 0 to 28 each have their own case, and any other value,
    * including a negative one, falls through to the CheckingQC list update in default.
    */
   public final int kind;
   /**
    * Source of the payload; each branch casts getData() to the model type it expects, so the data
    * must be of that type, or null in the branches that check for null.
    */
   public final BaseResult.Success result;

   public StateUpdater3(BaseResult.Success result, int kind) {
      this.kind = kind;
      this.result = result;
   }

   /**
    * The argument must be the state class that the chosen case casts to, for example
    * PodByCustomerState for kinds 0 and 1, or the cast throws ClassCastException before any update
    * is built.
    */
   @Override
   public final Object invoke(Object $this$update) {
      switch (this.kind) {
         // Paging update for the customer list: this page's rows are combined with
         // current.customers through CollectionUtils.concat.
         case 0: {
            PodByCustomerState current = (PodByCustomerState) $this$update;
            PODInvoiceByCustomerModel model = (PODInvoiceByCustomerModel) this.result.getData();
            // getRows() is read only when the model exists; otherwise newRows stays null, and
            // EmptyLists.EMPTY is passed to concat in its place so concat never receives a null
            // list.
            List<PODInvoiceByCustomerRow> newRows = model != null ? model.getRows() : null;
            ArrayList customers = CollectionUtils.concat(current.customers, newRows != null ? newRows : EmptyLists.EMPTY);
            PODInvoiceByCustomerModel totalModel = (PODInvoiceByCustomerModel) this.result.getData();
            // The total replaces the previous one instead of being added to it: if the state held
            // 40 and this page reports 45, the copy stores 45. A null model gives 0.
            int total = totalModel != null ? totalModel.getTotal() : 0;
            // The list and the total are the only values this case computes; the other arguments
            // are constants, and the last one is the mask handed to copy$default.
            return PodByCustomerState.copy$default(current, null, 0, 0, null, null, null, customers, null, false,
                  total, false, null, null, 30591);
         }
         // Same paging steps as case 0, but the rows extend current.invoices, and the combined
         // list goes in the sixth argument rather than the seventh, with a different mask.
         case 1: {
            PodByCustomerState current = (PodByCustomerState) $this$update;
            PODInvoiceByCustomerModel model = (PODInvoiceByCustomerModel) this.result.getData();
            List<PODInvoiceByCustomerRow> newRows = model != null ? model.getRows() : null;
            ArrayList invoices = CollectionUtils.concat(current.invoices, newRows != null ? newRows : EmptyLists.EMPTY);
            PODInvoiceByCustomerModel totalModel = (PODInvoiceByCustomerModel) this.result.getData();
            int total = totalModel != null ? totalModel.getTotal() : 0;
            return PodByCustomerState.copy$default(current, null, 0, 0, null, null, invoices, null, null, false,
                  total, false, null, null, 30655);
         }
         // Paging update for invoice detail rows, which PodInvoiceDetailState keeps in
         // current.rows.
         case 2: {
            PodInvoiceDetailState current = (PodInvoiceDetailState) $this$update;
            PODInvoiceDetailModel model = (PODInvoiceDetailModel) this.result.getData();
            List<PODInvoiceDetailRow> newRows = model != null ? model.getRows() : null;
            ArrayList invoiceDetail = CollectionUtils.concat(current.rows, newRows != null ? newRows : EmptyLists.EMPTY);
            PODInvoiceDetailModel totalModel = (PODInvoiceDetailModel) this.result.getData();
            // As in every paging case, a null model gives a total of 0 rather than keeping the old
            // total.
            int total = totalModel != null ? totalModel.getTotal() : 0;
            return PodInvoiceDetailState.copy$default(current, null, 0, null, null, invoiceDetail, null, null, null, false,
                  null, null, null, false, total, false, null, null, null, false, false, null, null, 16760799);
         }
         // Save confirmation for the invoice detail screen: the single message wins, then the
         // first entry of the message list, then "Saved Successfully".
         case 3: {
            PodInvoiceDetailState current = (PodInvoiceDetailState) $this$update;
            // getMessage() is called directly on the cast data, so this case needs a
            // ResultMessageModel to be present.
            String message = ((ResultMessageModel) this.result.getData()).getMessage();
            if (message == null) {
               List<String> messages = ((ResultMessageModel) this.result.getData()).getMessages();
               // A null from CollectionUtils.first is treated the same as a missing list and leads
               // to the default text.
               String first = messages != null ? (String) CollectionUtils.first(messages) : null;
               message = first == null ? "Saved Successfully" : first;
            }
            // The text goes in the seventh argument, a different position from the one case 4
            // fills.
            return PodInvoiceDetailState.copy$default(current, null, 0, null, null, null, null, message, null, false,
                  null, null, null, false, 0, false, null, null, null, false, false, null, null, 16776831);
         }
         // Reverses case 3's order: the first list entry is tried before the single message, and
         // with neither the text is an empty string. A null model is tolerated at both reads.
         case 4: {
            PodInvoiceDetailState current = (PodInvoiceDetailState) $this$update;
            ResultMessageModel dataModel = (ResultMessageModel) this.result.getData();
            List<String> messages = dataModel != null ? dataModel.getMessages() : null;
            String message = messages != null ? (String) CollectionUtils.first(messages) : null;
            if (message == null) {
               ResultMessageModel fallback = (ResultMessageModel) this.result.getData();
               String single = fallback != null ? fallback.getMessage() : null;
               message = single == null ? "" : single;
            }
            // Here the text lands in the sixth argument, unlike case 3.
            return PodInvoiceDetailState.copy$default(current, null, 0, null, null, null, message, null, null, false,
                  null, null, null, false, 0, false, null, null, null, false, false, null, null, 16777151);
         }
         // Pallet confirmation success: only the message list is consulted, never getMessage(),
         // and "Confirmed Successfully" covers a null model, a null list or a null first entry.
         case 5: {
            PalletConfirmState current = (PalletConfirmState) $this$update;
            ResultMessageModel dataModel = (ResultMessageModel) this.result.getData();
            List<String> messages = dataModel != null ? dataModel.getMessages() : null;
            String message = messages != null ? (String) CollectionUtils.first(messages) : null;
            if (message == null) {
               message = "Confirmed Successfully";
            }
            // Success text goes to the thirteenth argument, while the failure cases 6 and 10 use
            // the fifth.
            return PalletConfirmState.copy$default(current, null, null, null, null, null, null, 0, 0, false, false,
                  false, null, message, 0, false, null, null, null, null, null, false, false, false, null, 67092479);
         }
         // Failure counterpart of case 5, with "Failed" as the fallback; its copy call is
         // identical to case 10's.
         case 6: {
            PalletConfirmState current = (PalletConfirmState) $this$update;
            ResultMessageModel dataModel = (ResultMessageModel) this.result.getData();
            List<String> messages = dataModel != null ? dataModel.getMessages() : null;
            String message = messages != null ? (String) CollectionUtils.first(messages) : null;
            if (message == null) {
               message = "Failed";
            }
            return PalletConfirmState.copy$default(current, null, null, null, null, message, null, 0, 0, false, false,
                  false, null, null, 0, false, null, null, null, null, null, false, false, false, null, 67108831);
         }
         // Paging update for current.pallets that also passes LoadingState.NONE as the fourth
         // argument, the only branch here that supplies a LoadingState.
         case 7: {
            PalletConfirmState current = (PalletConfirmState) $this$update;
            PalletConfirmModel model = (PalletConfirmModel) this.result.getData();
            List<PalletConfirmRow> newRows = model != null ? model.getRows() : null;
            // The current pallets and this page's rows both go to CollectionUtils.concat, and the
            // list it returns is the first argument of the copy.
            ArrayList pallets = CollectionUtils.concat(current.pallets, newRows != null ? newRows : EmptyLists.EMPTY);
            PalletConfirmModel totalModel = (PalletConfirmModel) this.result.getData();
            int total = totalModel != null ? totalModel.getTotal() : 0;
            return PalletConfirmState.copy$default(current, pallets, null, null, LoadingState.NONE, null, null, 0, 0,
                  false, false, false, null, null, total, false, null, null, null, null, null, false, false, false,
                  null, 67076077);
         }
         // Same paging steps as case 7 applied to current.sortList, placed in the second argument
         // and without the LoadingState argument.
         case 8: {
            PalletConfirmState current = (PalletConfirmState) $this$update;
            PalletConfirmModel model = (PalletConfirmModel) this.result.getData();
            List<PalletConfirmRow> newRows = model != null ? model.getRows() : null;
            ArrayList sortList = CollectionUtils.concat(current.sortList, newRows != null ? newRows : EmptyLists.EMPTY);
            PalletConfirmModel totalModel = (PalletConfirmModel) this.result.getData();
            int total = totalModel != null ? totalModel.getTotal() : 0;
            return PalletConfirmState.copy$default(current, null, sortList, null, null, null, null, 0, 0, false, false,
                  false, null, null, total, false, null, null, null, null, null, false, false, false, null, 67076091);
         }
         // Like case 5, but it also passes an empty string in the third argument alongside the
         // success text, and it uses a different mask.
         case 9: {
            PalletConfirmState current = (PalletConfirmState) $this$update;
            ResultMessageModel model = (ResultMessageModel) this.result.getData();
            List<String> messages = model != null ? model.getMessages() : null;
            String message = messages != null ? (String) CollectionUtils.first(messages) : null;
            if (message == null) {
               message = "Confirmed Successfully";
            }
            return PalletConfirmState.copy$default(current, null, null, "", null, null, null, 0, 0, false, false, false,
                  null, message, 0, false, null, null, null, null, null, false, false, false, null, 67092471);
         }
         // Same logic, fallback and copy arguments as case 6.
         case 10: {
            PalletConfirmState current = (PalletConfirmState) $this$update;
            ResultMessageModel model = (ResultMessageModel) this.result.getData();
            List<String> messages = model != null ? model.getMessages() : null;
            String message = messages != null ? (String) CollectionUtils.first(messages) : null;
            if (message == null) {
               message = "Failed";
            }
            return PalletConfirmState.copy$default(current, null, null, null, null, message, null, 0, 0, false, false,
                  false, null, null, 0, false, null, null, null, null, null, false, false, false, null, 67108831);
         }
         // Single message first, then the first list entry, then an empty string. Like case 3, it
         // calls getMessage() on the data without checking it for null.
         case 11: {
            PalletConfirmState current = (PalletConfirmState) $this$update;
            String message = ((ResultMessageModel) this.result.getData()).getMessage();
            if (message == null) {
               List<String> messages = ((ResultMessageModel) this.result.getData()).getMessages();
               String first = messages != null ? (String) CollectionUtils.first(messages) : null;
               message = first == null ? "" : first;
            }
            // The text takes the thirteenth argument, the same success position that case 5 uses.
            return PalletConfirmState.copy$default(current, null, null, null, null, null, null, 0, 0, false, false,
                  false, null, message, 0, false, null, null, null, null, null, false, false, false, null, 67092479);
         }
         // Same preference order as case 11, but both reads check the model for null, and the text
         // goes to the fifth argument, the failure position used by case 6.
         case 12: {
            PalletConfirmState current = (PalletConfirmState) $this$update;
            ResultMessageModel model = (ResultMessageModel) this.result.getData();
            String message = model != null ? model.getMessage() : null;
            if (message == null) {
               ResultMessageModel dataModel = (ResultMessageModel) this.result.getData();
               List<String> messages = dataModel != null ? dataModel.getMessages() : null;
               String first = messages != null ? (String) CollectionUtils.first(messages) : null;
               message = first == null ? "" : first;
            }
            return PalletConfirmState.copy$default(current, null, null, null, null, message, null, 0, 0, false, false,
                  false, null, null, 0, false, null, null, null, null, null, false, false, false, null, 67108831);
         }
         case 13: {
            // Paging update for pallet inventory history rows, with the same null handling and
            // total replacement as case 0.
            PalletInventoryHistoryState current = (PalletInventoryHistoryState) $this$update;
            PalletInventoryHistoryModel model = (PalletInventoryHistoryModel) this.result.getData();
            List<PalletInventoryHistoryRow> newRows = model != null ? model.getRows() : null;
            ArrayList rows = CollectionUtils.concat(current.rows, newRows != null ? newRows : EmptyLists.EMPTY);
            PalletInventoryHistoryModel totalModel = (PalletInventoryHistoryModel) this.result.getData();
            int total = totalModel != null ? totalModel.getTotal() : 0;
            return PalletInventoryHistoryState.copy$default(current, null, rows, null, null, 0, null, null, false, total,
                  false, null, 3581);
         }
         case 14: {
            // Paging update for pallet inventory rows; the combined list is the second argument
            // and the total the eighth.
            PalletInventoryState current = (PalletInventoryState) $this$update;
            PalletInventoryModel model = (PalletInventoryModel) this.result.getData();
            List<PalletInventoryRow> newRows = model != null ? model.getRows() : null;
            ArrayList rows = CollectionUtils.concat(current.rows, newRows != null ? newRows : EmptyLists.EMPTY);
            PalletInventoryModel totalModel = (PalletInventoryModel) this.result.getData();
            int total = totalModel != null ? totalModel.getTotal() : 0;
            return PalletInventoryState.copy$default(current, null, rows, null, 0, null, null, false, total, false,
                  null, 1789);
         }
         case 15: {
            // Cancel outcome for ActionState: alongside the message, it passes an empty string as
            // the first argument and two newly built InputFieldState values.
            ActionState current = (ActionState) $this$update;
            // Two separate instances are created with the same constructor arguments, so the two
            // positions they fill do not share one object. otherBlankField is passed first.
            InputFieldState blankField = new InputFieldState(7, 0L, null);
            InputFieldState otherBlankField = new InputFieldState(7, 0L, null);
            String message = ((ResultMessageModel) this.result.getData()).getMessage();
            if (message == null) {
               List<String> messages = ((ResultMessageModel) this.result.getData()).getMessages();
               String first = messages != null ? (String) CollectionUtils.first(messages) : null;
               // With no single message and no list entry, the text is "Cancel completed
               // successfully.", written to the eleventh argument.
               message = first == null ? "Cancel completed successfully." : first;
            }
            return ActionState.copy$default(current, "", 0, null, null, null, null, false, false, false, null, message,
                  0, false, false, null, null, null, false, null, false, otherBlankField, false, blankField, null,
                  false, false, false, false, 521664510);
         }
         // Starts the text as an empty string and overwrites it with the single message, or else
         // with a non-null first list entry. The copy arguments and mask match cases 18, 20, 22
         // and 24.
         case 16: {
            ActionState current = (ActionState) $this$update;
            ResultMessageModel model = (ResultMessageModel) this.result.getData();
            String message = model != null ? model.getMessage() : null;
            if (message == null) {
               message = "";
               ResultMessageModel fallback = (ResultMessageModel) this.result.getData();
               List<String> messages = fallback != null ? fallback.getMessages() : null;
               String first = messages != null ? (String) CollectionUtils.first(messages) : null;
               if (first != null) {
                  message = first;
               }
            }
            return ActionState.copy$default(current, null, 0, null, null, null, null, false, false, false, message,
                  null, 0, false, false, null, null, null, false, null, false, null, false, null, null, false, false,
                  false, false, 536869887);
         }
         // Takes the first list entry, or "Confirmed Successfully", and writes it to the eleventh
         // argument as cases 19 and 23 do.
         case 17: {
            ActionState current = (ActionState) $this$update;
            ResultMessageModel model = (ResultMessageModel) this.result.getData();
            List<String> messages = model != null ? model.getMessages() : null;
            String message = messages != null ? (String) CollectionUtils.first(messages) : null;
            if (message == null) {
               message = "Confirmed Successfully";
            }
            return ActionState.copy$default(current, null, 0, null, null, null, null, false, false, false, null,
                  message, 0, false, false, null, null, null, false, null, false, null, false, null, null, false,
                  false, false, false, 536868863);
         }
         // Failure counterpart of case 17: the first list entry or "Failed" goes to the tenth
         // argument instead.
         case 18: {
            ActionState current = (ActionState) $this$update;
            ResultMessageModel model = (ResultMessageModel) this.result.getData();
            List<String> messages = model != null ? model.getMessages() : null;
            String message = messages != null ? (String) CollectionUtils.first(messages) : null;
            if (message == null) {
               message = "Failed";
            }
            return ActionState.copy$default(current, null, 0, null, null, null, null, false, false, false, message,
                  null, 0, false, false, null, null, null, false, null, false, null, false, null, null, false, false,
                  false, false, 536869887);
         }
         // Single message first, then the first list entry, then "Fixed Successfully."; it needs
         // non-null data because getMessage() is called on it directly.
         case 19: {
            ActionState current = (ActionState) $this$update;
            String message = ((ResultMessageModel) this.result.getData()).getMessage();
            if (message == null) {
               List<String> messages = ((ResultMessageModel) this.result.getData()).getMessages();
               String first = messages != null ? (String) CollectionUtils.first(messages) : null;
               message = first == null ? "Fixed Successfully." : first;
            }
            return ActionState.copy$default(current, null, 0, null, null, null, null, false, false, false, null,
                  message, 0, false, false, null, null, null, false, null, false, null, false, null, null, false,
                  false, false, false, 536868863);
         }
         // Same code path and copy arguments as case 16.
         case 20: {
            ActionState current = (ActionState) $this$update;
            ResultMessageModel model = (ResultMessageModel) this.result.getData();
            String message = model != null ? model.getMessage() : null;
            if (message == null) {
               message = "";
               ResultMessageModel fallback = (ResultMessageModel) this.result.getData();
               List<String> messages = fallback != null ? fallback.getMessages() : null;
               String first = messages != null ? (String) CollectionUtils.first(messages) : null;
               if (first != null) {
                  message = first;
               }
            }
            return ActionState.copy$default(current, null, 0, null, null, null, null, false, false, false, message,
                  null, 0, false, false, null, null, null, false, null, false, null, false, null, null, false, false,
                  false, false, 536869887);
         }
         // Same as case 17 except for the mask value passed last.
         case 21: {
            ActionState current = (ActionState) $this$update;
            ResultMessageModel model = (ResultMessageModel) this.result.getData();
            List<String> messages = model != null ? model.getMessages() : null;
            String message = messages != null ? (String) CollectionUtils.first(messages) : null;
            if (message == null) {
               message = "Confirmed Successfully";
            }
            return ActionState.copy$default(current, null, 0, null, null, null, null, false, false, false, null,
                  message, 0, false, false, null, null, null, false, null, false, null, false, null, null, false,
                  false, false, false, 536868735);
         }
         // Same logic and copy arguments as case 18.
         case 22: {
            ActionState current = (ActionState) $this$update;
            ResultMessageModel model = (ResultMessageModel) this.result.getData();
            List<String> messages = model != null ? model.getMessages() : null;
            String message = messages != null ? (String) CollectionUtils.first(messages) : null;
            if (message == null) {
               message = "Failed";
            }
            return ActionState.copy$default(current, null, 0, null, null, null, null, false, false, false, message,
                  null, 0, false, false, null, null, null, false, null, false, null, false, null, null, false, false,
                  false, false, 536869887);
         }
         // Same as case 19, but with an empty-string fallback.
         case 23: {
            ActionState current = (ActionState) $this$update;
            String message = ((ResultMessageModel) this.result.getData()).getMessage();
            if (message == null) {
               List<String> messages = ((ResultMessageModel) this.result.getData()).getMessages();
               String first = messages != null ? (String) CollectionUtils.first(messages) : null;
               message = first == null ? "" : first;
            }
            return ActionState.copy$default(current, null, 0, null, null, null, null, false, false, false, null,
                  message, 0, false, false, null, null, null, false, null, false, null, false, null, null, false,
                  false, false, false, 536868863);
         }
         // Identical to cases 16 and 20.
         case 24: {
            ActionState current = (ActionState) $this$update;
            ResultMessageModel model = (ResultMessageModel) this.result.getData();
            String message = model != null ? model.getMessage() : null;
            if (message == null) {
               message = "";
               ResultMessageModel fallback = (ResultMessageModel) this.result.getData();
               List<String> messages = fallback != null ? fallback.getMessages() : null;
               String first = messages != null ? (String) CollectionUtils.first(messages) : null;
               if (first != null) {
                  message = first;
               }
            }
            return ActionState.copy$default(current, null, 0, null, null, null, null, false, false, false, message,
                  null, 0, false, false, null, null, null, false, null, false, null, false, null, null, false, false,
                  false, false, 536869887);
         }
         // Cancel outcome for CheckingQCState, mirroring case 15: an empty string in the seventh
         // argument, two fresh InputFieldState values, and "Cancel completed successfully." as the
         // last fallback.
         case 25: {
            CheckingQCState current = (CheckingQCState) $this$update;
            InputFieldState blankField = new InputFieldState(7, 0L, null);
            InputFieldState otherBlankField = new InputFieldState(7, 0L, null);
            // As in case 15, getMessage() is called on the cast data without a null check.
            String message = ((ResultMessageModel) this.result.getData()).getMessage();
            if (message == null) {
               List<String> messages = ((ResultMessageModel) this.result.getData()).getMessages();
               String first = messages != null ? (String) CollectionUtils.first(messages) : null;
               message = first == null ? "Cancel completed successfully." : first;
            }
            // The message is the sixteenth argument, followed by otherBlankField and then
            // blankField.
            return CheckingQCState.copy$default(current, null, null, null, 0, null, false, "", null, 0, null, null,
                  false, null, null, null, message, otherBlankField, blankField, false, false, false, false, 29613951);
         }
         // Picks a message with null checks at both reads and an empty default, then writes it to
         // the tenth argument; case 28 runs the same code.
         case 26: {
            CheckingQCState current = (CheckingQCState) $this$update;
            ResultMessageModel model = (ResultMessageModel) this.result.getData();
            String message = model != null ? model.getMessage() : null;
            if (message == null) {
               message = "";
               ResultMessageModel fallback = (ResultMessageModel) this.result.getData();
               List<String> messages = fallback != null ? fallback.getMessages() : null;
               String first = messages != null ? (String) CollectionUtils.first(messages) : null;
               if (first != null) {
                  message = first;
               }
            }
            return CheckingQCState.copy$default(current, null, null, null, 0, null, false, null, null, 0, message, null,
                  false, null, null, null, null, null, null, false, false, false, false, 33553407);
         }
         // Save confirmation for CheckingQCState with a "Saved Successfully" fallback, placed in
         // the sixteenth argument as in case 25.
         case 27: {
            CheckingQCState current = (CheckingQCState) $this$update;
            String message = ((ResultMessageModel) this.result.getData()).getMessage();
            if (message == null) {
               List<String> messages = ((ResultMessageModel) this.result.getData()).getMessages();
               String first = messages != null ? (String) CollectionUtils.first(messages) : null;
               message = first == null ? "Saved Successfully" : first;
            }
            return CheckingQCState.copy$default(current, null, null, null, 0, null, false, null, null, 0, null, null,
                  false, null, null, null, message, null, null, false, false, false, false, 33290239);
         }
         // Same code and copy arguments as case 26.
         case 28: {
            CheckingQCState current = (CheckingQCState) $this$update;
            ResultMessageModel model = (ResultMessageModel) this.result.getData();
            String message = model != null ? model.getMessage() : null;
            if (message == null) {
               message = "";
               ResultMessageModel fallback = (ResultMessageModel) this.result.getData();
               List<String> messages = fallback != null ? fallback.getMessages() : null;
               String first = messages != null ? (String) CollectionUtils.first(messages) : null;
               if (first != null) {
                  message = first;
               }
            }
            return CheckingQCState.copy$default(current, null, null, null, 0, null, false, null, null, 0, message, null,
                  false, null, null, null, null, null, null, false, false, false, false, 33553407);
         }
         // Every kind not matched above lands here: a paging update for the CheckingQC list rows,
         // with the combined list in the first argument and the total in the ninth.
         default: {
            CheckingQCState current = (CheckingQCState) $this$update;
            CheckingQCListModel model = (CheckingQCListModel) this.result.getData();
            List<CheckingQCListRow> newRows = model != null ? model.getRows() : null;
            // current.rows and this page's rows, or EmptyLists.EMPTY when there are none, are
            // passed to CollectionUtils.concat, and its result becomes the new rows list.
            ArrayList rows = CollectionUtils.concat(current.rows, newRows != null ? newRows : EmptyLists.EMPTY);
            CheckingQCListModel totalModel = (CheckingQCListModel) this.result.getData();
            int total = totalModel != null ? totalModel.getTotal() : 0;
            return CheckingQCState.copy$default(current, rows, null, null, 0, null, false, null, null, total, null,
                  null, false, null, null, null, null, null, null, false, false, false, false, 33553918);
         }
      }
   }
}
