/*
 * Single-argument transforms, one per caseId fixed at construction, used as reducers over several
 * screen state types and for one navigation step. Most cases cast the argument to a state class,
 * null-check it and return that class's static copy; the cases differ only in which arguments are
 * non-default and in the trailing int arguments. Case 10 maps an aisle row to text, cases 9 and 11
 * only null-check and return Unit, and case 12 drives a navigator. Passing a type that does not
 * match the chosen case throws ClassCastException.
 */
package unnamed;

import com.zalvovel.data.picking.models.AisleRow;
import com.zalvovel.presentation.destinations.PutawayScreenDestination;

public final class ScreenStateReducer implements ResultTransform {

    /**
     * Selects the branch in invoke; any value not matched by cases 0 to 28 falls to the default,
     * which writes the location error message.
     */
    public final int caseId;

    public ScreenStateReducer(int i) {
        caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = caseId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Passes no explicit values besides the state itself, so the result depends only
                // on copy and its trailing int.
                CheckingQCState state19 = (CheckingQCState) obj;
                // getClass() is only a null check here and in every other case: a null argument
                // throws NullPointerException.
                state19.getClass();
                return CheckingQCState.copy(state19, null, null, null, 0, null, false, null, null, 0, null, null, false,
                        null, null, null, null, null, null, false, false, false, false, 33548287);
            case 1:
                // Same as case 0 except that it passes LoadState2.NONE in the third slot, with its
                // own trailing int.
                CheckingQCState state18 = (CheckingQCState) obj;
                state18.getClass();
                return CheckingQCState.copy(state18, null, null, LoadState2.NONE, 0, null, false, null, null, 0, null, null,
                        false, null, null, null, null, null, null, false, false, false, false, 33554427);
            case 2:
                // ListState counterpart of case 1: it passes LoadState2.NONE in the load state
                // slot.
                ListState scanningState2 = (ListState) obj;
                scanningState2.getClass();
                return ListState.copy(scanningState2, null, LoadState2.NONE, 0, null, false,
                        null, null, 0, null, null, 2045);
            case 3:
                // RollCageUiState copy without explicit values, differing only in its trailing
                // int.
                RollCageUiState rollcageuistate = (RollCageUiState) obj;
                rollcageuistate.getClass();
                return RollCageUiState.copy(rollcageuistate, null, null, null, null, false, false, null, 1791);
            case 4:
                // Cases 4 and 5 make identical calls; cases 7 and 8 differ from them only in the
                // trailing int.
                PickSearchState picksearchstate6 = (PickSearchState) obj;
                picksearchstate6.getClass();
                return PickSearchState.copy(picksearchstate6, null, null, null, 0, null, null, null, false, false, false,
                        null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null,
                        67108607);
            case 5:
                PickSearchState picksearchstate5 = (PickSearchState) obj;
                picksearchstate5.getClass();
                return PickSearchState.copy(picksearchstate5, null, null, null, 0, null, null, null, false, false, false,
                        null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null,
                        67108607);
            case 6:
                // Passes LoadState2.NONE in the third slot, as case 1 does for CheckingQCState.
                PickSearchState picksearchstate4 = (PickSearchState) obj;
                picksearchstate4.getClass();
                return PickSearchState.copy(picksearchstate4, null, null, LoadState2.NONE, 0, null, null, null, false,
                        false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false,
                        null, null, 67108859);
            case 7:
                PickSearchState picksearchstate3 = (PickSearchState) obj;
                picksearchstate3.getClass();
                return PickSearchState.copy(picksearchstate3, null, null, null, 0, null, null, null, false, false, false,
                        null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null,
                        65011711);
            case 8:
                PickSearchState picksearchstate2 = (PickSearchState) obj;
                picksearchstate2.getClass();
                return PickSearchState.copy(picksearchstate2, null, null, null, 0, null, null, null, false, false, false,
                        null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null,
                        64946175);
            case 9:
                ((InputField) obj).getClass();
                return unit;
            case 10:
                AisleRow row = (AisleRow) obj;
                row.getClass();
                // Maps a row to its aisle text, with a null aisle mapped to the empty string so
                // this case never returns null.
                String aislerow = row.getAisle();
                return aislerow != null ? aislerow : "";
            case 11:
                ((InputField) obj).getClass();
                return unit;
            case 12:
                // Navigates the holder's navigator to the putaway destination route, then sets
                // popUpTo(-1), single-top launch and no state restore on the navigator state; the
                // route is null-checked before navigate is called.
                NavigationHolder navigationholder = (NavigationHolder) obj;
                navigationholder.getClass();
                PutawayScreenDestination destination = PutawayScreenDestination.INSTANCE;
                destination.getClass();
                NavigatorState navigatorstate = navigationholder.navigator;
                String s = destination.getRoute();
                s.getClass();
                navigatorstate.navigate(s);
                navigatorstate.popUpTo(-1);
                navigatorstate.launchSingleTop = true;
                navigatorstate.restoreState = false;
                return unit;
            case 13:
                PickingState pickingstate16 = (PickingState) obj;
                pickingstate16.getClass();
                // Passes the negation of showPicked, so applying this case twice restores the
                // flag: false becomes true, then false again.
                return PickingState.copy(pickingstate16, null, null, null, null, null, null, false, null, 0, null, false,
                        null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null,
                        false, null, false, false, null, false, false, false, false, !pickingstate16.showPicked, null,
                        null, false, 0.0D, 0, null, false, null, -1, 8175);
            case 14:
                PickingState pickingstate15 = (PickingState) obj;
                pickingstate15.getClass();
                // Passes the empty string in the message slot that cases 19, 21 to 27 and the
                // default fill with error texts, using the same trailing ints, so this case resets
                // whichever message they set.
                return PickingState.copy(pickingstate15, null, null, null, null, null, null, false, "", 0, null, false,
                        null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null,
                        false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0D, 0,
                        null, false, null, -129, 8191);
            case 15:
                PickingState pickingstate14 = (PickingState) obj;
                pickingstate14.getClass();
                // Passes the empty string in a second string slot, the one right after the page
                // argument, with its own trailing ints.
                return PickingState.copy(pickingstate14, null, null, null, null, null, null, false, null, 0, "", false,
                        null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null,
                        false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0D, 0,
                        null, false, null, -513, 8191);
            case 16:
                PickingState pickingstate13 = (PickingState) obj;
                pickingstate13.getClass();
                // Passes page + 1, so page 3 yields 4; at Integer.MAX_VALUE the int addition wraps
                // to Integer.MIN_VALUE.
                return PickingState.copy(pickingstate13, null, null, null, null, null, null, false, null,
                        pickingstate13.page + 1, null, false, null, null, false, null, null, null, false, false, false,
                        false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false,
                        false, null, null, false, 0.0D, 0, null, false, null, -257, 8191);
            case 17:
                PickingState pickingstate12 = (PickingState) obj;
                pickingstate12.getClass();
                // Resets the mode to PickingMode.initial and the page to 1 in one copy, undoing
                // any paging that case 16 advanced.
                return PickingState.copy(pickingstate12, null, PickingMode.initial, null, null, null, null, false, null,
                        1, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0D, 0, null, false, null, -259, 8191);
            case 18:
                PickingState pickingstate11 = (PickingState) obj;
                pickingstate11.getClass();
                // Passes true for the boolean slot just before the double argument.
                return PickingState.copy(pickingstate11, null, null, null, null, null, null, false, null, 0, null, false,
                        null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null,
                        false, null, false, false, null, false, false, false, false, false, null, null, true, 0.0D, 0,
                        null, false, null, -1, 8063);
            case 19:
                PickingState pickingstate10 = (PickingState) obj;
                pickingstate10.getClass();
                // Cases 19, 21, 22, 24 to 27 and the default differ only in the text they write
                // into this message slot, each naming a failed check on quantity, waste or
                // location input.
                return PickingState.copy(pickingstate10, null, null, null, null, null, null, false,
                        "Quantity must be more than zero", 0, null, false, null, null, false, null, null, null, false,
                        false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false,
                        false, false, false, null, null, false, 0.0D, 0, null, false, null, -129, 8191);
            case 20:
                PickingState pickingstate9 = (PickingState) obj;
                pickingstate9.getClass();
                // Passes true for one boolean in the run of five after the second string-or-null
                // slot, with its own trailing ints.
                return PickingState.copy(pickingstate9, null, null, null, null, null, null, false, null, 0, null, false,
                        null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null,
                        false, null, false, false, null, true, false, false, false, false, null, null, false, 0.0D, 0,
                        null, false, null, -1, 8190);
            case 21:
                PickingState pickingstate8 = (PickingState) obj;
                pickingstate8.getClass();
                return PickingState.copy(pickingstate8, null, null, null, null, null, null, false, "Please fill quantity",
                        0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0D, 0, null, false, null, -129, 8191);
            case 22:
                PickingState pickingstate7 = (PickingState) obj;
                pickingstate7.getClass();
                return PickingState.copy(pickingstate7, null, null, null, null, null, null, false,
                        "Modified quantity can't be less than zero", 0, null, false, null, null, false, null, null,
                        null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null,
                        false, false, false, false, false, null, null, false, 0.0D, 0, null, false, null, -129, 8191);
            case 23:
                PickingState pickingstate6 = (PickingState) obj;
                pickingstate6.getClass();
                // Passes true for the second of the four consecutive booleans after the null
                // group; case 28 sets the first of those four.
                return PickingState.copy(pickingstate6, null, null, null, null, null, null, false, null, 0, null, false,
                        null, null, false, null, null, null, false, true, false, false, 0, null, null, null, null,
                        false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0D, 0,
                        null, false, null, -524289, 8191);
            case 24:
                PickingState pickingstate5 = (PickingState) obj;
                pickingstate5.getClass();
                return PickingState.copy(pickingstate5, null, null, null, null, null, null, false,
                        "please fill waste quantity", 0, null, false, null, null, false, null, null, null, false, false,
                        false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false,
                        false, false, null, null, false, 0.0D, 0, null, false, null, -129, 8191);
            case 25:
                PickingState pickingstate4 = (PickingState) obj;
                pickingstate4.getClass();
                return PickingState.copy(pickingstate4, null, null, null, null, null, null, false,
                        "Waste quantity can't be greater than the picked quantity", 0, null, false, null, null, false,
                        null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false,
                        false, null, false, false, false, false, false, null, null, false, 0.0D, 0, null, false, null,
                        -129, 8191);
            case 26:
                PickingState pickingstate3 = (PickingState) obj;
                pickingstate3.getClass();
                return PickingState.copy(pickingstate3, null, null, null, null, null, null, false,
                        "Waste quantity can't be less than zero", 0, null, false, null, null, false, null, null, null,
                        false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false,
                        false, false, false, false, null, null, false, 0.0D, 0, null, false, null, -129, 8191);
            case 27:
                PickingState pickingstate2 = (PickingState) obj;
                pickingstate2.getClass();
                return PickingState.copy(pickingstate2, null, null, null, null, null, null, false,
                        "Waste type not selected.", 0, null, false, null, null, false, null, null, null, false, false,
                        false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false,
                        false, false, null, null, false, 0.0D, 0, null, false, null, -129, 8191);
            case 28:
                PickingState pickingstate1 = (PickingState) obj;
                pickingstate1.getClass();
                // Passes true for the first of the four consecutive booleans after the null group,
                // with its own trailing ints.
                return PickingState.copy(pickingstate1, null, null, null, null, null, null, false, null, 0, null, false,
                        null, null, false, null, null, null, true, false, false, false, 0, null, null, null, null,
                        false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0D, 0,
                        null, false, null, -262145, 8191);
            default:
                PickingState pickingstate = (PickingState) obj;
                pickingstate.getClass();
                return PickingState.copy(pickingstate, null, null, null, null, null, null, false, "Please fill location",
                        0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0D, 0, null, false, null, -129, 8191);
        }
    }
}
