/*
 * Applies the outcome of a finished data request to a screen state and returns the updated state.
 * A ResultReducer is built with a BaseResult and a caseId. invoke then switches on caseId, casts
 * its input to the matching state type and the result to Success or Error. It returns a copy of
 * that state carrying fetched rows, a preselected row, an error message or a total count. In every
 * branch that stores a row list, null data or a null list becomes an empty list.
 */
package unnamed;

import com.zalvovel.data.checking.models.PalletStatusModel;
import com.zalvovel.data.checking.models.PalletStatusRow;
import com.zalvovel.data.common.utils.BaseResult;
import com.zalvovel.data.return_receiving.models.CustomerModel;
import com.zalvovel.data.return_receiving.models.OwnerInfoModel;
import com.zalvovel.data.return_receiving.models.OwnerInfoRow;
import com.zalvovel.data.return_receiving.models.PartnerListByOwnerModel;
import com.zalvovel.data.rs.models.WaybillInfoByPODInvoiceModel;
import com.zalvovel.data.rs.models.WaybillInfoModel;
import com.zalvovel.data.shipping.models.PalletTypeModel;
import com.zalvovel.data.shipping.models.PalletTypeRow;
import com.zalvovel.data.shipping.models.ShippingCustomerModel;
import com.zalvovel.data.shipping.models.ShippingPalletManifestListModel;
import com.zalvovel.data.transfer.models.ProductStatusModel;
import com.zalvovel.data.transfer.models.ProductStatusRow;

import java.util.List;
import java.util.Locale;

/**
 * One class serves every reduction, and caseId fixes the branch at construction, so a given
 * instance always handles its result the same way.
 */
public final class ResultReducer implements ResultTransform {
   /**
    * Values 0 to 18 select a specific branch. Any other value, including negatives, falls through
    * to the default waybill-total branch.
    */
   public final int caseId;
   /**
    * Its runtime type must match the chosen branch. Error branches cast it to BaseResult.Error and
    * the others to BaseResult.Success, so a mismatch throws ClassCastException.
    */
   public final BaseResult result;

   public ResultReducer(BaseResult baseResult, int caseId) {
      this.caseId = caseId;
      this.result = baseResult;
   }

   /**
    * input must be the state type the branch expects. The method builds the replacement values
    * from the result and returns what copy$default produces from the input state.
    */
   @Override
   public final Object invoke(Object input) {
      int caseId = this.caseId;
      // Total used by case 18 and the default branch when the Success data is null, so a missing
      // model shows a total of 0.
      int defaultTotal = 0;
      // The three preselected-row locals start null and stay null when the row list is null or no
      // row matches.
      PalletTypeRow palletTypeRow = null;
      PalletStatusRow palletStatusRow = null;
      ProductStatusRow productStatusRow = null;
      // Shared by cases 0, 12 and 14 to hold the first matching row their loops find.
      Object match = null;
      // Fallback list for branches that store rows, used when the Success data or its row list is
      // null.
      EmptyList emptyList = EmptyList.INSTANCE;
      BaseResult result = this.result;
      switch (caseId) {
         // Product statuses for the form: stores the full list and preselects the return status.
         case 0: {
            FormState formState = (FormState) input;
            BaseResult.Success success = (BaseResult.Success) result;
            ProductStatusModel data = (ProductStatusModel) success.getData();
            List rows;
            // Example: a Success with null data, or with data whose getRows is null, stores
            // EmptyList.INSTANCE instead of null.
            if (data == null || (rows = data.getRows()) == null) {
               rows = emptyList;
            }
            ProductStatusModel statusData = (ProductStatusModel) success.getData();
            if (statusData != null) {
               Iterable statusRows = statusData.getRows();
               if (statusRows != null) {
                  // picks the status whose type title is "return"
                  for (Object candidate : statusRows) {
                     // Lowercasing with Locale.ROOT makes "Return" and "RETURN" match in any
                     // device locale. A row whose type title is null throws here.
                     String title = ((ProductStatusRow) candidate).getQuiddityTypeTitle().toLowerCase(Locale.ROOT);
                     if (title.equals("return")) {
                        match = candidate;
                        // Stops at the first match, so when several rows share the title, the
                        // earliest one is chosen.
                        break;
                     }
                  }
                  // When no row matches, match is still null, so no status is preselected.
                  productStatusRow = (ProductStatusRow) match;
               }
            }
            // The returned state carries the full list and the chosen row, and the row is null
            // when none matched.
            return FormState.copy$default(formState, null, 0, 0, null, null, null, false, false, false, false, null, null, null, null,
                  null, false, null, null, productStatusRow, rows, false, null, null, false, null, null, false, false,
                  false, false, null, false, -1572865, 1);
         }
         // Error branch: copies the Error message into the return state. Case 3 does exactly the
         // same.
         case 1: {
            ReturnState returnState = (ReturnState) input;
            return ReturnState.copy$default(returnState, null, null, ((BaseResult.Error) result).getMessage(), 0, null, false, null, null, false,
                  false, false, 0, null, null, false, null, null, null, null, null, false, null, false, false,
                  null, false, 134217723);
         }
         // Stores the partner rows, or an empty list when the data or its rows are null.
         case 2: {
            ReturnState returnState = (ReturnState) input;
            PartnerListByOwnerModel data = (PartnerListByOwnerModel) ((BaseResult.Success) result).getData();
            List rows;
            if (data == null || (rows = data.getRows()) == null) {
               rows = emptyList;
            }
            return ReturnState.copy$default(returnState, null, null, null, 0, null, false, null, null, false, false, false, 0, null, null,
                  false, null, null, null, null, null, false, rows, false, false, null, false, 130023423);
         }
         case 3: {
            ReturnState returnState = (ReturnState) input;
            return ReturnState.copy$default(returnState, null, null, ((BaseResult.Error) result).getMessage(), 0, null, false, null, null, false,
                  false, false, 0, null, null, false, null, null, null, null, null, false, null, false, false,
                  null, false, 134217723);
         }
         // Stores all owner info rows in the return state.
         case 4: {
            ReturnState returnState = (ReturnState) input;
            OwnerInfoModel data = (OwnerInfoModel) ((BaseResult.Success) result).getData();
            List rows;
            if (data == null || (rows = data.getRows()) == null) {
               rows = emptyList;
            }
            return ReturnState.copy$default(returnState, null, null, null, 0, null, false, null, null, false, false, false, 0, null, null,
                  false, null, null, null, null, rows, false, null, false, false, null, false, 133169151);
         }
         // Stores only the first owner row via ListUtils.firstOrNull. getRows is called on the
         // data directly, so this branch requires the Success data to be non-null.
         case 5: {
            ReturnState returnState = (ReturnState) input;
            return ReturnState.copy$default(returnState, null, null, null, 0, null, false, null, null, false, false, false, 0, null, null,
                  false, null, null, null,
                  (OwnerInfoRow) ListUtils.firstOrNull(((OwnerInfoModel) ((BaseResult.Success) result).getData()).getRows()),
                  null, false, null, false, false, null, false, 133693439);
         }
         // Stores customer rows in the reference state, with the same empty-list fallback.
         case 6: {
            ReferenceState referenceState = (ReferenceState) input;
            CustomerModel data = (CustomerModel) ((BaseResult.Success) result).getData();
            List rows;
            if (data == null || (rows = data.getRows()) == null) {
               rows = emptyList;
            }
            return ReferenceState.copy$default(referenceState, null, null, null, 0, null, null, false, null, 0, false, null, false, rows, null,
                  24575);
         }
         // Cases 7, 8, 10, 11, 13 and 15 are identical. Each copies the Error message into the
         // same argument slot of the shipping state.
         case 7: {
            ShippingScreenState shippingState = (ShippingScreenState) input;
            return ShippingScreenState.copy$default(shippingState, null, null, null, null, null, null, null, null, false, null, false, null, null,
                  null, null, null, null, null, null, null, 0, null, ((BaseResult.Error) result).getMessage(),
                  null, null, null, null, false, null, null, false, null, null, null, null, false, false,
                  false, false, false, false, false, false, false, null, null, false, null, null, null, null,
                  false, 0, false, false, false, null, null, null, null, false, null, null, -4194305, -1, 31);
         }
         case 8: {
            ShippingScreenState shippingState = (ShippingScreenState) input;
            return ShippingScreenState.copy$default(shippingState, null, null, null, null, null, null, null, null, false, null, false, null, null,
                  null, null, null, null, null, null, null, 0, null, ((BaseResult.Error) result).getMessage(),
                  null, null, null, null, false, null, null, false, null, null, null, null, false, false,
                  false, false, false, false, false, false, false, null, null, false, null, null, null, null,
                  false, 0, false, false, false, null, null, null, null, false, null, null, -4194305, -1, 31);
         }
         // Stores shipping customer rows in the shipping state.
         case 9: {
            ShippingScreenState shippingState = (ShippingScreenState) input;
            ShippingCustomerModel data = (ShippingCustomerModel) ((BaseResult.Success) result).getData();
            List rows;
            if (data == null || (rows = data.getRows()) == null) {
               rows = emptyList;
            }
            return ShippingScreenState.copy$default(shippingState, null, null, null, null, null, null, null, null, false, null, false, null, null,
                  null, null, null, null, null, null, null, 0, null, null, null, null, null, null, false,
                  null, null, false, rows, null, null, null, false, false, false, false, false, false, false,
                  false, false, null, null, false, null, null, null, null, false, 0, false, false, false,
                  null, null, null, null, false, null, null, -1, -5, 31);
         }
         case 10: {
            ShippingScreenState shippingState = (ShippingScreenState) input;
            return ShippingScreenState.copy$default(shippingState, null, null, null, null, null, null, null, null, false, null, false, null, null,
                  null, null, null, null, null, null, null, 0, null, ((BaseResult.Error) result).getMessage(),
                  null, null, null, null, false, null, null, false, null, null, null, null, false, false,
                  false, false, false, false, false, false, false, null, null, false, null, null, null, null,
                  false, 0, false, false, false, null, null, null, null, false, null, null, -4194305, -1, 31);
         }
         case 11: {
            ShippingScreenState shippingState = (ShippingScreenState) input;
            return ShippingScreenState.copy$default(shippingState, null, null, null, null, null, null, null, null, false, null, false, null, null,
                  null, null, null, null, null, null, null, 0, null, ((BaseResult.Error) result).getMessage(),
                  null, null, null, null, false, null, null, false, null, null, null, null, false, false,
                  false, false, false, false, false, false, false, null, null, false, null, null, null, null,
                  false, 0, false, false, false, null, null, null, null, false, null, null, -4194305, -1, 31);
         }
         // Stores all pallet statuses and preselects the one whose id is 1.
         case 12: {
            ShippingScreenState shippingState = (ShippingScreenState) input;
            BaseResult.Success success = (BaseResult.Success) result;
            PalletStatusModel data = (PalletStatusModel) success.getData();
            List rows;
            if (data == null || (rows = data.getRows()) == null) {
               rows = emptyList;
            }
            PalletStatusModel statusData = (PalletStatusModel) success.getData();
            if (statusData != null) {
               Iterable statusRows = statusData.getRows();
               if (statusRows != null) {
                  // picks the pallet status with id 1
                  for (Object candidate : statusRows) {
                     // Example: ids 3, 1, 1 in that order select the second row. Ids 2 and 3 alone
                     // leave palletStatusRow null.
                     if (((PalletStatusRow) candidate).getPalletStatusID() == 1L) {
                        match = candidate;
                        break;
                     }
                  }
                  palletStatusRow = (PalletStatusRow) match;
               }
            }
            return ShippingScreenState.copy$default(shippingState, null, null, null, null, null, null, null, null, false, null, false, null, null,
                  null, null, null, null, null, null, null, 0, null, null, null, null, null, null, false,
                  null, null, false, null, null, null, null, false, false, false, false, false, false, false,
                  false, false, rows, palletStatusRow, false, null, null, null, null, false, 0, false, false, false,
                  null, null, null, null, false, null, null, -1, -196609, 31);
         }
         case 13: {
            ShippingScreenState shippingState = (ShippingScreenState) input;
            return ShippingScreenState.copy$default(shippingState, null, null, null, null, null, null, null, null, false, null, false, null, null,
                  null, null, null, null, null, null, null, 0, null, ((BaseResult.Error) result).getMessage(),
                  null, null, null, null, false, null, null, false, null, null, null, null, false, false,
                  false, false, false, false, false, false, false, null, null, false, null, null, null, null,
                  false, 0, false, false, false, null, null, null, null, false, null, null, -4194305, -1, 31);
         }
         // Stores pallet types and preselects the one with id 2, using the same first-match rule
         // as case 12.
         case 14: {
            ShippingScreenState shippingState = (ShippingScreenState) input;
            BaseResult.Success success = (BaseResult.Success) result;
            PalletTypeModel data = (PalletTypeModel) success.getData();
            List rows;
            if (data == null || (rows = data.getRows()) == null) {
               rows = emptyList;
            }
            PalletTypeModel typeData = (PalletTypeModel) success.getData();
            if (typeData != null) {
               Iterable typeRows = typeData.getRows();
               if (typeRows != null) {
                  // picks the pallet type with id 2
                  for (Object candidate : typeRows) {
                     if (((PalletTypeRow) candidate).getPalletTypeID() == 2L) {
                        match = candidate;
                        break;
                     }
                  }
                  palletTypeRow = (PalletTypeRow) match;
               }
            }
            return ShippingScreenState.copy$default(shippingState, null, null, null, null, null, null, null, null, false, null, false, null, null,
                  null, null, null, null, null, null, null, 0, null, null, null, null, null, null, false,
                  null, null, false, null, rows, null, palletTypeRow, false, false, false, false, false, false, false,
                  false, false, null, null, false, null, null, null, null, false, 0, false, false, false,
                  null, null, null, null, false, null, null, -1, -41, 31);
         }
         case 15: {
            ShippingScreenState shippingState = (ShippingScreenState) input;
            return ShippingScreenState.copy$default(shippingState, null, null, null, null, null, null, null, null, false, null, false, null, null,
                  null, null, null, null, null, null, null, 0, null, ((BaseResult.Error) result).getMessage(),
                  null, null, null, null, false, null, null, false, null, null, null, null, false, false,
                  false, false, false, false, false, false, false, null, null, false, null, null, null, null,
                  false, 0, false, false, false, null, null, null, null, false, null, null, -4194305, -1, 31);
         }
         // Stores the pallet manifest list, which goes in an early argument slot, unlike the other
         // shipping row lists.
         case 16: {
            ShippingScreenState shippingState = (ShippingScreenState) input;
            ShippingPalletManifestListModel data = (ShippingPalletManifestListModel) ((BaseResult.Success) result)
                  .getData();
            List rows;
            if (data == null || (rows = data.getRows()) == null) {
               rows = emptyList;
            }
            return ShippingScreenState.copy$default(shippingState, null, null, null, null, null, null, rows, null, false, null, false, null, null,
                  null, null, null, null, null, null, null, 0, null, null, null, null, null, null, false,
                  null, null, false, null, null, null, null, false, false, false, false, false, false, false,
                  false, false, null, null, false, null, null, null, null, false, 0, false, false, false,
                  null, null, null, null, false, null, null, -65, -1, 31);
         }
         // Copies the Error message into the transfer state.
         case 17: {
            TransferState transferState = (TransferState) input;
            return TransferState.copy$default(transferState, null, null, null, null, null, null, ((BaseResult.Error) result).getMessage(), null,
                  null, null, 0, null, false, false, false, false, false, null, null, null, null, false, null,
                  null, null, null, false, 0, false, false, null, null, 0.0, 0.0, false, null, -129, 127);
         }
         // Stores the total from the invoice-based waybill model, or 0 when the data is null.
         case 18: {
            WaybillListState listState = (WaybillListState) input;
            WaybillInfoByPODInvoiceModel data = (WaybillInfoByPODInvoiceModel) ((BaseResult.Success) result)
                  .getData();
            return WaybillListState.copy$default(listState, null, null, 0, 0, null, null, null, null, null, null, null, null, null, false,
                  false, 0, false, null, null, false, false, 0, data != null ? data.getTotal() : defaultTotal, null,
                  null, false, null, null, null, null, null, null, false, -16777217, 15);
         }
         // Stores the total from WaybillInfoModel, or 0 when the data is null. It goes in the
         // argument slot just before the one case 18 fills, so the two totals land in different
         // places.
         default: {
            WaybillListState listState = (WaybillListState) input;
            WaybillInfoModel data = (WaybillInfoModel) ((BaseResult.Success) result).getData();
            return WaybillListState.copy$default(listState, null, null, 0, 0, null, null, null, null, null, null, null, null, null, false,
                  false, 0, false, null, null, false, false, data != null ? data.getTotal() : defaultTotal, 0, null,
                  null, false, null, null, null, null, null, null, false, -8388609, 15);
         }
      }
   }
}
