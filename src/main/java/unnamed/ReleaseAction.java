/*
 * Packs many small one-argument transforms into one class, with the variant fixed at construction
 * picking which branch invoke runs. Most branches cast the argument to a UI state type and return
 * a modified copy made through copy$default, passing new values alongside a pair of int masks. The
 * rest configure pop-up navigation options in place, call ScopeActions.apply, or do nothing, and
 * return the shared unit object. The caller must pair each variant with an argument of the type
 * its branch casts to.
 */
package unnamed;

import com.zalvovel.presentation.destinations.ChangePasswordScreenDestination;
import com.zalvovel.presentation.destinations.PutawayScreenDestination;

public final class ReleaseAction implements ResultTransform {
    /**
     * Chooses the branch of invoke; values 0 to 28 have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int variant;

    public ReleaseAction(int variant) {
        this.variant = variant;
    }

    /**
     * Runs the branch selected by variant on obj; each cast throws ClassCastException when obj is
     * of another type, so a variant sent the wrong argument fails here rather than later.
     */
    @Override
    public final Object invoke(Object obj) {
        // Returned by branches that act only through side effects, or not at all.
        UnitObject unit = UnitObject.INSTANCE;
        switch (this.variant) {
            case 0:
                // Builds a new BugReportUiState through its constructor, reading only title and
                // description from the old state and adding the int 1015, instead of going through
                // copy$default.
                BugReportUiState state = (BugReportUiState) obj;
                return new BugReportUiState(state.title, state.description, 1015);
            case 1:
                BugReportUiState setState = (BugReportUiState) obj;
                // Copies the state while supplying the session-expired message; in copy$default
                // the mask 1471 decides which of the passed values are taken and which fields keep
                // their current values.
                return BugReportUiState.copy$default(setState, false, null, null, false, false, false, false, null, "Your session has expired, please sign in again", null, 1471);
            case 2:
                // Acts only through ScopeActions.apply with 0, then returns unit.
                ScopeActions.apply((TargetScope) obj, 0);
                return unit;
            case 3:
                // Mutates the options of the navigation scope in place, pointing the pop-up at the
                // change-password route; only unit is returned, so the effect lives in those
                // options.
                NavHostScope navGraph = (NavHostScope) obj;
                ChangePasswordScreenDestination destination = ChangePasswordScreenDestination.INSTANCE;
                PopUpOptions options = navGraph.options;
                String route = destination.getRoute();
                // pop up to this route, removing it as well
                options.setPopUpToRoute(route);
                // The -1 id is set after the route, then inclusive and saveState are assigned
                // directly as fields; case 8 repeats these four writes exactly for the putaway
                // route.
                options.setPopUpToId(-1);
                options.inclusive = true;
                options.saveState = false;
                return unit;
            case 4:
                PasswordChangeState it = (PasswordChangeState) obj;
                // Copies the password state passing only nulls and false; what changes is governed
                // by the mask 191.
                return PasswordChangeState.copy$default(it, null, null, null, false, false, false, false, null, 191);
            // Variants 5, 6 and 7 ignore obj entirely, so any argument, null included, is
            // accepted.
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                // Same pop-up setup as case 3, but targeting the putaway route.
                NavHostScope navGraph2 = (NavHostScope) obj;
                PutawayScreenDestination destination2 = PutawayScreenDestination.INSTANCE;
                PopUpOptions options2 = navGraph2.options;
                String route2 = destination2.getRoute();
                options2.setPopUpToRoute(route2);
                options2.setPopUpToId(-1);
                options2.inclusive = true;
                options2.saveState = false;
                return unit;
            case 9:
                CheckingState state2 = (CheckingState) obj;
                // The CheckingState branches all call copy$default with the same long argument
                // list and differ in a few values and in the first of the two trailing masks; here
                // an empty string sits in the slot where the following branches put their error
                // messages, under the same mask -1025, so this variant writes an empty string
                // there.
                return CheckingState.copy$default(state2, null, null, null, null, null, null, null, false, false, "", 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            case 10:
                CheckingState state3 = (CheckingState) obj;
                // Differs from case 9 only in moving the empty string two slots later and using
                // mask -4097 instead of -1025.
                return CheckingState.copy$default(state3, null, null, null, null, null, null, null, false, false, null, 0, "", false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -4097, 8191);
            case 11:
                CheckingState state4 = (CheckingState) obj;
                // Passes EmptyListValue.INSTANCE and the int 1 together under the mask -2053,
                // which has two bits cleared (2 and 11) where -1025 has one.
                return CheckingState.copy$default(state4, null, EmptyListValue.INSTANCE, null, null, null, null, null, false, false, null, 1, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -2053, 8191);
            case 12:
                CheckingState state5 = (CheckingState) obj;
                // Cases 12, 13, 14, 16, 17, 20, 21, 22 and 23 are identical apart from the message
                // string, so adding another validation message means copying one of them and
                // changing only that string.
                return CheckingState.copy$default(state5, null, null, null, null, null, null, null, false, false, "Please fill quantity", 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            case 13:
                CheckingState state6 = (CheckingState) obj;
                return CheckingState.copy$default(state6, null, null, null, null, null, null, null, false, false, "Quantity must be greater than 0", 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            case 14:
                CheckingState state7 = (CheckingState) obj;
                return CheckingState.copy$default(state7, null, null, null, null, null, null, null, false, false, "Please fill location", 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            case 15:
                CheckingState state8 = (CheckingState) obj;
                // Passes true in one boolean slot with the mask Integer.MAX_VALUE, every bit but
                // the top one set; case 26 sends the same mask with that slot false.
                return CheckingState.copy$default(state8, null, null, null, null, null, null, null, false, false, null, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, true, 0, false, false, null, null, null, false, null, null, null, null, false, false, Integer.MAX_VALUE, 8191);
            case 16:
                CheckingState state9 = (CheckingState) obj;
                return CheckingState.copy$default(state9, null, null, null, null, null, null, null, false, false, "Quantity must be greater then zero", 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            case 17:
                CheckingState state10 = (CheckingState) obj;
                return CheckingState.copy$default(state10, null, null, null, null, null, null, null, false, false, "Waste type not selected", 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            case 18:
                CheckingState state11 = (CheckingState) obj;
                // The only branch that changes the second mask, 8127 instead of 8191, paired with
                // true in a later boolean slot and a first mask of -1, which has every bit set.
                return CheckingState.copy$default(state11, null, null, null, null, null, null, null, false, false, null, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, true, null, null, null, null, false, false, -1, 8127);
            case 19:
                CheckingState state12 = (CheckingState) obj;
                // Sends only defaults under the mask -49153, which is every bit set except bits 14
                // and 15.
                return CheckingState.copy$default(state12, null, null, null, null, null, null, null, false, false, null, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -49153, 8191);
            case 20:
                CheckingState state13 = (CheckingState) obj;
                return CheckingState.copy$default(state13, null, null, null, null, null, null, null, false, false, "Please fill pallet barcode.", 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            case 21:
                CheckingState state14 = (CheckingState) obj;
                return CheckingState.copy$default(state14, null, null, null, null, null, null, null, false, false, "Quantity can not be empty", 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            case 22:
                CheckingState state15 = (CheckingState) obj;
                return CheckingState.copy$default(state15, null, null, null, null, null, null, null, false, false, "Pallet Status not selected.", 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            case 23:
                CheckingState state16 = (CheckingState) obj;
                return CheckingState.copy$default(state16, null, null, null, null, null, null, null, false, false, "Pallet type not selected", 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -1025, 8191);
            case 24:
                CheckingState state17 = (CheckingState) obj;
                // Sets one boolean to true under -33554433; case 27 sends the same mask with that
                // boolean false.
                return CheckingState.copy$default(state17, null, null, null, null, null, null, null, false, false, null, 0, null, false, false, false, null, null, null, null, null, null, false, false, true, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -33554433, 8191);
            case 25:
                CheckingState state18 = (CheckingState) obj;
                // Sets the first boolean argument to true under the mask -257.
                return CheckingState.copy$default(state18, null, null, null, null, null, null, null, true, false, null, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -257, 8191);
            case 26:
                CheckingState state19 = (CheckingState) obj;
                return CheckingState.copy$default(state19, null, null, null, null, null, null, null, false, false, null, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, Integer.MAX_VALUE, 8191);
            case 27:
                CheckingState state20 = (CheckingState) obj;
                return CheckingState.copy$default(state20, null, null, null, null, null, null, null, false, false, null, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -33554433, 8191);
            case 28:
                CheckingState state21 = (CheckingState) obj;
                // Defaults only, under -385, which clears bits 7 and 8.
                return CheckingState.copy$default(state21, null, null, null, null, null, null, null, false, false, null, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -385, 8191);
            // Every variant outside 0 to 28 lands here and passes LoadState2.NONE under the mask
            // -33.
            default:
                CheckingState state22 = (CheckingState) obj;
                return CheckingState.copy$default(state22, null, null, null, null, LoadState2.NONE, null, null, false, false, null, 0, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, null, null, null, false, 0, false, false, null, null, null, false, null, null, null, null, false, false, -33, 8191);
        }
    }
}
