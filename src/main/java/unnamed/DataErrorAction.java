/*
 * Turns an error into a state update: invoke receives the current screen state, casts it to one of
 * four state types chosen by classId, and returns a copy of that state carrying the error's
 * message. Case 0 works on PickSearchState, cases 1 to 9 on PickingState, cases 10 to 18 and 25 to
 * 28 on ActionUiState, and cases 19 to 24 on ListItemUiState. Every other classId, negative ones
 * included, falls to the default ActionUiState branch. Both fields are final and set once in the
 * constructor, and invoke only reads them, so one action can be applied to any number of states.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

/**
 * Implements ResultTransform through its single invoke method, mapping one state object to a new
 * one; the int tag lets this one class cover thirty branches, each fixed when the instance is
 * built.
 */
public final class DataErrorAction implements ResultTransform {
    // Selects which state type receives the error message
    public final int classId;
    /**
     * Source of the text written into the copied state; only its getMessage() result is used, read
     * anew on each invoke call rather than at construction, so a null error fails only when invoke
     * runs.
     */
    public final BaseResult.Error error;

    /**
     * Arguments arrive as (error, i), the reverse of the field order; i becomes classId and must
     * match the runtime type of the state later passed to invoke, because invoke casts without
     * checking.
     */
    public DataErrorAction(BaseResult.Error error, int i) {
        // Both fields are final, so the tag and the error cannot change after construction; a
        // different message needs a new action.
        this.classId = i;
        this.error = error;
    }

    /**
     * Returns a new state object instead of changing the argument. A state whose runtime type
     * differs from the one classId selects throws ClassCastException at the cast, and a null state
     * throws NullPointerException at the getClass() call that follows, before any copy is made.
     */
    @Override
    public final Object invoke(Object state) {
        // Branches with the same target type are written out in full and are identical, so
        // changing what one of them copies means changing every case of that type, including the
        // default branch for ActionUiState.
        switch (this.classId) {
            // The only branch for PickSearchState; its copy call takes fewer arguments than the
            // PickingState and ActionUiState copies.
            case 0: {
                PickSearchState pickSearchState = (PickSearchState) state;
                // A cast of null succeeds, so calling getClass() here acts as the null check: the
                // result is discarded, but a null state throws NullPointerException.
                pickSearchState.getClass();
                // Apart from the source state and the error message, which is the sixth argument
                // after the state, every argument is null, false, 0 or an integer constant, so the
                // message is the only input this action contributes to the copy.
                return PickSearchState.copy(pickSearchState, null, null, null, 0, null, this.error.getMessage(), null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799);
            }
            // Cases 1 through 9 make the same PickingState copy, with the message as the eighth
            // argument after the state.
            case 1: {
                PickingState pickingState = (PickingState) state;
                pickingState.getClass();
                return PickingState.copy(pickingState,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-129,8191);
            }
            case 2: {
                PickingState pickingState = (PickingState) state;
                pickingState.getClass();
                return PickingState.copy(pickingState,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-129,8191);
            }
            case 3: {
                PickingState pickingState = (PickingState) state;
                pickingState.getClass();
                return PickingState.copy(pickingState,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-129,8191);
            }
            case 4: {
                PickingState pickingState = (PickingState) state;
                pickingState.getClass();
                return PickingState.copy(pickingState,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-129,8191);
            }
            case 5: {
                PickingState pickingState = (PickingState) state;
                pickingState.getClass();
                return PickingState.copy(pickingState,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-129,8191);
            }
            case 6: {
                PickingState pickingState = (PickingState) state;
                pickingState.getClass();
                return PickingState.copy(pickingState,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-129,8191);
            }
            case 7: {
                PickingState pickingState = (PickingState) state;
                pickingState.getClass();
                return PickingState.copy(pickingState,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-129,8191);
            }
            case 8: {
                PickingState pickingState = (PickingState) state;
                pickingState.getClass();
                return PickingState.copy(pickingState,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-129,8191);
            }
            case 9: {
                PickingState pickingState = (PickingState) state;
                pickingState.getClass();
                return PickingState.copy(pickingState,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-129,8191);
            }
            // Cases 10 through 18 target ActionUiState, whose copy takes one more leading null
            // than the PickingState copy, putting the message ninth after the state, and ends with
            // different integer constants.
            case 10: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
            case 11: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
            case 12: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
            case 13: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
            case 14: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
            case 15: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
            case 16: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
            case 17: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
            case 18: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
            // Cases 19 through 24 target ListItemUiState, with the message as the sixth argument
            // after the state and a single integer constant at the end.
            case 19: {
                ListItemUiState listItemUiState = (ListItemUiState) state;
                listItemUiState.getClass();
                return ListItemUiState.copy(listItemUiState,null,null,null,null,null, this.error.getMessage(),null, 0,false,false,false,false,null,false,null,null,null,false,false,false, 0,null,null,null,null,false,false,false,false,false,2147483615);
            }
            case 20: {
                ListItemUiState listItemUiState = (ListItemUiState) state;
                listItemUiState.getClass();
                return ListItemUiState.copy(listItemUiState,null,null,null,null,null, this.error.getMessage(),null, 0,false,false,false,false,null,false,null,null,null,false,false,false, 0,null,null,null,null,false,false,false,false,false,2147483615);
            }
            case 21: {
                ListItemUiState listItemUiState = (ListItemUiState) state;
                listItemUiState.getClass();
                return ListItemUiState.copy(listItemUiState,null,null,null,null,null, this.error.getMessage(),null, 0,false,false,false,false,null,false,null,null,null,false,false,false, 0,null,null,null,null,false,false,false,false,false,2147483615);
            }
            case 22: {
                ListItemUiState listItemUiState = (ListItemUiState) state;
                listItemUiState.getClass();
                return ListItemUiState.copy(listItemUiState,null,null,null,null,null, this.error.getMessage(),null, 0,false,false,false,false,null,false,null,null,null,false,false,false, 0,null,null,null,null,false,false,false,false,false,2147483615);
            }
            case 23: {
                ListItemUiState listItemUiState = (ListItemUiState) state;
                listItemUiState.getClass();
                return ListItemUiState.copy(listItemUiState,null,null,null,null,null, this.error.getMessage(),null, 0,false,false,false,false,null,false,null,null,null,false,false,false, 0,null,null,null,null,false,false,false,false,false,2147483615);
            }
            case 24: {
                ListItemUiState listItemUiState = (ListItemUiState) state;
                listItemUiState.getClass();
                return ListItemUiState.copy(listItemUiState,null,null,null,null,null, this.error.getMessage(),null, 0,false,false,false,false,null,false,null,null,null,false,false,false, 0,null,null,null,null,false,false,false,false,false,2147483615);
            }
            // Cases 25 through 28 return to ActionUiState and build exactly the same copy as cases
            // 10 through 18.
            case 25: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
            case 26: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
            case 27: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
            case 28: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
            // Any classId not listed, such as -1 or 29, lands here and is treated as
            // ActionUiState, so an out-of-range id paired with another state type throws
            // ClassCastException instead of being reported separately.
            default: {
                ActionUiState actionUiState = (ActionUiState) state;
                actionUiState.getClass();
                return ActionUiState.copy(actionUiState,null,null,null,null,null,null,null,false, this.error.getMessage(), 0,null,false,null,null,false,null,null,null,false,false,false,false, 0,null,null,null,null,false,null,false,false,null,false,false,false,false,false,null,null,false, 0.0, 0,null,false,null,-1025,65535);
            }
        }
    }
}
