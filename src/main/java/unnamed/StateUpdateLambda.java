/*
 * Provides one-argument callbacks whose behaviour is picked by the index given at construction.
 * Most cases return a new screen state through that state type's copy method, often passing
 * LoadState2.NONE. Others switch off a theme flag, invert a reason's selection, log a dashboard
 * error, or configure a ServiceModule with pallet manifest bindings. Case 4 is the most involved,
 * rebuilding a ClaimDetailState's editable fields from its ClaimModel. A few cases only null-check
 * their argument and return Unit.
 */
package unnamed;

import android.util.Log;

import com.zalvovel.data.common.utils.ExtensionsKt;
import com.zalvovel.data.rs.models.Claim;
import com.zalvovel.data.rs.models.ClaimModel;
import com.zalvovel.data.rs.models.ClaimReasonRow;

import java.util.Iterator;
import java.util.List;

public final class StateUpdateLambda implements ResultTransform {
    public final int index;

    /**
     * index picks the branch of invoke; values outside 0 to 28 reach the default CheckingQCState
     * case.
     */
    public StateUpdateLambda(int i) {
        this.index = i;
    }

    @Override // unnamed.ResultTransform
    public final Object invoke(Object obj) {
        Claim claim;
        Number claimQuantity;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        // EmptyList serves case 4 both as the fallback document ID list and as a field value in
        // the rebuilt state.
        List list = EmptyList.INSTANCE;
        switch (i) {
            case 0:
                ThemeValues themeValues = (ThemeValues) obj;
                // Only switches the flag off; an already disabled value is left untouched.
                if (themeValues.isEnabled()) {
                    themeValues.setEnabled(false);
                }
                return unit;
            case 1:
                // Returns the inverse of the reason's current selection as a Boolean.
                return Boolean.valueOf(!((ClaimReasonState) obj).isSelected());
            // getClass throws NullPointerException on a null argument, so this case only rejects
            // null and returns Unit; cases 8 and 11 do the same.
            case 2:
                ((InputField) obj).getClass();
                return unit;
            case 3:
                DashboardState dashboardState = (DashboardState) obj;
                dashboardState.getClass();
                // Logs the throwable carried by the dashboard's result at error level under the
                // profile_image tag, then returns Unit without changing any state.
                Log.e("profile_image", "DashboardContent: ", dashboardState.result.throwable);
                return unit;
            case 4:
                // Fills the quantity, claim reason and store description fields from the claim
                // held in claimModel.
                ClaimDetailState claimDetailState = (ClaimDetailState) obj;
                claimDetailState.getClass();
                ClaimModel claimModel = claimDetailState.claimModel;
                // A missing model and a missing ID list both give the empty list.
                List documentInfoIDs = claimModel != null ? claimModel.getDocumentInfoIDs() : null;
                if (documentInfoIDs == null) {
                    documentInfoIDs = list;
                }
                // With a claim quantity, the field holds the text from removeZeroDecimal and a
                // selection from 0 to that text's length; otherwise an InputField built from 7, 0L
                // and null is used.
                InputField inputField = (claimModel == null || (claim = claimModel.getClaim()) == null || (claimQuantity = claim.getClaimQuantity()) == null) ? new InputField(7, 0L, null) : new InputField(4, SelectionRanges.of(0, ExtensionsKt.removeZeroDecimal(claimQuantity.doubleValue()).length()), ExtensionsKt.removeZeroDecimal(claimQuantity.doubleValue()));
                Object matchedRow;
                // Finds the first reason row whose claimReasonID equals the claim's; with no
                // model, no claim, a null claim ID or no match, every row is passed and matchedRow
                // ends as null.
                Iterator it = claimDetailState.claimReasons.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        matchedRow = null;
                        break;
                    }
                    Object next = it.next();
                    matchedRow = next;
                    ClaimReasonRow claimReasonRow = (ClaimReasonRow) next;
                    if (claimModel != null) {
                        Claim claim2 = claimModel.getClaim();
                        if (claim2 != null) {
                            long claimReasonID = claimReasonRow.getClaimReasonID();
                            Long claimReasonID2 = claim2.getClaimReasonID();
                            if (claimReasonID2 != null && claimReasonID == claimReasonID2.longValue()) {
                                break;
                            }
                        } else {
                            continue;
                        }
                    }
                }
                ClaimReasonRow claimReasonRow2 = (ClaimReasonRow) matchedRow;
                Claim claim3;
                // A missing model, claim or description leads to an empty string in the new store
                // description field.
                String storeDescription = (claimModel == null || (claim3 = claimModel.getClaim()) == null) ? null : claim3.getStoreDescription();
                return ClaimDetailState.copy(claimDetailState, null, null, null, null, false, false, false, inputField, claimReasonRow2, null, false, list, documentInfoIDs, null, null, null, null, null, new InputField(6, 0L, storeDescription == null ? "" : storeDescription), 255615);
            case 5:
                // Cases 5 and 7 make the same copy call.
                return ClaimDetailState.copy((ClaimDetailState) obj, null, null, null, null, false, false, false, null, null, null, false, null, null, null, null, null, null, null, null, 524255);
            case 6:
                // Passes LoadState2.NONE as the first copy argument, as cases 20 and 21 do for
                // their own state types.
                return ClaimDetailState.copy((ClaimDetailState) obj, LoadState2.NONE, null, null, null, false, false, false, null, null, null, false, null, null, null, null, null, null, null, null, 524286);
            case 7:
                return ClaimDetailState.copy((ClaimDetailState) obj, null, null, null, null, false, false, false, null, null, null, false, null, null, null, null, null, null, null, null, 524255);
            case 8:
                ((ClaimListState) obj).getClass();
                return unit;
            case 9:
                // Cases 9 and 10 are identical, each passing LoadState2.NONE into a UiState copy.
                return UiState.copy((UiState) obj, null, 0, 0, null, LoadState2.NONE, null, null, null, false, 0, false, null, null, 32735);
            case 10:
                return UiState.copy((UiState) obj, null, 0, 0, null, LoadState2.NONE, null, null, null, false, 0, false, null, null, 32735);
            case 11:
                ((InputField) obj).getClass();
                return unit;
            case 12:
                // Passes LoadState2.NONE to the PodInvoiceDetailState copy; cases 13 and 14 share
                // one other call.
                return PodInvoiceDetailState.copy((PodInvoiceDetailState) obj, null, 0, null, LoadState2.NONE, null, null, null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16777199);
            case 13:
                return PodInvoiceDetailState.copy((PodInvoiceDetailState) obj, null, 0, null, null, null, null, null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16776703);
            case 14:
                return PodInvoiceDetailState.copy((PodInvoiceDetailState) obj, null, 0, null, null, null, null, null, null, false, null, null, null, false, 0, false, null, null, null, false, false, null, null, 16776703);
            case 15:
                // Cases 15 and 18 make the same PalletConfirmState2 copy, 16 and 17 pass
                // LoadState2.NONE in one shared call, and 19 differs from 15 only in its final
                // argument.
                return PalletConfirmState2.copy((PalletConfirmState2) obj, null, null, null, null, null, null, 0, 0, false, false, false, null, null, 0, false, null, null, null, null, null, false, false, false, null, 67096575);
            case 16:
                return PalletConfirmState2.copy((PalletConfirmState2) obj, null, null, null, LoadState2.NONE, null, null, 0, 0, false, false, false, null, null, 0, false, null, null, null, null, null, false, false, false, null, 67108847);
            case 17:
                return PalletConfirmState2.copy((PalletConfirmState2) obj, null, null, null, LoadState2.NONE, null, null, 0, 0, false, false, false, null, null, 0, false, null, null, null, null, null, false, false, false, null, 67108847);
            case 18:
                return PalletConfirmState2.copy((PalletConfirmState2) obj, null, null, null, null, null, null, 0, 0, false, false, false, null, null, 0, false, null, null, null, null, null, false, false, false, null, 67096575);
            case 19:
                return PalletConfirmState2.copy((PalletConfirmState2) obj, null, null, null, null, null, null, 0, 0, false, false, false, null, null, 0, false, null, null, null, null, null, false, false, false, null, 65007615);
            case 20:
                return PalletInventoryHistoryState.copy((PalletInventoryHistoryState) obj, LoadState2.NONE, null, null, null, 0, null, null, false, 0, false, null, 4094);
            case 21:
                return PalletInventoryState.copy((PalletInventoryState) obj, LoadState2.NONE, null, null, 0, null, null, false, 0, false, null, 2046);
            case 22:
                // Configures the module: it includes ServiceDefinition.module, then gets singleton
                // bindings in the root scope for PalletManifestApi and PalletManifestRepository,
                // each built by its own ServiceFactory.
                ServiceModule factoryModule = (ServiceModule) obj;
                factoryModule.getClass();
                ListUtils.addAll(factoryModule.includedModules, new ServiceModule[]{ServiceDefinition.module});
                factoryModule.addFactory(new ServiceProvider(new ServiceBinding(ScopeQualifiers.root, TypeKey.of(PalletManifestApi.class), new ServiceFactory(15), ScopeKind.Singleton)));
                factoryModule.addFactory(new ServiceProvider(new ServiceBinding(ScopeQualifiers.root, TypeKey.of(PalletManifestRepository.class), new ServiceFactory(16), ScopeKind.Singleton)));
                return unit;
            case 23:
                // Cases 24 and 28 make the same PalletFormState copy; case 26 alone passes
                // LoadState2.NONE.
                return PalletFormState.copy((PalletFormState) obj, null, 0, null, null, null, null, false, false, false, null, null, 0, false, false, null, null, null, false, null, false, null, false, null, null, false, false, false, false, 535822335);
            case 24:
                return PalletFormState.copy((PalletFormState) obj, null, 0, null, null, null, null, false, false, false, null, null, 0, false, false, null, null, null, false, null, false, null, false, null, null, false, false, false, false, 536870271);
            case 25:
                return PalletFormState.copy((PalletFormState) obj, null, 0, null, null, null, null, false, false, false, null, null, 0, false, false, null, null, null, false, null, false, null, false, null, null, false, false, false, false, 486539263);
            case 26:
                return PalletFormState.copy((PalletFormState) obj, null, 0, null, LoadState2.NONE, null, null, false, false, false, null, null, 0, false, false, null, null, null, false, null, false, null, false, null, null, false, false, false, false, 536870903);
            case 27:
                return PalletFormState.copy((PalletFormState) obj, null, 0, null, null, null, null, false, false, false, null, null, 0, false, false, null, null, null, false, null, false, null, false, null, null, false, false, false, false, 536870399);
            case 28:
                return PalletFormState.copy((PalletFormState) obj, null, 0, null, null, null, null, false, false, false, null, null, 0, false, false, null, null, null, false, null, false, null, false, null, null, false, false, false, false, 536870271);
            default:
                // Any index not matched above, including negative ones, copies a CheckingQCState.
                CheckingQCState checkingQCState = (CheckingQCState) obj;
                checkingQCState.getClass();
                return CheckingQCState.copy(checkingQCState, null, null, null, 0, null, false, null, null, 0, null, null, false, null, null, null, null, null, null, false, false, false, false, 29360127);
        }
    }
}
