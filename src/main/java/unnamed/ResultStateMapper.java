/*
 * Turns a successful call result into the next screen state: invoke receives the current state,
 * pulls a message text or a page of rows out of the result's payload, and returns a new state
 * built by that state type's static copy method. caseIndex is fixed at construction and picks the
 * branch, and with it the type the input must have: ListState for 0, PickSearchState for 1 to 8,
 * PickingState for 9 to 24, and ActionUiState for 25 to 28 and every other index. Indexes 23 to 28
 * hand off to private helpers that follow the same pattern. Most branches differ only in which
 * payload field is tried first, the fixed fallback text and the copy arguments.
 */
package unnamed;

import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedModel;
import com.zalvovel.data.common.utils.BaseResult;
import com.zalvovel.data.common.utils.ResultMessageModel;
import com.zalvovel.data.common.utils.ResultMessageModelKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Each branch casts its argument to one state type, so a state of another type throws
 * ClassCastException. The cast of getData() to ResultMessageModel or
 * CheckingQCPalletListGroupedModel likewise fails on a payload of another type.
 */
public final class ResultStateMapper implements UnaryFunction {
    /**
     * Selects the branch in invoke; values outside 0 to 28 fall to the default branch, which
     * expects an ActionUiState.
     */
    public final int caseIndex;
    /**
     * Source of every text and row list written into the new state; it is read again through
     * getData() at each lookup.
     */
    public final BaseResult.Success result;

    public ResultStateMapper(BaseResult.Success result, int caseIndex) {
        this.caseIndex = caseIndex;
        this.result = result;
    }

    /**
     * Index 23 puts the first entry of the payload's message list into a PickingState copy, or
     * "Saved successfully" when the list or that entry is null. getData() is dereferenced without
     * a check, so a null payload throws NullPointerException here.
     */
    private final Object savedState(Object o) {
        PickingState state = (PickingState) o;
        // getClass() is called only for its side effect: a null state throws NullPointerException
        // before any copy is attempted, here and in every branch below.
        state.getClass();
        List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
        String s;
        if (messages == null || (s = (String) ListUtils.firstOrNull(messages)) == null) {
            s = "Saved successfully";
        }
        // The text goes in the argument right after the 0, with an empty string two arguments
        // later; the failure and clear variants use the argument just before the 0 instead.
        return PickingState.copy(state, null, null, null, null, null, null, false, null, 0, s, false, "", null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -16845313, 8191);
    }

    /**
     * Index 24 uses the same list lookup as savedState but guards every step, so a null payload, a
     * null list or a null first entry all give empty text. That text is written into the argument
     * before the 0 rather than after it.
     */
    private final Object clearedMessageState(Object o) {
        PickingState state = (PickingState) o;
        state.getClass();
        ResultMessageModel data = (ResultMessageModel) result.getData();
        List<String> messages;
        String s;
        if (data == null || (messages = data.getMessages()) == null || (s = (String) ListUtils.firstOrNull(messages)) == null) {
            s = "";
        }
        return PickingState.copy(state, null, null, null, null, null, null, false, s, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -129, 8191);
    }

    /**
     * Index 25 passes two new InputField(7, 0L, null) values as the fourth and fifth arguments
     * after the state. The text comes from ListUtils.firstItemOrNull on the message list, falling
     * back to "Completed Successfully", and goes after the 0; this is the ActionUiState form of
     * case 9.
     */
    private final Object completedAllState(Object o) {
        ActionUiState state = (ActionUiState) o;
        state.getClass();
        // Each slot gets its own InputField, so the two arguments never share one instance.
        InputField firstField = new InputField(7, 0L, null);
        InputField secondField = new InputField(7, 0L, null);
        ResultMessageModel data = (ResultMessageModel) result.getData();
        List<String> messages;
        String s;
        if (data == null || (messages = data.getMessages()) == null || (s = (String) ListUtils.firstItemOrNull(messages)) == null) {
            s = "Completed Successfully";
        }
        return ActionUiState.copy(state, null, null, null, firstField, secondField, null, null, false, null, 0, s, false, "", null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -20833, 65535);
    }

    /**
     * Index 26 writes the first message-list entry, or "Failed", into the argument before the 0.
     * Every payload step is null-checked, so a null payload yields "Failed".
     */
    private final Object failedAllState(Object o) {
        ActionUiState state = (ActionUiState) o;
        state.getClass();
        ResultMessageModel data = (ResultMessageModel) result.getData();
        List<String> messages;
        String s;
        if (data == null || (messages = data.getMessages()) == null || (s = (String) ListUtils.firstOrNull(messages)) == null) {
            s = "Failed";
        }
        return ActionUiState.copy(state, null, null, null, null, null, null, null, false, s, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
    }

    /**
     * Index 27 tries the single message first, then the first list entry, then "Modified
     * successfully". For example, message null and list null give the fixed text. The payload is
     * read without a null check, so a null payload throws.
     */
    private final Object modifiedAllState(Object o) {
        ActionUiState state = (ActionUiState) o;
        state.getClass();
        BaseResult.Success result = this.result;
        String message = ((ResultMessageModel) result.getData()).getMessage();
        if (message == null) {
            List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
            message = messages != null ? (String) ListUtils.firstOrNull(messages) : null;
            if (message == null) {
                message = "Modified successfully";
            }
        }
        return ActionUiState.copy(state, null, null, null, null, null, null, null, false, null, 0, message, false, "", null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -282625, 65535);
    }

    /**
     * Index 28 has the same lookup and copy arguments as failedAllState, except that the fallback
     * is empty text, so a missing message writes "" instead of "Failed".
     */
    private final Object clearedAllState(Object o) {
        ActionUiState state = (ActionUiState) o;
        state.getClass();
        ResultMessageModel data = (ResultMessageModel) result.getData();
        List<String> messages;
        String s;
        if (data == null || (messages = data.getMessages()) == null || (s = (String) ListUtils.firstOrNull(messages)) == null) {
            s = "";
        }
        return ActionUiState.copy(state, null, null, null, null, null, null, null, false, s, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -1025, 65535);
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        // s stays null unless a branch stores a looked-up text in it. Each branch assigns it at
        // most once, so a branch that skips the lookup sees null and takes its fallback.
        String s = null;
        BaseResult.Success result = this.result;
        switch (caseIndex) {
            case 0: {
                // Index 0 passes the current list first and the payload's rows second to
                // ListUtils.concat. The payload's total, or 0 when the payload is null, is passed
                // as the eighth argument after the state.
                ListState state = (ListState) o;
                state.getClass();
                List existing = state.list;
                CheckingQCPalletListGroupedModel data = (CheckingQCPalletListGroupedModel) result.getData();
                List rows;
                // A null payload or null rows are replaced by the shared empty list, so concat
                // never receives null rows; for a null payload the rows are that empty holder and
                // the total passed below is 0.
                if (data == null || (rows = data.getRows()) == null) {
                    rows = EmptyListHolder.instance;
                }
                ArrayList merged = ListUtils.concat(existing, rows);
                CheckingQCPalletListGroupedModel data1 = (CheckingQCPalletListGroupedModel) result.getData();
                return ListState.copy(state, merged, null, 0, null, false, null, null, data1 != null ? data1.getTotal() : 0, null, null, 1790);
            }
            case 1: {
                PickSearchState state = (PickSearchState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                String message;
                // Message first, then the first list entry, then fixed text; a null payload falls
                // back to the fixed text.
                if (data == null || (message = data.getMessage()) == null) {
                    List<String> messages = data != null ? data.getMessages() : null;
                    if (messages != null) {
                        s = (String) ListUtils.firstOrNull(messages);
                    }
                    if (s == null) {
                        message = "Completed successfully";
                    } else {
                        message = s;
                    }
                }
                // The chosen text goes into the seventh argument after the state, with an empty
                // string in the second; cases 3, 5 and 7 use the same slot, while cases 2, 4, 6
                // and 8 use the sixth.
                return PickSearchState.copy(state, null, "", null, 0, null, null, message, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67104637);
            }
            // Index 2 uses case 1's lookup order but falls back to empty text, writes it one
            // argument earlier (sixth after the state), and passes null instead of "" in the
            // second. Example: a null payload makes data1 null, s stays null, and the text is "".
            case 2: {
                PickSearchState state = (PickSearchState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                String message;
                if (data == null || (message = data.getMessage()) == null) {
                    // The payload is fetched and null-checked again, because the check above was
                    // only part of the combined condition that let this block run.
                    ResultMessageModel data1 = (ResultMessageModel) result.getData();
                    if (data1 != null) {
                        List<String> messages = data1.getMessages();
                        if (messages != null) {
                            s = (String) ListUtils.firstOrNull(messages);
                        }
                    }
                    message = s == null ? "" : s;
                }
                return PickSearchState.copy(state, null, null, null, 0, null, message, null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799);
            }
            // Index 3 matches case 1 except for the fallback "Confirmed successfully", and
            // getData() is dereferenced unchecked, so a null payload throws NullPointerException.
            case 3: {
                PickSearchState state = (PickSearchState) o;
                state.getClass();
                String message = ((ResultMessageModel) result.getData()).getMessage();
                if (message == null) {
                    List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                    if (messages != null) {
                        s = (String) ListUtils.firstOrNull(messages);
                    }
                    if (s == null) {
                        message = "Confirmed successfully";
                    } else {
                        message = s;
                    }
                }
                return PickSearchState.copy(state, null, "", null, 0, null, null, message, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67092349);
            }
            // Index 4 repeats case 2 exactly, in both the lookup and the copy arguments.
            case 4: {
                PickSearchState state = (PickSearchState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                String message;
                if (data == null || (message = data.getMessage()) == null) {
                    ResultMessageModel data1 = (ResultMessageModel) result.getData();
                    if (data1 != null) {
                        List<String> messages = data1.getMessages();
                        if (messages != null) {
                            s = (String) ListUtils.firstOrNull(messages);
                        }
                    }
                    message = s == null ? "" : s;
                }
                return PickSearchState.copy(state, null, null, null, 0, null, message, null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799);
            }
            // Index 5 reads only the message list: its first entry, else "Modified successfully".
            // The single message field is never consulted, and a null payload throws.
            case 5: {
                PickSearchState state = (PickSearchState) o;
                state.getClass();
                List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                String s1;
                if (messages == null || (s1 = (String) ListUtils.firstOrNull(messages)) == null) {
                    s1 = "Modified successfully";
                }
                return PickSearchState.copy(state, null, null, null, 0, null, null, s1, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67100543);
            }
            // Index 6 takes the first list entry or empty text, with every step null-checked, and
            // writes it into the same slot that cases 2 and 4 use.
            case 6: {
                PickSearchState state = (PickSearchState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String s1;
                if (data == null || (messages = data.getMessages()) == null || (s1 = (String) ListUtils.firstOrNull(messages)) == null) {
                    s1 = "";
                }
                return PickSearchState.copy(state, null, null, null, 0, null, s1, null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799);
            }
            // Index 7 reverses the usual order: first list entry, then the single message, then
            // "Modified successfully". Example: list null and message null give the fixed text,
            // while a non-null first entry wins even when a message is set.
            case 7: {
                PickSearchState state = (PickSearchState) o;
                state.getClass();
                List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                String s1;
                if (messages == null || (s1 = (String) ListUtils.firstOrNull(messages)) == null) {
                    s1 = ((ResultMessageModel) result.getData()).getMessage();
                    if (s1 == null) {
                        s1 = "Modified successfully";
                    }
                }
                return PickSearchState.copy(state, null, null, null, 0, null, null, s1, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67075967);
            }
            // Index 8 uses case 7's order with an empty fallback and guards every payload read;
            // here s carries the single message, not a list entry.
            case 8: {
                PickSearchState state = (PickSearchState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String s1;
                if (data == null || (messages = data.getMessages()) == null || (s1 = (String) ListUtils.firstOrNull(messages)) == null) {
                    ResultMessageModel data1 = (ResultMessageModel) result.getData();
                    if (data1 != null) {
                        s = data1.getMessage();
                    }
                    s1 = s == null ? "" : s;
                }
                return PickSearchState.copy(state, null, null, null, 0, null, s1, null, false, false, false, null, null, null, null, null, null, 0, null, null, false, false, false, false, null, null, 67108799);
            }
            // Index 9 passes two new InputField(7, 0L, null) values as the third and fourth
            // arguments after the state. The text, from ListUtils.firstItemOrNull rather than
            // firstOrNull, goes in the argument after the 0, with "" two arguments later.
            case 9: {
                PickingState state = (PickingState) o;
                state.getClass();
                InputField firstField = new InputField(7, 0L, null);
                InputField secondField = new InputField(7, 0L, null);
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String s1;
                if (data == null || (messages = data.getMessages()) == null || (s1 = (String) ListUtils.firstItemOrNull(messages)) == null) {
                    s1 = "Completed Successfully";
                }
                return PickingState.copy(state, null, null, firstField, secondField, null, null, false, null, 0, s1, false, "", null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -2605, 8191);
            }
            // Index 10 writes the first list entry, or "Failed", into the argument before the 0,
            // where the success branches pass null. A null payload falls to "Failed".
            case 10: {
                PickingState state = (PickingState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String s1;
                if (data == null || (messages = data.getMessages()) == null || (s1 = (String) ListUtils.firstOrNull(messages)) == null) {
                    s1 = "Failed";
                }
                return PickingState.copy(state, null, null, null, null, null, null, false, s1, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -129, 8191);
            }
            // Index 11 matches savedState apart from the fallback "Modified successfully" and the
            // trailing int arguments; the payload is read unchecked.
            case 11: {
                PickingState state = (PickingState) o;
                state.getClass();
                List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                String s1;
                if (messages == null || (s1 = (String) ListUtils.firstOrNull(messages)) == null) {
                    s1 = "Modified successfully";
                }
                return PickingState.copy(state, null, null, null, null, null, null, false, null, 0, s1, false, "", null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -35329, 8191);
            }
            // Index 12 repeats clearedMessageState exactly: the first list entry or empty text
            // goes before the 0.
            case 12: {
                PickingState state = (PickingState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String s1;
                if (data == null || (messages = data.getMessages()) == null || (s1 = (String) ListUtils.firstOrNull(messages)) == null) {
                    s1 = "";
                }
                return PickingState.copy(state, null, null, null, null, null, null, false, s1, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -129, 8191);
            }
            // Index 13 tries the single message, then the first list entry, then "Canceled
            // successfully"; the payload is read unchecked.
            case 13: {
                PickingState state = (PickingState) o;
                state.getClass();
                String message = ((ResultMessageModel) result.getData()).getMessage();
                if (message == null) {
                    List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                    if (messages != null) {
                        s = (String) ListUtils.firstOrNull(messages);
                    }
                    message = s == null ? "Canceled successfully" : s;
                }
                return PickingState.copy(state, null, null, null, null, null, null, false, null, 0, message, false, "", null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, 2147481087, 8191);
            }
            // Index 14 hands the payload and the fixed text "The pick was not canceled." to
            // ResultMessageModelKt.refusalMessage. It writes the returned text, or "" when that is
            // null, into the argument before the 0.
            case 14: {
                PickingState state = (PickingState) o;
                state.getClass();
                String s1 = ResultMessageModelKt.refusalMessage((ResultMessageModel) result.getData(), "The pick was not canceled.");
                return PickingState.copy(state, null, null, null, null, null, null, false, s1 == null ? "" : s1, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -129, 8191);
            }
            // Index 15 has case 16's guarded lookup but writes the text after the 0, like case 19,
            // and ends with 8187 where the other PickingState branches pass 8191.
            case 15: {
                PickingState state = (PickingState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                String message;
                if (data == null || (message = data.getMessage()) == null) {
                    ResultMessageModel data1 = (ResultMessageModel) result.getData();
                    if (data1 != null) {
                        List<String> messages = data1.getMessages();
                        if (messages != null) {
                            s = (String) ListUtils.firstOrNull(messages);
                        }
                    }
                    message = s == null ? "" : s;
                }
                return PickingState.copy(state, null, null, null, null, null, null, false, null, 0, message, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -513, 8187);
            }
            // Index 16 tries the single message, then the first list entry, then "", with every
            // step guarded, and writes the text before the 0; case 22 is identical.
            case 16: {
                PickingState state = (PickingState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                String message;
                if (data == null || (message = data.getMessage()) == null) {
                    ResultMessageModel data1 = (ResultMessageModel) result.getData();
                    if (data1 != null) {
                        List<String> messages = data1.getMessages();
                        if (messages != null) {
                            s = (String) ListUtils.firstOrNull(messages);
                        }
                    }
                    message = s == null ? "" : s;
                }
                return PickingState.copy(state, null, null, null, null, null, null, false, message, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -129, 8191);
            }
            // Index 17 follows case 13 with the fallback "Increased successfully".
            case 17: {
                PickingState state = (PickingState) o;
                state.getClass();
                String message = ((ResultMessageModel) result.getData()).getMessage();
                if (message == null) {
                    List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                    if (messages != null) {
                        s = (String) ListUtils.firstOrNull(messages);
                    }
                    if (s == null) {
                        message = "Increased successfully";
                    } else {
                        message = s;
                    }
                }
                return PickingState.copy(state, null, null, null, null, null, null, false, null, 0, message, false, "", null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -268438017, 8191);
            }
            // Index 18 is case 14 with the fixed text "The pick was not increased.".
            case 18: {
                PickingState state = (PickingState) o;
                state.getClass();
                String s1 = ResultMessageModelKt.refusalMessage((ResultMessageModel) result.getData(), "The pick was not increased.");
                return PickingState.copy(state, null, null, null, null, null, null, false, s1 == null ? "" : s1, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -129, 8191);
            }
            // Index 19 uses the same order with the fallback "Picked Successfully". Unlike cases
            // 17 and 21, it passes null instead of "" two arguments after the text.
            case 19: {
                PickingState state = (PickingState) o;
                state.getClass();
                String message = ((ResultMessageModel) result.getData()).getMessage();
                if (message == null) {
                    List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                    if (messages != null) {
                        s = (String) ListUtils.firstOrNull(messages);
                    }
                    if (s == null) {
                        message = "Picked Successfully";
                    } else {
                        message = s;
                    }
                }
                return PickingState.copy(state, null, null, null, null, null, null, false, null, 0, message, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -513, 8191);
            }
            // Index 20 is case 8's lookup (list, then message, then "") written into the
            // PickingState argument before the 0.
            case 20: {
                PickingState state = (PickingState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                List<String> messages;
                String s1;
                if (data == null || (messages = data.getMessages()) == null || (s1 = (String) ListUtils.firstOrNull(messages)) == null) {
                    ResultMessageModel data1 = (ResultMessageModel) result.getData();
                    if (data1 != null) {
                        s = data1.getMessage();
                    }
                    s1 = s == null ? "" : s;
                }
                return PickingState.copy(state, null, null, null, null, null, null, false, s1, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -129, 8191);
            }
            // Index 21 follows case 17 with the fallback "UnPicked successfully".
            case 21: {
                PickingState state = (PickingState) o;
                state.getClass();
                String message = ((ResultMessageModel) result.getData()).getMessage();
                if (message == null) {
                    List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                    if (messages != null) {
                        s = (String) ListUtils.firstOrNull(messages);
                    }
                    if (s == null) {
                        message = "UnPicked successfully";
                    } else {
                        message = s;
                    }
                }
                return PickingState.copy(state, null, null, null, null, null, null, false, null, 0, message, false, "", null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -2561, 8191);
            }
            // Index 22 repeats case 16.
            case 22: {
                PickingState state = (PickingState) o;
                state.getClass();
                ResultMessageModel data = (ResultMessageModel) result.getData();
                String message;
                if (data == null || (message = data.getMessage()) == null) {
                    ResultMessageModel data1 = (ResultMessageModel) result.getData();
                    if (data1 != null) {
                        List<String> messages = data1.getMessages();
                        if (messages != null) {
                            s = (String) ListUtils.firstOrNull(messages);
                        }
                    }
                    message = s == null ? "" : s;
                }
                return PickingState.copy(state, null, null, null, null, null, null, false, message, 0, null, false, null, null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -129, 8191);
            }
            // Indexes 23 to 28 delegate to the helpers above, which use the same lookups as the
            // inline branches.
            case 23:
                return savedState(o);
            case 24:
                return clearedMessageState(o);
            case 25:
                return completedAllState(o);
            case 26:
                return failedAllState(o);
            case 27:
                return modifiedAllState(o);
            case 28:
                return clearedAllState(o);
            // Any other index, negative or above 28, lands here and expects an ActionUiState. It
            // tries the single message, then the first list entry, then "Canceled successfully",
            // making it the ActionUiState form of case 13.
            default: {
                ActionUiState state = (ActionUiState) o;
                state.getClass();
                String message = ((ResultMessageModel) result.getData()).getMessage();
                if (message == null) {
                    List<String> messages = ((ResultMessageModel) result.getData()).getMessages();
                    if (messages != null) {
                        s = (String) ListUtils.firstOrNull(messages);
                    }
                    message = s == null ? "Canceled successfully" : s;
                }
                return ActionUiState.copy(state, null, null, null, null, null, null, null, false, null, 0, message, false, "", null, false, null, null, null, false, false, false, false, 0, null, null, null, null, false, null, false, false, null, false, false, false, false, false, null, null, false, 0.0, 0, null, false, null, -20481, 65531);
            }
        }
    }
}
