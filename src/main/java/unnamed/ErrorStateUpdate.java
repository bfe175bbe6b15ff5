/*
 * Turns a screen's UI state into a copy that carries the captured error's message, choosing the
 * state type by kind. Each case casts the incoming state to its type and calls that type's static
 * copy with the message in its own position. Every other argument is a fixed literal (null, 0, 0.0
 * or false), plus trailing integers passed to copy as they stand. Several kinds share one state
 * type, and any kind above 28 or below 0 falls to SettingsUiState. A state of the wrong type for
 * its kind fails with ClassCastException.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;

/**
 * Copies a screen's UI state with the error's message; the kind selects the state type.
 */
public final class ErrorStateUpdate implements ResultTransform {
    public final int kind;
    /**
     * Only getMessage is read from this error, once per invoke call.
     */
    public final BaseResult.Error error;

    public ErrorStateUpdate(BaseResult.Error error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object state) {
        int kind = this.kind;
        BaseResult.Error error = this.error;
        // Kinds map to state types in ranges: 0-1 action, 2-5 entry, 6 summary, 7-8 detail, 9-10
        // overview, 11-12 review, 13-15 location, 16-20 workflow, 21 dialog, 22-25 task and 26-28
        // catalog.
        switch (kind) {
            case 0:
            case 1:
                {
                    ActionUiState actionState = (ActionUiState) state;
                    // Here the message is the tenth argument of copy, after seven nulls and a
                    // false; moving it would set a different field.
                    return ActionUiState.copy(actionState, null, null, null, null, null, null, null, false, error.getMessage(), 0, null, false,
                            null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null,
                            false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0,
                            0, null, false, null, -1025, 65535);
                }
            case 2:
            case 3:
            case 4:
            case 5:
                {
                    EntryUiState entryState = (EntryUiState) state;
                    return EntryUiState.copy(entryState, null, null, null, null, null, null, error.getMessage(), null, null, null, null, 0, 0,
                            0, 0, 0, 0, 0, 0, false, false, 0, null, null, false, false, false, false, -129);
                }
            case 6:
                {
                    SummaryUiState summaryState = (SummaryUiState) state;
                    // SummaryUiState, DetailUiState and ReviewUiState each take the message as
                    // their sixth argument.
                    return SummaryUiState.copy(summaryState, null, null, null, null, error.getMessage(), null, 0, false, false, 0, null, false, 8175);
                }
            case 7:
            case 8:
                {
                    DetailUiState detailState = (DetailUiState) state;
                    return DetailUiState.copy(detailState, null, null, null, null, error.getMessage(), null, null, 0, 0, false, false, 0, null,
                            null, false, false, 0, 0, 524271);
                }
            case 9:
            case 10:
                {
                    OverviewUiState overviewState = (OverviewUiState) state;
                    return OverviewUiState.copy(overviewState, null, null, null, null, null, error.getMessage(), null, null, 0, 0, false, false, 0,
                            null, null, false, false, 0, 0, 4194239);
                }
            case 11:
            case 12:
                {
                    ReviewUiState reviewState = (ReviewUiState) state;
                    return ReviewUiState.copy(reviewState, null, null, null, null, error.getMessage(), false, false, null, null, 0, 0, false,
                            false, 0, null, null, 0, 0, 1048543);
                }
            case 13:
            case 14:
            case 15:
                {
                    LocationUiState locationState = (LocationUiState) state;
                    return LocationUiState.copy(locationState, null, null, null, null, null, null, error.getMessage(), null, null, 0, null, false,
                            null, null, false, 0, false, null, 0.0, 0.0, false, null, null, null, false, 67108799);
                }
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                {
                    WorkflowUiState workflowState = (WorkflowUiState) state;
                    // WorkflowUiState takes the message as its thirteenth argument and ends with
                    // two trailing integers instead of one.
                    return WorkflowUiState.copy(workflowState, null, 0, 0, null, null, null, false, false, false, false, null, error.getMessage(),
                            null, null, null, false, null, null, null, null, false, null, null, false, null, null,
                            false, false, false, false, null, false, -4097, 1);
                }
            case 21:
                {
                    DialogUiState dialogState = (DialogUiState) state;
                    return DialogUiState.copy(dialogState, null, null, null, false, false, null, error.getMessage(), null, 191);
                }
            case 22:
            case 23:
            case 24:
            case 25:
                {
                    TaskUiState taskState = (TaskUiState) state;
                    // TaskUiState takes the message early, as its fourth argument.
                    return TaskUiState.copy(taskState, null, null, error.getMessage(), 0, null, false, null, null, false, false, false, 0,
                            null, null, false, null, null, null, null, null, false, null, false, false, null, false,
                            134217723);
                }
            case 26:
            case 27:
            case 28:
                {
                    CatalogUiState catalogState = (CatalogUiState) state;
                    return CatalogUiState.copy(catalogState, null, null, null, false, null, error.getMessage(), null, null, false, 0, null, false,
                            null, 32735);
                }
            default:
                {
                    SettingsUiState settingsState = (SettingsUiState) state;
                    // Reached by kinds 29 and up and by negative kinds; SettingsUiState takes the
                    // message as its seventh argument.
                    return SettingsUiState.copy(settingsState, null, null, 0, null, null, error.getMessage(), false, null, 223);
                }
        }
    }
}
