/*
 * Turns a successful BaseResult, whose payload is a ResultMessageModel, into an updated screen
 * state, with a case id fixed at construction choosing where the message comes from and which
 * state and slot receive it. invoke casts its argument to ActionUiState, or to ListItemUiState for
 * cases 11 to 19. It derives one string from the payload's single message, the payload's message
 * list or a fixed fallback, and returns what the state type's copy$default builds with that string
 * in place. Cases 23 to 28 call private helpers whose logic matches some inline branches, and any
 * id outside 0 to 28 runs the default branch. The instance holds only two final fields, so
 * invoking it never changes them, and the same action can be applied to any number of states.
 */
package unnamed;

import com.zalvovel.data.common.utils.BaseResult;
import com.zalvovel.data.common.utils.ResultMessageModel;
import com.zalvovel.data.common.utils.ResultMessageModelKt;

import java.util.List;

/**
 * Applies the message of a successful result to a UI state; {@code $caseId} selects which state and field.
 */
public final class ResultMessageAction implements ResultTransform {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branch, and any other value,
     * negative ones included, runs the default branch. Nothing checks the id when the object is
     * built.
     */
    public final int $caseId;
    /**
     * Every branch casts getData() to ResultMessageModel, so a non-null payload of another type
     * throws ClassCastException at that cast. Some branches guard against a null payload and
     * others dereference it directly.
     */
    public final BaseResult.Success $result;

    /**
     * The parameters come in the reverse of the field order: the result first, then the case id.
     */
    public ResultMessageAction(BaseResult.Success success, int i) {
        this.$caseId = i;
        this.$result = success;
    }

    /**
     * Runs for case 23 and matches case 10 and the default branch exactly: the first listed
     * message, or an empty string, goes into the ninth value argument with the trailing pair
     * -1025, 65535.
     */
    private final Object applyFirstError(Object o) {
        ActionUiState state = (ActionUiState) o;
        // Calling getClass() on a null state throws NullPointerException before any field is read,
        // and the returned Class is discarded; every branch below begins the same way.
        state.getClass();
        ResultMessageModel data = (ResultMessageModel) $result.getData();
        List<String> messages;
        String text;
        // Each test guards the next call: data is checked before getMessages() and the list before
        // firstOrNull, so a missing payload or a missing list gives "" instead of an exception.
        if (data == null || (messages = data.getMessages()) == null
                || (text = (String) CollectionHelpers.firstOrNull(messages)) == null) {
            text = "";
        }
        // The text goes into the ninth value argument, and the eleventh, which the success
        // branches fill, is passed as null.
        return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, text, 0, null, false,
                null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null,
                false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null,
                -1025, 65535);
    }

    /**
     * Runs for case 24 and is the only path with the "Canceled successfully" fallback. It prefers
     * the payload's single message, then the first listed message, then the fixed text. The
     * payload is not null-checked, so a null getData() throws NullPointerException at the first
     * dereference.
     */
    private final Object applyCanceled(Object o) {
        ActionUiState state = (ActionUiState) o;
        state.getClass();
        BaseResult.Success result = this.$result;
        String message = ((ResultMessageModel) result.getData()).getMessage();
        if (message == null) {
            List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
            // Only the list is checked for null here; the payload itself was already dereferenced
            // one line above.
            message = messages != null ? (String) CollectionHelpers.firstOrNull(messages) : null;
            if (message == null) {
                // Example: with message null and messages null, message stays null through both
                // steps and becomes "Canceled successfully".
                message = "Canceled successfully";
            }
        }
        // The trailing pair -20481, 65531 appears in no inline branch, so none of cases 0 to 22
        // reproduces this update. The message sits in the eleventh argument and an empty string in
        // the thirteenth.
        return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, null, 0, message,
                false, "", null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false,
                null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false,
                null, -20481, 65531);
    }

    /**
     * Runs for case 25 and has the same fallback chain, arguments and trailing pair as case 3, so
     * ids 3 and 25 give equal results for the same state and payload.
     */
    private final Object applyIncreased(Object o) {
        ActionUiState state = (ActionUiState) o;
        state.getClass();
        BaseResult.Success result = this.$result;
        String message = ((ResultMessageModel) result.getData()).getMessage();
        if (message == null) {
            List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
            message = messages != null ? (String) CollectionHelpers.firstOrNull(messages) : null;
            if (message == null) {
                message = "Increased successfully";
            }
        }
        return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, null, 0, message,
                false, "", null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false,
                null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false,
                null, 2147463167, 65535);
    }

    /**
     * Runs for case 26 and matches case 7 in its chain, the "UnPicked successfully" fallback, the
     * empty thirteenth argument and the pair -20481, 65535.
     */
    private final Object applyUnpicked(Object o) {
        ActionUiState state = (ActionUiState) o;
        state.getClass();
        BaseResult.Success result = this.$result;
        String message = ((ResultMessageModel) result.getData()).getMessage();
        if (message == null) {
            List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
            message = messages != null ? (String) CollectionHelpers.firstOrNull(messages) : null;
            if (message == null) {
                message = "UnPicked successfully";
            }
        }
        return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, null, 0, message,
                false, "", null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false,
                null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false,
                null, -20481, 65535);
    }

    /**
     * Runs for case 27 and matches cases 2 and 8. It takes the single message, then the first
     * listed message, then "", written to the ninth argument. Unlike the success helpers it
     * tolerates a null payload.
     */
    private final Object applyError(Object o) {
        ActionUiState state = (ActionUiState) o;
        state.getClass();
        BaseResult.Success result = this.$result;
        ResultMessageModel data = (ResultMessageModel) result.getData();
        String message;
        // A null payload or a null single message leads to the list lookup. A null payload also
        // skips the list step, because the second getData() read is null-checked again.
        if (data == null || (message = data.getMessage()) == null) {
            ResultMessageModel dataForMessages = (ResultMessageModel) result.getData();
            List<String> messages;
            if (dataForMessages != null && (messages = dataForMessages.getMessages()) != null) {
                message = (String) CollectionHelpers.firstOrNull(messages);
            } else {
                message = null;
            }
            if (message == null) {
                // Example: a payload with message null and messages null ends here with "". So
                // does a null payload.
                message = "";
            }
        }
        return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, message, 0, null,
                false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null,
                false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null,
                false, null, -1025, 65535);
    }

    /**
     * Runs for case 28 and matches case 9, including the "Saved successfully" fallback and the
     * trailing pair -134762497, 65535. The payload is dereferenced without a null check.
     */
    private final Object applySaved(Object o) {
        ActionUiState state = (ActionUiState) o;
        state.getClass();
        BaseResult.Success result = this.$result;
        String message = ((ResultMessageModel) result.getData()).getMessage();
        if (message == null) {
            List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
            message = messages != null ? (String) CollectionHelpers.firstOrNull(messages) : null;
            if (message == null) {
                message = "Saved successfully";
            }
        }
        return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, null, 0, message,
                false, "", null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false,
                null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false,
                null, -134762497, 65535);
    }

    /**
     * Dispatches on $caseId. Each branch casts o to the state type it expects, so passing the
     * wrong state type for an id throws ClassCastException. candidate starts null on every call
     * and each branch assigns it at most once, so a branch that never reaches the list or the
     * single message reads it as null and takes its fallback.
     */
    @Override
    public final Object invoke(Object o) {
        int caseId = this.$caseId;
        String candidate = null;
        BaseResult.Success result = this.$result;
        switch (caseId) {
            // refusalMessage receives the payload and a fixed fallback sentence. A null return is
            // replaced by "" before it reaches the ninth argument, so that argument never receives
            // null here.
            case 0: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                String text = ResultMessageModelKt.refusalMessage((ResultMessageModel) result.getData(),
                        "The pick was not canceled.");
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false,
                        text == null ? "" : text, 0, null, false, null, null, false, null, null, null, false, false,
                        false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false,
                        false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            }
            // Order of preference: the single message, then the first listed message, then "". The
            // text goes into the eleventh argument, and -4097, 65503 is the trailing pair no other
            // branch uses.
            case 1: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                String message;
                // Example: a payload whose message is "Done" returns "Done" without reading the
                // list. With message null and messages null, candidate stays null and the result
                // is "".
                if (data == null || (message = data.getMessage()) == null) {
                    ResultMessageModel dataForMessages = (ResultMessageModel) result.getData();
                    if (dataForMessages != null) {
                        List<String> messages = dataForMessages.getMessages();
                        if (messages != null) {
                            candidate = (String) CollectionHelpers.firstOrNull(messages);
                        }
                    }
                    message = candidate == null ? "" : candidate;
                }
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, null, 0,
                        message, false, null, null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false, null, -4097, 65503);
            }
            // Has the same null-safe chain as case 1, but the text goes into the ninth argument
            // with the pair -1025, 65535. Case 8 and applyError are identical to this branch.
            case 2: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                String message;
                if (data == null || (message = data.getMessage()) == null) {
                    ResultMessageModel dataForMessages = (ResultMessageModel) result.getData();
                    if (dataForMessages != null) {
                        List<String> messages = dataForMessages.getMessages();
                        if (messages != null) {
                            candidate = (String) CollectionHelpers.firstOrNull(messages);
                        }
                    }
                    message = candidate == null ? "" : candidate;
                }
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, message, 0,
                        null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false, null, -1025, 65535);
            }
            // Prefers the single message, then the first listed message, then "Increased
            // successfully". getData() is cast and dereferenced without a null check, so a null
            // payload throws NullPointerException.
            case 3: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                String message = ((ResultMessageModel) result.getData()).getMessage();
                if (message == null) {
                    List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                    if (messages != null) {
                        candidate = (String) CollectionHelpers.firstOrNull(messages);
                    }
                    // Example: with message null and messages null, candidate keeps its initial
                    // null and the fixed success text is chosen.
                    if (candidate == null) {
                        message = "Increased successfully";
                    } else {
                        message = candidate;
                    }
                }
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, null, 0,
                        message, false, "", null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false, null, 2147463167, 65535);
            }
            // Same shape as case 0, with a different fallback sentence passed to refusalMessage. A
            // null return again becomes "" in the ninth argument.
            case 4: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                String text = ResultMessageModelKt.refusalMessage((ResultMessageModel) result.getData(),
                        "The pick was not increased.");
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false,
                        text == null ? "" : text, 0, null, false, null, null, false, null, null, null, false, false,
                        false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false,
                        false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
            }
            // Fallback is "Picked Successfully", with the text in the eleventh argument and the
            // pair -4097, 65535. Unlike cases 3, 7 and 9, it passes null rather than "" as the
            // thirteenth argument. The payload is not null-checked.
            case 5: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                String message = ((ResultMessageModel) result.getData()).getMessage();
                if (message == null) {
                    List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                    if (messages != null) {
                        candidate = (String) CollectionHelpers.firstOrNull(messages);
                    }
                    if (candidate == null) {
                        message = "Picked Successfully";
                    } else {
                        message = candidate;
                    }
                }
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, null, 0,
                        message, false, null, null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false, null, -4097, 65535);
            }
            // The only branch that tries the list before the single message: first listed message,
            // then getMessage(), then "". Example: with messages null and message "Rejected", the
            // result is "Rejected".
            case 6: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String text;
                if (data == null || (messages = data.getMessages()) == null
                        || (text = (String) CollectionHelpers.firstOrNull(messages)) == null) {
                    // Reached when the payload, the list or its first entry is missing. The
                    // payload is read again and checked, so a null payload falls through to "".
                    ResultMessageModel dataForMessage = (ResultMessageModel) result.getData();
                    if (dataForMessage != null) {
                        candidate = dataForMessage.getMessage();
                    }
                    text = candidate == null ? "" : candidate;
                }
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, text, 0,
                        null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false, null, -1025, 65535);
            }
            // Fallback is "UnPicked successfully", with the message in the eleventh argument, ""
            // in the thirteenth and the pair -20481, 65535. applyUnpicked does the same for id 26.
            case 7: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                String message = ((ResultMessageModel) result.getData()).getMessage();
                if (message == null) {
                    List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                    if (messages != null) {
                        candidate = (String) CollectionHelpers.firstOrNull(messages);
                    }
                    message = candidate == null ? "UnPicked successfully" : candidate;
                }
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, null, 0,
                        message, false, "", null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false, null, -20481, 65535);
            }
            // Identical to case 2 and applyError: a null-safe message-then-list chain ending in
            // "", written to the ninth argument.
            case 8: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                String message;
                if (data == null || (message = data.getMessage()) == null) {
                    ResultMessageModel dataForMessages = (ResultMessageModel) result.getData();
                    if (dataForMessages != null) {
                        List<String> messages = dataForMessages.getMessages();
                        if (messages != null) {
                            candidate = (String) CollectionHelpers.firstOrNull(messages);
                        }
                    }
                    message = candidate == null ? "" : candidate;
                }
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, message, 0,
                        null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false, null, -1025, 65535);
            }
            // Fallback is "Saved successfully", and -134762497 is the first trailing value, shared
            // only with applySaved. The payload is dereferenced without a null check.
            case 9: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                String message = ((ResultMessageModel) result.getData()).getMessage();
                if (message == null) {
                    List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                    if (messages != null) {
                        candidate = (String) CollectionHelpers.firstOrNull(messages);
                    }
                    message = candidate == null ? "Saved successfully" : candidate;
                }
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, null, 0,
                        message, false, "", null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false, null, -134762497, 65535);
            }
            // Reads only the list, null-safely, and falls back to "". This branch, applyFirstError
            // and the default branch produce the same update.
            case 10: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String text;
                if (data == null || (messages = data.getMessages()) == null
                        || (text = (String) CollectionHelpers.firstOrNull(messages)) == null) {
                    text = "";
                }
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, text, 0,
                        null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false, null, -1025, 65535);
            }
            // Cases 11 to 19 build ListItemUiState.copy$default calls, which end in a single int
            // instead of a pair. The first listed message, or "", goes into the sixth value
            // argument with 2147483615. Cases 13, 15, 17 and 19 write to that same argument with
            // that same value.
            case 11: {
                ListItemUiState state = (ListItemUiState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String text;
                if (data == null || (messages = data.getMessages()) == null
                        || (text = (String) CollectionHelpers.firstOrNull(messages)) == null) {
                    text = "";
                }
                return ListItemUiState.copy$default(state, null, null, null, null, null, text, null, 0, false, false,
                        false, false, null, false, null, null, null, false, false, false, 0, null, null, null, null,
                        false, false, false, false, false, 2147483615);
            }
            // Reads only the message list and never getMessage(), falling back to "Modified
            // successfully". The payload is not null-checked. The text goes into the fifteenth
            // argument, with "" in the fourth.
            case 12: {
                ListItemUiState state = (ListItemUiState) o;
                state.getClass();
                List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                String text;
                // Example: with messages null, the first test is true and text becomes the fixed
                // fallback without calling firstOrNull.
                if (messages == null || (text = (String) CollectionHelpers.firstOrNull(messages)) == null) {
                    text = "Modified successfully";
                }
                return ListItemUiState.copy$default(state, null, null, null, "", null, null, null, 0, false, false,
                        false, false, null, false, text, null, null, false, false, false, 0, null, null, null, null,
                        false, false, false, false, false, 2147442679);
            }
            // Same as cases 11 and 19: the first listed message or "" into the sixth argument,
            // tolerating a null payload.
            case 13: {
                ListItemUiState state = (ListItemUiState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String text;
                if (data == null || (messages = data.getMessages()) == null
                        || (text = (String) CollectionHelpers.firstOrNull(messages)) == null) {
                    text = "";
                }
                return ListItemUiState.copy$default(state, null, null, null, null, null, text, null, 0, false, false,
                        false, false, null, false, null, null, null, false, false, false, 0, null, null, null, null,
                        false, false, false, false, false, 2147483615);
            }
            // Single message, then first listed message, then "", written to the fifteenth
            // argument. Unlike cases 12, 16 and 18, it passes null rather than "" as the fourth
            // argument. The payload is not null-checked.
            case 14: {
                ListItemUiState state = (ListItemUiState) o;
                state.getClass();
                String message = ((ResultMessageModel) result.getData()).getMessage();
                if (message == null) {
                    List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                    if (messages != null) {
                        candidate = (String) CollectionHelpers.firstOrNull(messages);
                    }
                    message = candidate == null ? "" : candidate;
                }
                return ListItemUiState.copy$default(state, null, null, null, null, null, null, null, 0, false, false,
                        false, false, null, false, message, null, null, false, false, false, 0, null, null, null, null,
                        false, false, false, false, false, 2147450879);
            }
            // Null-safe message-then-list chain ending in "", written to the sixth argument like
            // case 11. Case 17 is identical.
            case 15: {
                ListItemUiState state = (ListItemUiState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                String message;
                if (data == null || (message = data.getMessage()) == null) {
                    ResultMessageModel dataForMessages = (ResultMessageModel) result.getData();
                    if (dataForMessages != null) {
                        List<String> messages = dataForMessages.getMessages();
                        if (messages != null) {
                            candidate = (String) CollectionHelpers.firstOrNull(messages);
                        }
                    }
                    message = candidate == null ? "" : candidate;
                }
                return ListItemUiState.copy$default(state, null, null, null, null, null, message, null, 0, false,
                        false, false, false, null, false, null, null, null, false, false, false, 0, null, null, null,
                        null, false, false, false, false, false, 2147483615);
            }
            // Fallback is "UnPicked successfully", with the message in the fifteenth argument, ""
            // in the fourth and trailing value 2147450871. The payload is not null-checked.
            case 16: {
                ListItemUiState state = (ListItemUiState) o;
                state.getClass();
                String message = ((ResultMessageModel) result.getData()).getMessage();
                if (message == null) {
                    List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                    if (messages != null) {
                        candidate = (String) CollectionHelpers.firstOrNull(messages);
                    }
                    message = candidate == null ? "UnPicked successfully" : candidate;
                }
                return ListItemUiState.copy$default(state, null, null, null, "", null, null, null, 0, false, false,
                        false, false, null, false, message, null, null, false, false, false, 0, null, null, null, null,
                        false, false, false, false, false, 2147450871);
            }
            // Identical to case 15: the message, the first listed message or "" goes into the
            // sixth argument with 2147483615.
            case 17: {
                ListItemUiState state = (ListItemUiState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                String message;
                if (data == null || (message = data.getMessage()) == null) {
                    ResultMessageModel dataForMessages = (ResultMessageModel) result.getData();
                    if (dataForMessages != null) {
                        List<String> messages = dataForMessages.getMessages();
                        if (messages != null) {
                            candidate = (String) CollectionHelpers.firstOrNull(messages);
                        }
                    }
                    message = candidate == null ? "" : candidate;
                }
                return ListItemUiState.copy$default(state, null, null, null, null, null, message, null, 0, false,
                        false, false, false, null, false, null, null, null, false, false, false, 0, null, null, null,
                        null, false, false, false, false, false, 2147483615);
            }
            // Like case 12, it reads only the list and does not null-check the payload, but its
            // fallback is "Saved successfully" and its trailing value is 2138931191.
            case 18: {
                ListItemUiState state = (ListItemUiState) o;
                state.getClass();
                List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                String text;
                if (messages == null || (text = (String) CollectionHelpers.firstOrNull(messages)) == null) {
                    text = "Saved successfully";
                }
                return ListItemUiState.copy$default(state, null, null, null, "", null, null, null, 0, false, false,
                        false, false, null, false, text, null, null, false, false, false, 0, null, null, null, null,
                        false, false, false, false, false, 2138931191);
            }
            // Identical to cases 11 and 13. A null payload or null list gives "" in the sixth
            // argument.
            case 19: {
                ListItemUiState state = (ListItemUiState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String text;
                if (data == null || (messages = data.getMessages()) == null
                        || (text = (String) CollectionHelpers.firstOrNull(messages)) == null) {
                    text = "";
                }
                return ListItemUiState.copy$default(state, null, null, null, null, null, text, null, 0, false, false,
                        false, false, null, false, null, null, null, false, false, false, 0, null, null, null, null,
                        false, false, false, false, false, 2147483615);
            }
            // Besides the message, this branch fills the fourth and fifth arguments with the two
            // new PickEntry objects built below from the values 7, 0L and null.
            case 20: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                // Both pick fields are reset to empty entries
                PickEntry firstEntry = new PickEntry(7, 0L, null);
                // A second instance is constructed rather than reusing firstEntry, so the two
                // slots never refer to the same object.
                PickEntry secondEntry = new PickEntry(7, 0L, null);
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String text;
                // The only branch that calls firstElementOrNull instead of firstOrNull. Payload
                // and list are null-checked, and the fallback is "Completed Successfully".
                if (data == null || (messages = data.getMessages()) == null
                        || (text = (String) CollectionHelpers.firstElementOrNull(messages)) == null) {
                    text = "Completed Successfully";
                }
                // The text goes into the eleventh argument and "" into the thirteenth. The pair
                // -20833, 65535 appears in no other branch.
                return ActionUiState.copy$default(state, null, null, null, firstEntry, secondEntry, null, null, false,
                        null, 0, text, false, "", null, false, null, null, null, false, false, false, false, 0, null,
                        null, null, null, false, null, false, false, null, false, false, false, false, false, null,
                        null, false, 0.0, 0, null, false, null, -20833, 65535);
            }
            // The first listed message or "Failed", written to the ninth argument. Cases 2, 6, 8
            // and 10 use that same argument but fall back to "". The payload and list are
            // null-checked.
            case 21: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String text;
                if (data == null || (messages = data.getMessages()) == null
                        || (text = (String) CollectionHelpers.firstOrNull(messages)) == null) {
                    text = "Failed";
                }
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, text, 0,
                        null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false, null, -1025, 65535);
            }
            // Fallback is "Modified successfully", with the message in the eleventh argument, ""
            // in the thirteenth and the pair -282625, 65535. A null payload throws
            // NullPointerException on the first getMessage().
            case 22: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                String message = ((ResultMessageModel) result.getData()).getMessage();
                if (message == null) {
                    List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                    if (messages != null) {
                        candidate = (String) CollectionHelpers.firstOrNull(messages);
                    }
                    message = candidate == null ? "Modified successfully" : candidate;
                }
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, null, 0,
                        message, false, "", null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false, null, -282625, 65535);
            }
            // Ids 23 to 28 go to the private helpers. Id 24 has no inline equivalent, while 23,
            // 25, 26, 27 and 28 reproduce cases 10, 3, 7, 2 and 9.
            case 23:
                return applyFirstError(o);
            case 24:
                return applyCanceled(o);
            case 25:
                return applyIncreased(o);
            case 26:
                return applyUnpicked(o);
            case 27:
                return applyError(o);
            case 28:
                return applySaved(o);
            // Reached for any id not listed above, including negatives and values above 28. It
            // behaves like case 10, so an unlisted id yields the first listed message or "" in the
            // ninth argument rather than an exception.
            default: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String text;
                if (data == null || (messages = data.getMessages()) == null
                        || (text = (String) CollectionHelpers.firstOrNull(messages)) == null) {
                    text = "";
                }
                return ActionUiState.copy$default(state, null, null, null, null, null, null, null, false, text, 0,
                        null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null,
                        null, null, false, null, false, false, null, false, false, false, false, false, null, null,
                        false, 0.0, 0, null, false, null, -1025, 65535);
            }
        }
    }
}
