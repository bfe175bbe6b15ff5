/*
 * Applies one of many fixed state edits, chosen by the integer kind given at construction. Most
 * kinds take a PickingState and return the result of PickingState.copy$default, called with one
 * chosen argument and a pair of int masks; many of them pass a fixed error text such as "Wrong
 * Location". Kinds 28 and above do the same for an ActionUiState. Kinds 15 and 24 turn an AisleRow
 * into its aisle name, 25 and 26 only null-check an InputField, and 27 navigates to the putaway
 * screen. The caller must pass the type that the kind casts to, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.zalvovel.data.picking.models.AisleRow;
import com.zalvovel.presentation.destinations.PutawayScreenDestination;

public final class ErrorStateMapper implements ResultTransform {
    /**
     * Selects the branch in invoke; it is final, so each instance keeps doing the same mapping.
     */
    public final int kind;

    public ErrorStateMapper(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ResultTransform
    public final Object invoke(Object obj) {
        // Any kind outside 0 to 28, including negative values, falls to the default branch, which
        // casts to ActionUiState.
        switch (this.kind) {
            case 0:
                PickingState pickingState = (PickingState) obj;
                // getClass() is called only to throw NullPointerException when obj is null, so a
                // null state fails here before copy$default runs.
                pickingState.getClass();
                // The first mask -129 is every bit except bit 7 (value 128). The second mask,
                // 8191, sets the low 13 bits. The text cases 0, 1, 2, 4, 7, 8, 9, 10 and 12 all
                // use exactly these masks and differ only in the string passed.
                return PickingState.copy$default(pickingState, null, null, null, null, null, null, false, "Wrong Location", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -129, 8191);
            case 1:
                PickingState pickingState2 = (PickingState) obj;
                pickingState2.getClass();
                // Same masks as case 0 but with the text "Please fill barcode"; case 9 is
                // identical to this branch.
                return PickingState.copy$default(pickingState2, null, null, null, null, null, null, false, "Please fill barcode", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -129, 8191);
            case 2:
                PickingState pickingState3 = (PickingState) obj;
                pickingState3.getClass();
                // Passes the text "Wrong Barcode" with the same masks as case 0; case 10 repeats
                // this branch exactly.
                return PickingState.copy$default(pickingState3, null, null, null, null, null, null, false, "Wrong Barcode", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -129, 8191);
            case 3:
                PickingState pickingState4 = (PickingState) obj;
                pickingState4.getClass();
                // Passes null where case 0 passes its text, and true two slots later. The first
                // mask is -16385, every bit but bit 14 (16384). Case 11 is identical, and case 13
                // uses the same masks with false in that slot.
                return PickingState.copy$default(pickingState4, null, null, null, null, null, null, false, null, 0, null, false, null, null, true, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -16385, 8191);
            case 4:
                PickingState pickingState5 = (PickingState) obj;
                pickingState5.getClass();
                // Text case for a quantity of zero or less, with the same masks as case 0.
                return PickingState.copy$default(pickingState5, null, null, null, null, null, null, false, "Quantity must be more than zero", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -129, 8191);
            case 5:
                PickingState pickingState6 = (PickingState) obj;
                pickingState6.getClass();
                // Passes true in a later boolean slot, with first mask -536870913, every bit but
                // bit 29 (536870912). Case 20 uses the same masks but passes false there.
                return PickingState.copy$default(pickingState6, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, true, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -536870913, 8191);
            case 6:
                PickingState pickingState7 = (PickingState) obj;
                pickingState7.getClass();
                // The first mask is -1, with no bit cleared. The change sits in the second mask:
                // 8183 = 8191 - 8, which clears bit 3. The argument that differs is the true in
                // the late run of booleans.
                return PickingState.copy$default(pickingState7, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, true, false, null, null, false, 0.0d, 0, null, false, null, -1, 8183);
            case 7:
                PickingState pickingState8 = (PickingState) obj;
                pickingState8.getClass();
                // Passes the text "Please fill location" with the same masks as case 0.
                return PickingState.copy$default(pickingState8, null, null, null, null, null, null, false, "Please fill location", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -129, 8191);
            case 8:
                PickingState pickingState9 = (PickingState) obj;
                pickingState9.getClass();
                // Identical to case 0, so kinds 0 and 8 give the same result.
                return PickingState.copy$default(pickingState9, null, null, null, null, null, null, false, "Wrong Location", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -129, 8191);
            case 9:
                PickingState pickingState10 = (PickingState) obj;
                pickingState10.getClass();
                return PickingState.copy$default(pickingState10, null, null, null, null, null, null, false, "Please fill barcode", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -129, 8191);
            case 10:
                PickingState pickingState11 = (PickingState) obj;
                pickingState11.getClass();
                return PickingState.copy$default(pickingState11, null, null, null, null, null, null, false, "Wrong Barcode", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -129, 8191);
            case 11:
                PickingState pickingState12 = (PickingState) obj;
                pickingState12.getClass();
                // Identical to case 3.
                return PickingState.copy$default(pickingState12, null, null, null, null, null, null, false, null, 0, null, false, null, null, true, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -16385, 8191);
            case 12:
                PickingState pickingState13 = (PickingState) obj;
                pickingState13.getClass();
                // Passes the text "Invalid Dock No." with the same masks as case 0; case 28 puts
                // the same text into an ActionUiState.
                return PickingState.copy$default(pickingState13, null, null, null, null, null, null, false, "Invalid Dock No.", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -129, 8191);
            case 13:
                PickingState pickingState14 = (PickingState) obj;
                pickingState14.getClass();
                // Same masks as cases 3 and 11, but every argument is the placeholder null, false
                // or zero.
                return PickingState.copy$default(pickingState14, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -16385, 8191);
            case 14:
                PickingState pickingState15 = (PickingState) obj;
                pickingState15.getClass();
                // Only placeholder arguments; the first mask -33 clears just bit 5 (32).
                return PickingState.copy$default(pickingState15, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -33, 8191);
            case 15:
                AisleRow row = (AisleRow) obj;
                String aisle = row.getAisle();
                // A null aisle becomes the empty string, so the result is never null. A null row
                // throws in getAisle().
                return aisle == null ? "" : aisle;
            case 16:
                PickingState pickingState16 = (PickingState) obj;
                pickingState16.getClass();
                // Passes LoadState2.NONE as the fifth argument; the first mask -17 clears just bit
                // 4 (16).
                return PickingState.copy$default(pickingState16, null, null, null, null, LoadState2.NONE, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -17, 8191);
            case 17:
                PickingState pickingState17 = (PickingState) obj;
                pickingState17.getClass();
                // Placeholder arguments; the first mask -524289 clears just bit 19 (524288).
                return PickingState.copy$default(pickingState17, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -524289, 8191);
            case 18:
                PickingState pickingState18 = (PickingState) obj;
                pickingState18.getClass();
                // The first mask is -1. The second mask 8190 = 8191 - 1 clears only its bit 0.
                return PickingState.copy$default(pickingState18, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1, 8190);
            case 19:
                PickingState pickingState19 = (PickingState) obj;
                pickingState19.getClass();
                // The second mask 8179 = 8191 - 12 clears its bits 2 and 3.
                return PickingState.copy$default(pickingState19, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1, 8179);
            case 20:
                PickingState pickingState20 = (PickingState) obj;
                pickingState20.getClass();
                // Same masks as case 5, but with false where case 5 passes true.
                return PickingState.copy$default(pickingState20, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -536870913, 8191);
            case 21:
                PickingState pickingState21 = (PickingState) obj;
                pickingState21.getClass();
                // -16417 equals ~(16384 + 32), so it clears bits 14 and 5 at once. Cases 13 and 14
                // each clear one of these bits.
                return PickingState.copy$default(pickingState21, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -16417, 8191);
            case 22:
                PickingState pickingState22 = (PickingState) obj;
                pickingState22.getClass();
                // The second mask 7999 = 8191 - 192 clears its bits 6 and 7.
                return PickingState.copy$default(pickingState22, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1, 7999);
            case 23:
                PickingState pickingState23 = (PickingState) obj;
                pickingState23.getClass();
                // Placeholder arguments; the first mask -262145 clears just bit 18 (262144).
                return PickingState.copy$default(pickingState23, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -262145, 8191);
            case 24:
                AisleRow it = (AisleRow) obj;
                it.getClass();
                String aisle2 = it.getAisle();
                // Same mapping as case 15. Here getClass() null-checks the row before getAisle()
                // is called.
                return aisle2 == null ? "" : aisle2;
            case 25:
                ((InputField) obj).getClass();
                // Only null-checks the InputField and returns NoResult.INSTANCE; case 26 does the
                // same.
                return NoResult.INSTANCE;
            case 26:
                ((InputField) obj).getClass();
                return NoResult.INSTANCE;
            case 27:
                NavHolder navHolder = (NavHolder) obj;
                navHolder.getClass();
                PutawayScreenDestination putawayScreenDestination = PutawayScreenDestination.INSTANCE;
                putawayScreenDestination.getClass();
                // The route comes from the PutawayScreenDestination singleton and is null-checked
                // before navigate is called on the holder's navigator.
                NavigationTarget navigationTarget = navHolder.navigator;
                String route = putawayScreenDestination.getRoute();
                route.getClass();
                navigationTarget.navigate(route);
                // After navigate(route), the same navigator object gets popUpTo(-1),
                // launchSingleTop = true and restoreState = false.
                navigationTarget.popUpTo(-1);
                navigationTarget.launchSingleTop = true;
                navigationTarget.restoreState = false;
                return NoResult.INSTANCE;
            case 28:
                ActionUiState actionUiState = (ActionUiState) obj;
                actionUiState.getClass();
                // The ActionUiState version of case 12, with the same text. The first mask -1025
                // is every bit but bit 10 (1024). The second mask 65535 sets 16 bits, where the
                // PickingState cases use 8191, which sets 13.
                return ActionUiState.copy$default(actionUiState, null, null, null, null, null, null, null, false, "Invalid Dock No.", 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0d, 0, null, false, null, -1025, 65535);
            default:
                ActionUiState actionUiState2 = (ActionUiState) obj;
                actionUiState2.getClass();
                // Passes the negation of the current enabled value, so the argument is false when
                // enabled is true. The second mask 65407 = 65535 - 128 clears its bit 7.
                return ActionUiState.copy$default(actionUiState2, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, !actionUiState2.enabled, null, null, false, 0.0d, 0, null, false, null, -1, 65407);
        }
    }
}
